package com.bytedance.common.utility;

public final class R {
    public static final class string {
        public static final int a = 2131690003;
        public static final int b = 2131690007;
        public static final int c = 2131690011;
    }


    public static final class dimen {
        public static final int a = 2131099833;
        public static final int b = 2131099834;
    }
}
