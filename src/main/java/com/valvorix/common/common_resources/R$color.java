/*
 * Exposes integer IDs for color resources of the common_resources package as public static int
 * fields, so other code can pass a number to an Android resource lookup instead of a name. Each
 * value follows Android's packed resource ID layout, and each field's hex suffix is its value in
 * base 16.
 */
package com.valvorix.common.common_resources;

/**
 * Holds only static fields, so no instance is needed. Because the fields are not final, javac does
 * not fold them into callers as constants, and they cannot be used as switch case labels.
 */
public final class R$color {
    /**
     * 0x7f060000 is 2131099648, and entry 0x010b is 267, giving 2131099915. The 0x7f byte is the
     * app package and 0x06 is the resource type shared by every field in this class.
     */
    public static int color_7f06010b = 2131099915;
    public static int color_7f06010c = 2131099916;
    public static int color_7f06010d = 2131099917;
    public static int color_7f06010e = 2131099918;
    public static int color_7f06010f = 2131099919;
    public static int color_7f060114 = 2131099924;
    public static int color_7f060116 = 2131099926;
    public static int color_7f06011c = 2131099932;
    public static int color_7f060139 = 2131099961;
    public static int color_7f06013a = 2131099962;
    public static int color_7f06013b = 2131099963;
    public static int color_7f060141 = 2131099969;
    public static int color_7f060284 = 2131100292;
    public static int color_7f060285 = 2131100293;
    public static int color_7f060286 = 2131100294;
    public static int color_7f060287 = 2131100295;
    public static int color_7f060289 = 2131100297;
    public static int color_7f06036c = 2131100524;
    public static int color_7f06036f = 2131100527;
    public static int color_7f060376 = 2131100534;
    public static int color_7f06037a = 2131100538;
    public static int color_7f060381 = 2131100545;
    public static int color_7f060382 = 2131100546;
    public static int color_7f060385 = 2131100549;
    public static int color_7f060386 = 2131100550;
    public static int color_7f060387 = 2131100551;
    /**
     * Declaration order is mixed, with 0x04a placed after 0x387, but lookups use only the number,
     * so reordering the fields changes nothing.
     */
    public static int color_7f06004a = 2131099722;
    public static int color_7f0603a2 = 2131100578;
    public static int color_7f06004b = 2131099723;
    public static int color_7f0603a3 = 2131100579;
    public static int color_7f06004c = 2131099724;
    public static int color_7f0603a4 = 2131100580;
    public static int color_7f06005f = 2131099743;
    public static int color_7f0603a5 = 2131100581;
    public static int color_7f060060 = 2131099744;
    public static int color_7f0603a6 = 2131100582;
    public static int color_7f06006b = 2131099755;
    public static int color_7f0603a9 = 2131100585;
    public static int color_7f06006c = 2131099756;
    public static int color_7f0603b1 = 2131100593;
    public static int color_7f06006f = 2131099759;
    public static int color_7f060071 = 2131099761;
    public static int color_7f060074 = 2131099764;
    public static int color_7f060093 = 2131099795;
    public static int color_7f06009f = 2131099807;
    public static int color_7f0600e5 = 2131099877;
    public static int color_7f0600e6 = 2131099878;
    public static int color_7f0600e7 = 2131099879;
    public static int color_7f0600e8 = 2131099880;
    public static int color_7f0600e9 = 2131099881;
    public static int color_7f0600ea = 2131099882;
    public static int color_7f0600eb = 2131099883;
    public static int color_7f0600ec = 2131099884;
    public static int color_7f060105 = 2131099909;
    public static int color_7f060106 = 2131099910;
    public static int color_7f060107 = 2131099911;
    public static int color_7f060108 = 2131099912;
    public static int color_7f060109 = 2131099913;
    public static int color_7f06010a = 2131099914;
}
