package unnamed;

import android.content.Context;

/** Stand-in for Flutter's FlutterPlugin under the short name R8 gave it. */
public interface hg1 {
    /** onAttachedToEngine */
    void q(b binding);

    /** onDetachedFromEngine */
    void h(b binding);

    /** FlutterPluginBinding: a application context, b binary messenger, f platform view registry. */
    class b {
        public final Context context;
        public final mr messenger;
        public final od4 registry;

        public b(Context context, mr messenger, od4 registry) {
            this.context = context;
            this.messenger = messenger;
            this.registry = registry;
        }

        public Context a() {
            return context;
        }

        public mr b() {
            return messenger;
        }

        public od4 f() {
            return registry;
        }
    }
}
