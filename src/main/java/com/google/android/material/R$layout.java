/*
 * Holds twenty-six public static int fields, a through z, each initialized from a literal when the
 * class loads; as they are not final, every read fetches the live value instead of a copy fixed at
 * compile time.
 */
package com.google.android.material;

public final class R$layout {
    public static int a = 2131558474;
    public static int b = 2131558475;
    public static int c = 2131558476;
    public static int d = 2131558477;
    public static int e = 2131558478;
    public static int f = 2131558485;
    public static int g = 2131558486;
    public static int h = 2131558487;
    /**
     * Values rise with the letters but not by a fixed step: h is 2131558487 while i jumps to
     * 2131558813, so code must not derive one field from another by adding an offset.
     */
    public static int i = 2131558813;
    public static int j = 2131558814;
    public static int k = 2131558815;
    public static int l = 2131558817;
    public static int m = 2131558818;
    public static int n = 2131558819;
    public static int o = 2131558888;
    public static int p = 2131558889;
    public static int q = 2131558890;
    public static int r = 2131558892;
    public static int s = 2131558894;
    public static int t = 2131558897;
    public static int u = 2131558898;
    public static int v = 2131558899;
    public static int w = 2131558900;
    public static int x = 2131558903;
    public static int y = 2131558904;
    public static int z = 2131558910;
}
