/*
 * Supplies the no-argument function that MemoryInfoHelper's lazy holder calls to build its shared
 * instance; INSTANCE is the one reusable function object.
 */
package com.allevo.util.tools_common_util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public  final class InstanceFactory extends Lambda<MemoryInfoHelper>
        implements Function0<MemoryInfoHelper> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final MemoryInfoHelper invoke() {
        return new MemoryInfoHelper();
    }
}
