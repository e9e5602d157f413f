/*
 * Holds forty-seven public static int fields named by single letters, each set from a literal when
 * the class initializes. Because none is final, callers read the current value at run time rather
 * than a constant copied into their own code.
 */
package com.google.android.material;

public final class R$id {
    public static int a = 2131362043;
    public static int b = 2131362096;
    public static int c = 2131362128;
    /**
     * Uppercase names are separate fields from the lowercase ones because Java identifiers are
     * case sensitive, so A and a hold different values (2131362742 versus 2131362043).
     */
    public static int A = 2131362742;
    public static int B = 2131362745;
    public static int C = 2131362747;
    public static int D = 2131362748;
    public static int E = 2131362752;
    public static int F = 2131362754;
    public static int G = 2131362755;
    public static int H = 2131362758;
    public static int I = 2131362870;
    public static int J = 2131362933;
    public static int K = 2131362954;
    public static int L = 2131362955;
    public static int M = 2131363075;
    public static int N = 2131363077;
    public static int O = 2131363078;
    public static int P = 2131363079;
    public static int Q = 2131363080;
    public static int R = 2131363081;
    public static int S = 2131363082;
    public static int T = 2131363107;
    public static int U = 2131363391;
    /**
     * Declaration order does not affect any result: each initializer is a literal that reads no
     * other field, so the lowercase run resuming here after U could be moved without changing a
     * value.
     */
    public static int d = 2131362144;
    public static int e = 2131362170;
    public static int f = 2131362172;
    public static int g = 2131362173;
    public static int h = 2131362283;
    public static int i = 2131362529;
    public static int j = 2131362530;
    public static int k = 2131362531;
    public static int l = 2131362534;
    public static int m = 2131362536;
    public static int n = 2131362537;
    public static int o = 2131362539;
    public static int p = 2131362547;
    public static int q = 2131362725;
    public static int r = 2131362727;
    public static int s = 2131362728;
    public static int t = 2131362729;
    public static int u = 2131362730;
    public static int v = 2131362737;
    public static int w = 2131362738;
    public static int x = 2131362739;
    public static int y = 2131362740;
    public static int z = 2131362741;
}
