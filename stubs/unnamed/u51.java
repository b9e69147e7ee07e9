package unnamed;

/** Stand-in for Flutter's EventChannel under the short name R8 gave it. */
public class u51 {
    public final ChannelMessenger messenger;
    public final String name;

    public u51(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** null clears it. */
    public void setStreamHandler(d handler) {
        messenger.setStreamHandler(name, handler);
    }

    /** StreamHandler: b onListen, c onCancel. */
    public interface d {
        void b(Object arguments, b events);

        void c(Object arguments);
    }

    /** EventSink: b success. */
    public interface b {
        void b(Object event);
    }
}
