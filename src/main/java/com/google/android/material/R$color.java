/*
 * Holds ten public static int fields, each set once from a literal when the class initializes;
 * none is final, so any code may reassign them.
 */
package com.google.android.material;

public final class R$color {
    public static int a = 2131099837;
    public static int b = 2131099841;
    public static int c = 2131099842;
    public static int d = 2131099843;
    public static int e = 2131099844;
    public static int f = 2131100404;
    public static int g = 2131100492;
    public static int h = 2131100515;
    public static int i = 2131100516;
    public static int j = 2131100519;
}
