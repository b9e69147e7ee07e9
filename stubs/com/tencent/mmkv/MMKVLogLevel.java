// Stand-in for MMKV's log levels; the served MMKV AAR cannot load its native library here.
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
