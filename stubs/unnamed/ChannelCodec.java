package unnamed;

/** Stand-in for Flutter's standard method codec: calls travel as objects here, so it encodes nothing. */
public final class ChannelCodec {
    public static final ChannelCodec INSTANCE = new ChannelCodec();

    private ChannelCodec() {
    }
}
