package io.flutter.plugin.common;

/** Stand-in for Flutter's standard method codec: calls travel as objects here, so it encodes nothing. */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private StandardMethodCodec() {
    }
}
