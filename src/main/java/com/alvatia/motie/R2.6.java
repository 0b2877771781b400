package com.alvatia.motie;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Each constant is a packed Android resource ID of the form 0xPPTTEEEE, with package byte PP, type
 * byte TT and entry index EEEE. For example, 0x7f06000a splits into package 0x7f, type 0x06 and
 * entry 0x000a, which is entry 10. The values must match the resource table packed into the APK.
 * An ID that names no entry makes Resources lookups throw Resources.NotFoundException, and one
 * that names another entry quietly resolves to that resource.
 */
public final class R2 {

    /**
     * The nested class names are lowercase and follow the resource type names, so callers write
     * R2.color.x just as they would write R.color.x. Every ID in this class carries type byte
     * 0x06, and no value may be moved into dimen without also changing that byte.
     */
    public static final class color {

        /**
         * Fields are static final ints with constant initializers, so they are compile-time
         * constants. That lets them appear in annotation arguments and switch case labels. It also
         * means javac copies the literal value into every class that reads them, so a changed
         * value reaches only callers that are recompiled.
         */
        @ColorRes
        public static final int FFAFAF = 0x7f060000;

        @ColorRes
        public static final int __picker_black_40 = 0x7f060001;

        @ColorRes
        public static final int __picker_common_primary = 0x7f060002;

        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f060003;

        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f060004;

        @ColorRes
        public static final int __picker_pager_bg = 0x7f060005;

        @ColorRes
        public static final int __picker_selected_bg = 0x7f060006;

        @ColorRes
        public static final int __picker_text_120 = 0x7f060007;

        @ColorRes
        public static final int __picker_text_40 = 0x7f060008;

        @ColorRes
        public static final int __picker_text_80 = 0x7f060009;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000d;

        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000e;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06000f;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060010;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060011;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060014;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060015;

        @ColorRes
        public static final int abc_search_url_text = 0x7f060016;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060017;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060018;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060019;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001a;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001b;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001c;

        @ColorRes
        public static final int abc_tint_default = 0x7f06001d;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001e;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f06001f;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f060020;

        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060021;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060022;

        @ColorRes
        public static final int accent_material_dark = 0x7f060023;

        @ColorRes
        public static final int accent_material_light = 0x7f060024;

        @ColorRes
        public static final int bababa = 0x7f060025;

        @ColorRes
        public static final int background_floating_material_dark = 0x7f060026;

        @ColorRes
        public static final int background_floating_material_light = 0x7f060027;

        @ColorRes
        public static final int background_material_dark = 0x7f060028;

        @ColorRes
        public static final int background_material_light = 0x7f060029;

        @ColorRes
        public static final int bg_white = 0x7f06002a;

        /**
         * A _night name is a separate resource with its own entry, 0x2b here against 0x2a for
         * bg_white, not a night-qualified variant of the same ID. Code that wants the night look
         * must pick this ID itself, because switching the UI mode will not redirect bg_white to
         * it.
         */
        @ColorRes
        public static final int bg_white_night = 0x7f06002b;

        @ColorRes
        public static final int black_252525 = 0x7f06002c;

        @ColorRes
        public static final int black_252525_night = 0x7f06002d;

        @ColorRes
        public static final int black_333333 = 0x7f06002e;

        @ColorRes
        public static final int black_333333_night = 0x7f06002f;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060030;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060031;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060032;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060033;

        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060034;

        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060035;

        @ColorRes
        public static final int button_material_dark = 0x7f060036;

        @ColorRes
        public static final int button_material_light = 0x7f060037;

        @ColorRes
        public static final int c0 = 0x7f060038;

        @ColorRes
        public static final int c10 = 0x7f060039;

        /**
         * Sorting is lexicographic, not numeric, so c100 (0x3a) falls between c10 (0x39) and c15
         * (0x3b). The same rule places c5 after c45 and c50 after c5, so neighbouring IDs do not
         * follow the number in the name.
         */
        @ColorRes
        public static final int c100 = 0x7f06003a;

        @ColorRes
        public static final int c15 = 0x7f06003b;

        @ColorRes
        public static final int c20 = 0x7f06003c;

        @ColorRes
        public static final int c25 = 0x7f06003d;

        @ColorRes
        public static final int c30 = 0x7f06003e;

        @ColorRes
        public static final int c35 = 0x7f06003f;

        @ColorRes
        public static final int c40 = 0x7f060040;

        /**
         * c424242 and color_424242 are distinct entries (0x41 and 0x5a) with no relation in code.
         * Sharing the digits in their names does not make them the same resource, and changing one
         * leaves the other alone.
         */
        @ColorRes
        public static final int c424242 = 0x7f060041;

        @ColorRes
        public static final int c424242_night = 0x7f060042;

        @ColorRes
        public static final int c45 = 0x7f060043;

        @ColorRes
        public static final int c5 = 0x7f060044;

        @ColorRes
        public static final int c50 = 0x7f060045;

        @ColorRes
        public static final int c55 = 0x7f060046;

        @ColorRes
        public static final int c5c5c5 = 0x7f060047;

        @ColorRes
        public static final int c60 = 0x7f060048;

        @ColorRes
        public static final int c65 = 0x7f060049;

        @ColorRes
        public static final int c70 = 0x7f06004a;

        @ColorRes
        public static final int c75 = 0x7f06004b;

        @ColorRes
        public static final int c80 = 0x7f06004c;

        @ColorRes
        public static final int c85 = 0x7f06004d;

        @ColorRes
        public static final int c90 = 0x7f06004e;

        @ColorRes
        public static final int c95 = 0x7f06004f;

        @ColorRes
        public static final int cardview_dark_background = 0x7f060050;

        @ColorRes
        public static final int cardview_light_background = 0x7f060051;

        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060052;

        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060053;

        @ColorRes
        public static final int colorAccent = 0x7f060054;

        @ColorRes
        public static final int colorPrimary = 0x7f060055;

        @ColorRes
        public static final int colorPrimaryDark = 0x7f060056;

        @ColorRes
        public static final int color_121212 = 0x7f060057;

        @ColorRes
        public static final int color_2f2f2f = 0x7f060058;

        @ColorRes
        public static final int color_2f2f2f_night = 0x7f060059;

        @ColorRes
        public static final int color_424242 = 0x7f06005a;

        @ColorRes
        public static final int color_424242_night = 0x7f06005b;

        @ColorRes
        public static final int color_434343 = 0x7f06005c;

        @ColorRes
        public static final int color_474747 = 0x7f06005d;

        @ColorRes
        public static final int color_666666 = 0x7f06005e;

        @ColorRes
        public static final int color_868686 = 0x7f06005f;

        @ColorRes
        public static final int color_888888 = 0x7f060060;

        @ColorRes
        public static final int color_88cccccc = 0x7f060061;

        @ColorRes
        public static final int color_999999 = 0x7f060062;

        @ColorRes
        public static final int color_999999_night = 0x7f060063;

        @ColorRes
        public static final int color_9a9a9a = 0x7f060064;

        /**
         * Resource names are case-sensitive, so color_E12929 (0x65) and color_e12929 (0x74) are
         * two separate entries, as are e12929 (0x93). The uppercase spelling sorts far earlier
         * because 'E' (0x45) comes before '_' and all lowercase letters.
         */
        @ColorRes
        public static final int color_E12929 = 0x7f060065;

        @ColorRes
        public static final int color_F9F9F9 = 0x7f060066;

        @ColorRes
        public static final int color_F9F9F9_night = 0x7f060067;

        @ColorRes
        public static final int color_FEFF8B = 0x7f060068;

        @ColorRes
        public static final int color_FFD619 = 0x7f060069;

        @ColorRes
        public static final int color_b2b2b2 = 0x7f06006a;

        @ColorRes
        public static final int color_bab9b9 = 0x7f06006b;

        @ColorRes
        public static final int color_bdbdbd = 0x7f06006c;

        @ColorRes
        public static final int color_cccccc = 0x7f06006d;

        @ColorRes
        public static final int color_cfebeb = 0x7f06006e;

        @ColorRes
        public static final int color_d0eec7 = 0x7f06006f;

        @ColorRes
        public static final int color_d5d5d5 = 0x7f060070;

        @ColorRes
        public static final int color_d6d6d8 = 0x7f060071;

        @ColorRes
        public static final int color_dcdcdc = 0x7f060072;

        @ColorRes
        public static final int color_dddddd = 0x7f060073;

        @ColorRes
        public static final int color_e12929 = 0x7f060074;

        @ColorRes
        public static final int color_ededed = 0x7f060075;

        @ColorRes
        public static final int color_ededed_night = 0x7f060076;

        @ColorRes
        public static final int color_eeeeee = 0x7f060077;

        @ColorRes
        public static final int color_efe8e2 = 0x7f060078;

        @ColorRes
        public static final int color_f0f0f0 = 0x7f060079;

        @ColorRes
        public static final int color_f1f1f1 = 0x7f06007a;

        @ColorRes
        public static final int color_f1f1f1_night = 0x7f06007b;

        @ColorRes
        public static final int color_f2f4f6 = 0x7f06007c;

        @ColorRes
        public static final int color_f6f6f6 = 0x7f06007d;

        @ColorRes
        public static final int color_f6f6f6_night = 0x7f06007e;

        /**
         * color_ffafaf (0x7f) and FFAFAF (0x00) are also separate IDs despite their matching hex
         * text. Nothing here ties their values together, so editing one resource does not change
         * the other.
         */
        @ColorRes
        public static final int color_ffafaf = 0x7f06007f;

        @ColorRes
        public static final int color_ffd619 = 0x7f060080;

        @ColorRes
        public static final int dcdcdc = 0x7f060081;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060082;

        @ColorRes
        public static final int design_error = 0x7f060083;

        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060084;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060085;

        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060086;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060087;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060088;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060089;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008a;

        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008b;

        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06008c;

        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06008d;

        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06008e;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06008f;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060090;

        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060091;

        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060092;

        @ColorRes
        public static final int e12929 = 0x7f060093;

        @ColorRes
        public static final int f1f1f1 = 0x7f060094;

        @ColorRes
        public static final int foreground_material_dark = 0x7f060095;

        @ColorRes
        public static final int foreground_material_light = 0x7f060096;

        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060097;

        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060098;

        @ColorRes
        public static final int horizontal_divider = 0x7f060099;

        @ColorRes
        public static final int horizontal_vertical = 0x7f06009a;

        @ColorRes
        public static final int login_text = 0x7f06009b;

        @ColorRes
        public static final int ltLeftTextColor = 0x7f06009c;

        @ColorRes
        public static final int ltRightTextColor = 0x7f06009d;

        @ColorRes
        public static final int main_color = 0x7f06009e;

        @ColorRes
        public static final int main_color_night = 0x7f06009f;

        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600a0;

        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600a1;

        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600a2;

        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600a3;

        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600a4;

        @ColorRes
        public static final int material_grey_100 = 0x7f0600a5;

        @ColorRes
        public static final int material_grey_300 = 0x7f0600a6;

        @ColorRes
        public static final int material_grey_50 = 0x7f0600a7;

        @ColorRes
        public static final int material_grey_600 = 0x7f0600a8;

        @ColorRes
        public static final int material_grey_800 = 0x7f0600a9;

        @ColorRes
        public static final int material_grey_850 = 0x7f0600aa;

        @ColorRes
        public static final int material_grey_900 = 0x7f0600ab;

        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600ac;

        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600ad;

        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600ae;

        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600af;

        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600b0;

        @ColorRes
        public static final int primary_material_dark = 0x7f0600b1;

        @ColorRes
        public static final int primary_material_light = 0x7f0600b2;

        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600b3;

        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600b4;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600b5;

        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600b6;

        @ColorRes
        public static final int ripple_material_dark = 0x7f0600b7;

        @ColorRes
        public static final int ripple_material_light = 0x7f0600b8;

        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600b9;

        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600ba;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600bb;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600bc;

        @ColorRes
        public static final int select_serial_text = 0x7f0600bd;

        @ColorRes
        public static final int select_text = 0x7f0600be;

        @ColorRes
        public static final int select_text2 = 0x7f0600bf;

        @ColorRes
        public static final int select_text_audio = 0x7f0600c0;

        @ColorRes
        public static final int select_text_night = 0x7f0600c1;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600c2;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600c3;

        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600c4;

        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600c5;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600c6;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600c7;

        @ColorRes
        public static final int text_color_333333 = 0x7f0600c8;

        @ColorRes
        public static final int text_color_333333_night = 0x7f0600c9;

        @ColorRes
        public static final int text_color_999999 = 0x7f0600ca;

        @ColorRes
        public static final int text_color_999999_night = 0x7f0600cb;

        @ColorRes
        public static final int text_mobile = 0x7f0600cc;

        /**
         * The transparency_ names sort by text too: transparency_100 (0xcf) sits right after
         * transparency_10 (0xce), and transparency_5 (0xd7) lands between _45 and _50.
         */
        @ColorRes
        public static final int transparency_0 = 0x7f0600cd;

        @ColorRes
        public static final int transparency_10 = 0x7f0600ce;

        @ColorRes
        public static final int transparency_100 = 0x7f0600cf;

        @ColorRes
        public static final int transparency_15 = 0x7f0600d0;

        @ColorRes
        public static final int transparency_20 = 0x7f0600d1;

        @ColorRes
        public static final int transparency_25 = 0x7f0600d2;

        @ColorRes
        public static final int transparency_30 = 0x7f0600d3;

        @ColorRes
        public static final int transparency_35 = 0x7f0600d4;

        @ColorRes
        public static final int transparency_40 = 0x7f0600d5;

        @ColorRes
        public static final int transparency_45 = 0x7f0600d6;

        @ColorRes
        public static final int transparency_5 = 0x7f0600d7;

        @ColorRes
        public static final int transparency_50 = 0x7f0600d8;

        @ColorRes
        public static final int transparency_55 = 0x7f0600d9;

        @ColorRes
        public static final int transparency_60 = 0x7f0600da;

        @ColorRes
        public static final int transparency_65 = 0x7f0600db;

        @ColorRes
        public static final int transparency_70 = 0x7f0600dc;

        @ColorRes
        public static final int transparency_75 = 0x7f0600dd;

        @ColorRes
        public static final int transparency_80 = 0x7f0600de;

        @ColorRes
        public static final int transparency_85 = 0x7f0600df;

        @ColorRes
        public static final int transparency_90 = 0x7f0600e0;

        @ColorRes
        public static final int transparency_95 = 0x7f0600e1;

        @ColorRes
        public static final int transparent = 0x7f0600e2;

        @ColorRes
        public static final int white = 0x7f0600e3;

        @ColorRes
        public static final int white_ffffff = 0x7f0600e4;

        @ColorRes
        public static final int white_ffffff_night = 0x7f0600e5;
    }

    /**
     * Every ID in this class carries type byte 0x07. Its entry indices start at 0x13f (319) rather
     * than 0, so the first constant here is not entry 0 of the dimen type.
     */
    public static final class dimen {

        @DimenRes
        public static final int px_400 = 0x7f07013f;

        @DimenRes
        public static final int px_409 = 0x7f070140;

        @DimenRes
        public static final int px_41 = 0x7f070141;

        @DimenRes
        public static final int px_42 = 0x7f070142;

        @DimenRes
        public static final int px_43 = 0x7f070143;

        @DimenRes
        public static final int px_44 = 0x7f070144;

        @DimenRes
        public static final int px_45 = 0x7f070145;

        @DimenRes
        public static final int px_450 = 0x7f070146;

        @DimenRes
        public static final int px_46 = 0x7f070147;

        @DimenRes
        public static final int px_47 = 0x7f070148;

        @DimenRes
        public static final int px_48 = 0x7f070149;

        @DimenRes
        public static final int px_49 = 0x7f07014a;

        /**
         * Ordering is again by character, so px_5 (0x14b) follows px_49 and precedes px_50. In the
         * same way, px_500 comes after px_50, and px_558 sits between px_55 and px_56.
         */
        @DimenRes
        public static final int px_5 = 0x7f07014b;

        @DimenRes
        public static final int px_50 = 0x7f07014c;

        @DimenRes
        public static final int px_500 = 0x7f07014d;

        @DimenRes
        public static final int px_51 = 0x7f07014e;

        @DimenRes
        public static final int px_52 = 0x7f07014f;

        @DimenRes
        public static final int px_53 = 0x7f070150;

        @DimenRes
        public static final int px_54 = 0x7f070151;

        @DimenRes
        public static final int px_55 = 0x7f070152;

        @DimenRes
        public static final int px_558 = 0x7f070153;

        @DimenRes
        public static final int px_56 = 0x7f070154;

        @DimenRes
        public static final int px_57 = 0x7f070155;

        @DimenRes
        public static final int px_58 = 0x7f070156;

        @DimenRes
        public static final int px_581 = 0x7f070157;

        @DimenRes
        public static final int px_59 = 0x7f070158;

        @DimenRes
        public static final int px_6 = 0x7f070159;

        @DimenRes
        public static final int px_60 = 0x7f07015a;

        @DimenRes
        public static final int px_604 = 0x7f07015b;

        @DimenRes
        public static final int px_61 = 0x7f07015c;

        @DimenRes
        public static final int px_62 = 0x7f07015d;

        @DimenRes
        public static final int px_63 = 0x7f07015e;

        @DimenRes
        public static final int px_64 = 0x7f07015f;

        @DimenRes
        public static final int px_65 = 0x7f070160;

        @DimenRes
        public static final int px_66 = 0x7f070161;

        @DimenRes
        public static final int px_67 = 0x7f070162;

        @DimenRes
        public static final int px_68 = 0x7f070163;

        @DimenRes
        public static final int px_69 = 0x7f070164;

        @DimenRes
        public static final int px_7 = 0x7f070165;

        @DimenRes
        public static final int px_70 = 0x7f070166;

        @DimenRes
        public static final int px_71 = 0x7f070167;

        @DimenRes
        public static final int px_72 = 0x7f070168;

        /**
         * The number in a px_ name does not predict its entry. px_730 is 0x169 and directly
         * follows px_72 because '3' sorts after '2'. No px_73 entry sits between them, so the
         * value is not a count derived from the name.
         */
        @DimenRes
        public static final int px_730 = 0x7f070169;

        @DimenRes
        public static final int px_74 = 0x7f07016a;

        @DimenRes
        public static final int px_75 = 0x7f07016b;

        @DimenRes
        public static final int px_76 = 0x7f07016c;

        @DimenRes
        public static final int px_77 = 0x7f07016d;

        @DimenRes
        public static final int px_776 = 0x7f07016e;

        @DimenRes
        public static final int px_78 = 0x7f07016f;

        @DimenRes
        public static final int px_79 = 0x7f070170;

        @DimenRes
        public static final int px_8 = 0x7f070171;

        @DimenRes
        public static final int px_80 = 0x7f070172;

        @DimenRes
        public static final int px_82 = 0x7f070173;

        @DimenRes
        public static final int px_83 = 0x7f070174;

        @DimenRes
        public static final int px_84 = 0x7f070175;

        @DimenRes
        public static final int px_85 = 0x7f070176;

        @DimenRes
        public static final int px_86 = 0x7f070177;

        @DimenRes
        public static final int px_87 = 0x7f070178;

        @DimenRes
        public static final int px_88 = 0x7f070179;

        @DimenRes
        public static final int px_89 = 0x7f07017a;

        @DimenRes
        public static final int px_9 = 0x7f07017b;

        @DimenRes
        public static final int px_90 = 0x7f07017c;

        @DimenRes
        public static final int px_91 = 0x7f07017d;

        @DimenRes
        public static final int px_93 = 0x7f07017e;

        @DimenRes
        public static final int px_94 = 0x7f07017f;

        @DimenRes
        public static final int px_95 = 0x7f070180;

        @DimenRes
        public static final int px_957 = 0x7f070181;

        @DimenRes
        public static final int px_97 = 0x7f070182;

        @DimenRes
        public static final int px_98 = 0x7f070183;

        /**
         * The negative dimensions sort after all the digit-named px_ entries because 'n' comes
         * after every digit. Code using them gets a negative size back from Resources, and
         * whatever consumes it must accept a value below zero.
         */
        @DimenRes
        public static final int px_negative_24 = 0x7f070184;

        @DimenRes
        public static final int px_negative_39 = 0x7f070185;

        @DimenRes
        public static final int px_negative_400 = 0x7f070186;

        @DimenRes
        public static final int skin_dialog_list_padding_bottom_no_buttons = 0x7f070187;

        @DimenRes
        public static final int skin_dialog_list_padding_top_no_title = 0x7f070188;

        @DimenRes
        public static final int skin_dialog_padding_top = 0x7f070189;

        @DimenRes
        public static final int skin_dialog_title_divider = 0x7f07018a;

        @DimenRes
        public static final int skin_select_dialog_padding_start = 0x7f07018b;

        @DimenRes
        public static final int smallSpace = 0x7f07018c;

        /**
         * The sp_ names are ordinary dimension IDs of the same type 0x07. The unit a dimension
         * resolves to comes from the resource definition, not from this constant, so the name
         * alone does not ensure scaled-pixel behaviour.
         */
        @DimenRes
        public static final int sp_12 = 0x7f07018d;

        @DimenRes
        public static final int sp_14 = 0x7f07018e;

        @DimenRes
        public static final int sp_16 = 0x7f07018f;
    }

}
