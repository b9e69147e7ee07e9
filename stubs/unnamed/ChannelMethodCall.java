package unnamed;

/** Stand-in for Flutter's MethodCall under the readable name KeyboardChannelHandler uses; see tf3. */
public class ChannelMethodCall {
    public final String method;

    public ChannelMethodCall(String method) {
        this.method = method;
    }
}
