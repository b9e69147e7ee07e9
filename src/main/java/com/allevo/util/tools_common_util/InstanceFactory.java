package com.allevo.util.tools_common_util;

import unnamed.lx2;
import unnamed.zl1;

public  final class InstanceFactory extends lx2<MemoryInfoHelper>
        implements zl1<MemoryInfoHelper> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    /**
     * Builds a new helper on every call; sharing comes only from whoever keeps the result.
     */
    @Override
    public final MemoryInfoHelper invoke() {
        return new MemoryInfoHelper();
    }
}
