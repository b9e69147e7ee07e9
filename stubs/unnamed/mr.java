package unnamed;

/** Stand-in for Flutter's BinaryMessenger under the short name R8 gave it; see ChannelMessenger. */
public class mr extends ChannelMessenger {
}
