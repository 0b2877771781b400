package com.alvatia.motie;
import android.support.annotation.DrawableRes;

/**
 * Drawable resource identifiers for emoji flag and symbol images.
 */
public final class R2 {

    /**
     * The 237 fields below run from 0x7f0800e8 to 0x7f0801d4 without a gap. Each value is exactly
     * one more than the field above it, so the values rise in the same order as the names. For
     * example, emoji_1f1e7_1f1f7 is 0x7f0800e8 + 1 = 0x7f0800e9, and emoji_1f237 is 0x7f0800e8 +
     * 236 = 0x7f0801d4. No two fields share a value, and that must stay true so that each id picks
     * out a single drawable.
     */
    public static final class drawable {
        /**
         * This annotation only lets lint flag a value used where a different resource type or a
         * plain number is expected. It adds no check at run time, so a wrong int assigned here
         * would still compile and be loaded as whatever drawable has that id.
         */
        @DrawableRes
        public static final int emoji_1f1e7_1f1f6 = 0x7f0800e8;
        /**
         * The annotation is repeated on every field because it applies only to the declaration
         * that follows it. A field added without it loses the lint check for that id alone.
         */
        @DrawableRes
        public static final int emoji_1f1e7_1f1f7 = 0x7f0800e9;
        @DrawableRes
        public static final int emoji_1f1e7_1f1f8 = 0x7f0800ea;
        @DrawableRes
        public static final int emoji_1f1e7_1f1f9 = 0x7f0800eb;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fb = 0x7f0800ec;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fc = 0x7f0800ed;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fe = 0x7f0800ee;
        @DrawableRes
        public static final int emoji_1f1e7_1f1ff = 0x7f0800ef;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e6 = 0x7f0800f0;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e8 = 0x7f0800f1;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e9 = 0x7f0800f2;
        @DrawableRes
        public static final int emoji_1f1e8_1f1eb = 0x7f0800f3;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ec = 0x7f0800f4;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ed = 0x7f0800f5;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ee = 0x7f0800f6;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f0 = 0x7f0800f7;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f1 = 0x7f0800f8;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f2 = 0x7f0800f9;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f3 = 0x7f0800fa;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f4 = 0x7f0800fb;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f5 = 0x7f0800fc;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f7 = 0x7f0800fd;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fa = 0x7f0800fe;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fb = 0x7f0800ff;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fc = 0x7f080100;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fd = 0x7f080101;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fe = 0x7f080102;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ff = 0x7f080103;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ea = 0x7f080104;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ec = 0x7f080105;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ef = 0x7f080106;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f0 = 0x7f080107;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f2 = 0x7f080108;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f4 = 0x7f080109;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ff = 0x7f08010a;
        @DrawableRes
        public static final int emoji_1f1ea_1f1e6 = 0x7f08010b;
        @DrawableRes
        public static final int emoji_1f1ea_1f1e8 = 0x7f08010c;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ea = 0x7f08010d;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ec = 0x7f08010e;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ed = 0x7f08010f;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f7 = 0x7f080110;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f8 = 0x7f080111;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f9 = 0x7f080112;
        @DrawableRes
        public static final int emoji_1f1ea_1f1fa = 0x7f080113;
        @DrawableRes
        public static final int emoji_1f1eb_1f1ee = 0x7f080114;
        @DrawableRes
        public static final int emoji_1f1eb_1f1ef = 0x7f080115;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f0 = 0x7f080116;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f2 = 0x7f080117;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f4 = 0x7f080118;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f7 = 0x7f080119;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e6 = 0x7f08011a;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e7 = 0x7f08011b;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e9 = 0x7f08011c;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ea = 0x7f08011d;
        @DrawableRes
        public static final int emoji_1f1ec_1f1eb = 0x7f08011e;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ec = 0x7f08011f;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ed = 0x7f080120;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ee = 0x7f080121;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f1 = 0x7f080122;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f2 = 0x7f080123;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f3 = 0x7f080124;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f5 = 0x7f080125;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f6 = 0x7f080126;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f7 = 0x7f080127;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f8 = 0x7f080128;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f9 = 0x7f080129;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fa = 0x7f08012a;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fc = 0x7f08012b;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fe = 0x7f08012c;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f0 = 0x7f08012d;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f2 = 0x7f08012e;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f3 = 0x7f08012f;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f7 = 0x7f080130;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f9 = 0x7f080131;
        @DrawableRes
        public static final int emoji_1f1ed_1f1fa = 0x7f080132;
        @DrawableRes
        public static final int emoji_1f1ee_1f1e8 = 0x7f080133;
        @DrawableRes
        public static final int emoji_1f1ee_1f1e9 = 0x7f080134;
        @DrawableRes
        public static final int emoji_1f1ee_1f1ea = 0x7f080135;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f1 = 0x7f080136;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f2 = 0x7f080137;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f3 = 0x7f080138;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f4 = 0x7f080139;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f6 = 0x7f08013a;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f7 = 0x7f08013b;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f8 = 0x7f08013c;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f9 = 0x7f08013d;
        @DrawableRes
        public static final int emoji_1f1ef_1f1ea = 0x7f08013e;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f2 = 0x7f08013f;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f4 = 0x7f080140;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f5 = 0x7f080141;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ea = 0x7f080142;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ec = 0x7f080143;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ed = 0x7f080144;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ee = 0x7f080145;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f2 = 0x7f080146;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f3 = 0x7f080147;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f5 = 0x7f080148;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f7 = 0x7f080149;
        @DrawableRes
        public static final int emoji_1f1f0_1f1fc = 0x7f08014a;
        @DrawableRes
        public static final int emoji_1f1f0_1f1fe = 0x7f08014b;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ff = 0x7f08014c;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e6 = 0x7f08014d;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e7 = 0x7f08014e;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e8 = 0x7f08014f;
        @DrawableRes
        public static final int emoji_1f1f1_1f1ee = 0x7f080150;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f0 = 0x7f080151;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f7 = 0x7f080152;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f8 = 0x7f080153;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f9 = 0x7f080154;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fa = 0x7f080155;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fb = 0x7f080156;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fe = 0x7f080157;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e6 = 0x7f080158;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e8 = 0x7f080159;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e9 = 0x7f08015a;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ea = 0x7f08015b;
        @DrawableRes
        public static final int emoji_1f1f2_1f1eb = 0x7f08015c;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ec = 0x7f08015d;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ed = 0x7f08015e;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f0 = 0x7f08015f;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f1 = 0x7f080160;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f2 = 0x7f080161;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f3 = 0x7f080162;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f4 = 0x7f080163;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f5 = 0x7f080164;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f6 = 0x7f080165;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f7 = 0x7f080166;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f8 = 0x7f080167;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f9 = 0x7f080168;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fa = 0x7f080169;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fb = 0x7f08016a;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fc = 0x7f08016b;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fd = 0x7f08016c;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fe = 0x7f08016d;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ff = 0x7f08016e;
        @DrawableRes
        public static final int emoji_1f1f3_1f1e6 = 0x7f08016f;
        @DrawableRes
        public static final int emoji_1f1f3_1f1e8 = 0x7f080170;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ea = 0x7f080171;
        @DrawableRes
        public static final int emoji_1f1f3_1f1eb = 0x7f080172;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ec = 0x7f080173;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ee = 0x7f080174;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f1 = 0x7f080175;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f4 = 0x7f080176;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f5 = 0x7f080177;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f7 = 0x7f080178;
        @DrawableRes
        public static final int emoji_1f1f3_1f1fa = 0x7f080179;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ff = 0x7f08017a;
        @DrawableRes
        public static final int emoji_1f1f4_1f1f2 = 0x7f08017b;
        @DrawableRes
        public static final int emoji_1f1f5_1f1e6 = 0x7f08017c;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ea = 0x7f08017d;
        @DrawableRes
        public static final int emoji_1f1f5_1f1eb = 0x7f08017e;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ec = 0x7f08017f;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ed = 0x7f080180;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f0 = 0x7f080181;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f1 = 0x7f080182;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f2 = 0x7f080183;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f3 = 0x7f080184;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f7 = 0x7f080185;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f8 = 0x7f080186;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f9 = 0x7f080187;
        @DrawableRes
        public static final int emoji_1f1f5_1f1fc = 0x7f080188;
        @DrawableRes
        public static final int emoji_1f1f5_1f1fe = 0x7f080189;
        @DrawableRes
        public static final int emoji_1f1f6_1f1e6 = 0x7f08018a;
        @DrawableRes
        public static final int emoji_1f1f7_1f1ea = 0x7f08018b;
        @DrawableRes
        public static final int emoji_1f1f7_1f1f4 = 0x7f08018c;
        @DrawableRes
        public static final int emoji_1f1f7_1f1f8 = 0x7f08018d;
        @DrawableRes
        public static final int emoji_1f1f7_1f1fa = 0x7f08018e;
        @DrawableRes
        public static final int emoji_1f1f7_1f1fc = 0x7f08018f;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e6 = 0x7f080190;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e7 = 0x7f080191;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e8 = 0x7f080192;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e9 = 0x7f080193;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ea = 0x7f080194;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ec = 0x7f080195;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ed = 0x7f080196;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ee = 0x7f080197;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ef = 0x7f080198;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f0 = 0x7f080199;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f1 = 0x7f08019a;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f2 = 0x7f08019b;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f3 = 0x7f08019c;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f4 = 0x7f08019d;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f7 = 0x7f08019e;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f8 = 0x7f08019f;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f9 = 0x7f0801a0;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fb = 0x7f0801a1;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fd = 0x7f0801a2;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fe = 0x7f0801a3;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ff = 0x7f0801a4;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e6 = 0x7f0801a5;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e8 = 0x7f0801a6;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e9 = 0x7f0801a7;
        @DrawableRes
        public static final int emoji_1f1f9_1f1eb = 0x7f0801a8;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ec = 0x7f0801a9;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ed = 0x7f0801aa;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ef = 0x7f0801ab;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f0 = 0x7f0801ac;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f1 = 0x7f0801ad;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f2 = 0x7f0801ae;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f3 = 0x7f0801af;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f4 = 0x7f0801b0;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f7 = 0x7f0801b1;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f9 = 0x7f0801b2;
        @DrawableRes
        public static final int emoji_1f1f9_1f1fb = 0x7f0801b3;
        @DrawableRes
        public static final int emoji_1f1f9_1f1fc = 0x7f0801b4;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ff = 0x7f0801b5;
        @DrawableRes
        public static final int emoji_1f1fa_1f1e6 = 0x7f0801b6;
        @DrawableRes
        public static final int emoji_1f1fa_1f1ec = 0x7f0801b7;
        @DrawableRes
        public static final int emoji_1f1fa_1f1f2 = 0x7f0801b8;
        @DrawableRes
        public static final int emoji_1f1fa_1f1f8 = 0x7f0801b9;
        @DrawableRes
        public static final int emoji_1f1fa_1f1fe = 0x7f0801ba;
        @DrawableRes
        public static final int emoji_1f1fa_1f1ff = 0x7f0801bb;
        @DrawableRes
        public static final int emoji_1f1fb_1f1e6 = 0x7f0801bc;
        @DrawableRes
        public static final int emoji_1f1fb_1f1e8 = 0x7f0801bd;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ea = 0x7f0801be;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ec = 0x7f0801bf;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ee = 0x7f0801c0;
        @DrawableRes
        public static final int emoji_1f1fb_1f1f3 = 0x7f0801c1;
        @DrawableRes
        public static final int emoji_1f1fb_1f1fa = 0x7f0801c2;
        @DrawableRes
        public static final int emoji_1f1fc_1f1eb = 0x7f0801c3;
        @DrawableRes
        public static final int emoji_1f1fc_1f1f8 = 0x7f0801c4;
        @DrawableRes
        public static final int emoji_1f1fd_1f1f0 = 0x7f0801c5;
        @DrawableRes
        public static final int emoji_1f1fe_1f1ea = 0x7f0801c6;
        @DrawableRes
        public static final int emoji_1f1fe_1f1f9 = 0x7f0801c7;
        @DrawableRes
        public static final int emoji_1f1ff_1f1e6 = 0x7f0801c8;
        @DrawableRes
        public static final int emoji_1f1ff_1f1f2 = 0x7f0801c9;
        /**
         * This is the last two-part name and holds 0x7f0801ca. Every field from here up to the
         * first one shares the "emoji_1f1" prefix, so as text they all sort before any name that
         * begins "emoji_1f2".
         */
        @DrawableRes
        public static final int emoji_1f1ff_1f1fc = 0x7f0801ca;
        /**
         * From here on each name has a single code point. These sort after all the two-part names
         * because "1f2" comes after "1f1", and that keeps the values rising with the names. This
         * field is 0x7f0801ca + 1 = 0x7f0801cb. A two-part name placed below this line, or a
         * single-part name placed above it, would break the rule that the order of names follows
         * the order of values.
         */
        @DrawableRes
        public static final int emoji_1f201 = 0x7f0801cb;
        @DrawableRes
        public static final int emoji_1f202 = 0x7f0801cc;
        @DrawableRes
        public static final int emoji_1f21a = 0x7f0801cd;
        /**
         * Single-part names are ordered by their hex text, and 1f22f comes before 1f232 because
         * "2f" is less than "32". The values follow that order: 0x7f0801ce here, then 0x7f0801cf
         * for the next field.
         */
        @DrawableRes
        public static final int emoji_1f22f = 0x7f0801ce;
        @DrawableRes
        public static final int emoji_1f232 = 0x7f0801cf;
        @DrawableRes
        public static final int emoji_1f233 = 0x7f0801d0;
        @DrawableRes
        public static final int emoji_1f234 = 0x7f0801d1;
        @DrawableRes
        public static final int emoji_1f235 = 0x7f0801d2;
        @DrawableRes
        public static final int emoji_1f236 = 0x7f0801d3;
        /**
         * This is the highest value in the run, 0x7f0801d4. Keeping the run contiguous means the
         * next id after it is 0x7f0801d5. An id added anywhere else means renumbering every field
         * below the place it goes in, and any compiled class that copied an old value must be
         * rebuilt.
         */
        @DrawableRes
        public static final int emoji_1f237 = 0x7f0801d4;
    }
}
