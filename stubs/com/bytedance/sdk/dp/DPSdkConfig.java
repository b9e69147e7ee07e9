// Stand-in for the drama content SDK's DPSdkConfig, which cannot be had here: the settings that
// DPSdk.init takes.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final boolean debug;
    final InitListener initListener;

    DPSdkConfig(Builder builder) {
        debug = builder.debug;
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class Builder {
        boolean debug;
        InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** AppLog is not part of this stand-in, so the flag changes nothing. */
        public Builder needInitAppLog(boolean needInitAppLog) {
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
