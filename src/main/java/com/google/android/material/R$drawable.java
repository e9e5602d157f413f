/*
 * Holds seven public static int fields set from literals at class initialization; being non-final,
 * they stay reassignable and are not inlined into callers as constants.
 */
package com.google.android.material;

public final class R$drawable {
    public static int a = 2131231150;
    public static int b = 2131231343;
    public static int c = 2131231345;
    public static int d = 2131231491;
    public static int e = 2131231492;
    public static int f = 2131231494;
    public static int g = 2131231500;
}
