/*
 * Holds thirty public static int fields, lowercase a through z plus uppercase A through D, each
 * set from a literal at class initialization and left non-final, so it can be reassigned and is
 * read live by callers.
 */
package com.google.android.material;

public final class R$string {
    public static int a = 2131886273;
    public static int b = 2131886325;
    public static int c = 2131886326;
    /**
     * The uppercase fields continue the numeric run after z, which is 2131886890 while A is
     * 2131886891, yet they are declared among the lowercase ones; this order changes nothing since
     * no initializer reads another field.
     */
    public static int A = 2131886891;
    public static int B = 2131886892;
    public static int C = 2131886893;
    public static int D = 2131886963;
    public static int d = 2131886327;
    public static int e = 2131886340;
    public static int f = 2131886575;
    public static int g = 2131886588;
    public static int h = 2131886692;
    public static int i = 2131886859;
    public static int j = 2131886860;
    public static int k = 2131886861;
    public static int l = 2131886862;
    public static int m = 2131886865;
    public static int n = 2131886868;
    public static int o = 2131886869;
    public static int p = 2131886870;
    public static int q = 2131886871;
    public static int r = 2131886872;
    public static int s = 2131886873;
    public static int t = 2131886874;
    public static int u = 2131886876;
    public static int v = 2131886877;
    public static int w = 2131886887;
    public static int x = 2131886888;
    public static int y = 2131886889;
    public static int z = 2131886890;
}
