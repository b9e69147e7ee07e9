// Stand-in for the drama content SDK's DPDrama, which cannot be had here: one short drama as the
// drama file lists it. Plain fields, so Gson writes them as they are.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String category;
    public String desc;
    /** Number of episodes. */
    public int total;
    /** The episode the viewer is at, from 1. */
    public int index;
}
