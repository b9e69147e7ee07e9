// Stand-in for MMKV's recovery choices; the served MMKV AAR cannot load its native library here.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic { OnErrorDiscard, OnErrorRecover }
