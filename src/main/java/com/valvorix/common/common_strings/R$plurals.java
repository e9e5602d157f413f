/*
 * Plural-string resource IDs with type byte 0x10, for example 0x7f100000 plus 2 gives 2131755010.
 */
package com.valvorix.common.common_strings;

public final class R$plurals {
    public static int plurals_7f100002 = 2131755010;
    public static int plurals_7f100005 = 2131755013;
    public static int plurals_7f100006 = 2131755014;
    public static int plurals_7f100007 = 2131755015;
    public static int plurals_7f100009 = 2131755017;
}
