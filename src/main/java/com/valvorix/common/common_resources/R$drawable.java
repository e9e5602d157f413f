/*
 * Exposes integer IDs for drawable resources of the common_resources package, one public static
 * int per entry, for code to hand to Android resource lookups. Values use the packed resource ID
 * layout with type byte 0x08, so a field name's hex suffix is the ID written in base 16.
 */
package com.valvorix.common.common_resources;

/**
 * Static-only holder with no instances. The fields stay non-final, so readers fetch them at run
 * time rather than having javac copy the numbers into their own classes.
 */
public final class R$drawable {
    /**
     * 0x7f080000 is 2131230720, and entry 0x014f is 335, giving 2131231055.
     */
    public static int drawable_7f08014f = 2131231055;
    /**
     * Fields alternate between a lower run starting at 0x160 and a higher run starting at 0x241.
     * Each value still matches its own name, not its neighbour's.
     */
    public static int drawable_7f080241 = 2131231297;
    public static int drawable_7f080160 = 2131231072;
    public static int drawable_7f080245 = 2131231301;
    public static int drawable_7f0801d0 = 2131231184;
    public static int drawable_7f080246 = 2131231302;
    public static int drawable_7f0801d1 = 2131231185;
    public static int drawable_7f080247 = 2131231303;
    public static int drawable_7f0801d5 = 2131231189;
    public static int drawable_7f080249 = 2131231305;
    public static int drawable_7f0801d6 = 2131231190;
    public static int drawable_7f08024a = 2131231306;
    public static int drawable_7f0801d8 = 2131231192;
    public static int drawable_7f08024f = 2131231311;
    public static int drawable_7f0801d9 = 2131231193;
    public static int drawable_7f080252 = 2131231314;
    public static int drawable_7f0801da = 2131231194;
    public static int drawable_7f080253 = 2131231315;
    public static int drawable_7f0801db = 2131231195;
    public static int drawable_7f080255 = 2131231317;
    public static int drawable_7f0801dc = 2131231196;
    public static int drawable_7f080256 = 2131231318;
    public static int drawable_7f0801dd = 2131231197;
    public static int drawable_7f080257 = 2131231319;
    public static int drawable_7f0801de = 2131231198;
    public static int drawable_7f080258 = 2131231320;
    public static int drawable_7f0801df = 2131231199;
    public static int drawable_7f08025b = 2131231323;
    public static int drawable_7f0801e0 = 2131231200;
    public static int drawable_7f080263 = 2131231331;
    public static int drawable_7f0801e1 = 2131231201;
    /**
     * Entry 0x324 is 804, so 2131230720 plus 804 gives 2131231524.
     */
    public static int drawable_7f080324 = 2131231524;
    public static int drawable_7f0801e2 = 2131231202;
    public static int drawable_7f080327 = 2131231527;
    public static int drawable_7f0801e3 = 2131231203;
    public static int drawable_7f0801e4 = 2131231204;
    public static int drawable_7f0801ef = 2131231215;
    public static int drawable_7f0801f0 = 2131231216;
    public static int drawable_7f0801f1 = 2131231217;
    public static int drawable_7f0801f2 = 2131231218;
    public static int drawable_7f0801f4 = 2131231220;
    public static int drawable_7f0801f5 = 2131231221;
    public static int drawable_7f0801f6 = 2131231222;
    /**
     * Entry 0x0fe is 254, giving 2131230974, the lowest ID here. Since the type byte 0x08 sits
     * above color's 0x06, these IDs are all larger than the color IDs in common_resources.
     */
    public static int drawable_7f0800fe = 2131230974;
    public static int drawable_7f0801fb = 2131231227;
    public static int drawable_7f080114 = 2131230996;
    public static int drawable_7f080202 = 2131231234;
    public static int drawable_7f080116 = 2131230998;
    public static int drawable_7f080203 = 2131231235;
    public static int drawable_7f080117 = 2131230999;
    public static int drawable_7f080204 = 2131231236;
    public static int drawable_7f080118 = 2131231000;
    public static int drawable_7f080208 = 2131231240;
    public static int drawable_7f080119 = 2131231001;
    public static int drawable_7f08020e = 2131231246;
    public static int drawable_7f08011a = 2131231002;
    public static int drawable_7f080211 = 2131231249;
    public static int drawable_7f08011b = 2131231003;
    public static int drawable_7f080215 = 2131231253;
    public static int drawable_7f08011c = 2131231004;
    public static int drawable_7f080216 = 2131231254;
    public static int drawable_7f08011d = 2131231005;
    public static int drawable_7f08021a = 2131231258;
    /**
     * Entry 0x132 is 306, giving 2131231026.
     */
    public static int drawable_7f080132 = 2131231026;
    public static int drawable_7f08021f = 2131231263;
    public static int drawable_7f080135 = 2131231029;
    public static int drawable_7f080220 = 2131231264;
    public static int drawable_7f080137 = 2131231031;
    public static int drawable_7f080223 = 2131231267;
    public static int drawable_7f080138 = 2131231032;
    public static int drawable_7f080224 = 2131231268;
    public static int drawable_7f08013b = 2131231035;
    public static int drawable_7f080225 = 2131231269;
    public static int drawable_7f08013c = 2131231036;
    public static int drawable_7f08022c = 2131231276;
    public static int drawable_7f08013e = 2131231038;
    public static int drawable_7f08022d = 2131231277;
    public static int drawable_7f08013f = 2131231039;
    public static int drawable_7f080232 = 2131231282;
    public static int drawable_7f080140 = 2131231040;
    public static int drawable_7f080233 = 2131231283;
    public static int drawable_7f080141 = 2131231041;
    public static int drawable_7f080234 = 2131231284;
    public static int drawable_7f080142 = 2131231042;
    public static int drawable_7f080235 = 2131231285;
    public static int drawable_7f080143 = 2131231043;
    public static int drawable_7f080236 = 2131231286;
    public static int drawable_7f080144 = 2131231044;
    public static int drawable_7f080237 = 2131231287;
    public static int drawable_7f08014a = 2131231050;
    public static int drawable_7f08023c = 2131231292;
    public static int drawable_7f08014c = 2131231052;
    public static int drawable_7f08023d = 2131231293;
    public static int drawable_7f08014d = 2131231053;
    /**
     * Entry 0x23f is 575, giving 2131231295. IDs are looked up by value, so placement within the
     * class does not matter.
     */
    public static int drawable_7f08023f = 2131231295;
}
