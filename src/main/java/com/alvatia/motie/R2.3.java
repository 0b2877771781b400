package com.alvatia.motie;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource ids as compile-time constants (static final int). Java inlines such
 * constants into every class that reads them, so they can be used in annotation arguments and
 * switch cases. It also means a changed value here takes effect only in callers that are
 * recompiled. The class is final and only holds nested constant classes, so it is never
 * instantiated or extended.
 */
public final class R2 {
    /**
     * Drawable ids. All share the top byte 0x7f and type byte 0x08, following the Android resource
     * id layout 0xPPTTEEEE (package, type, entry). Only the low 16 bits tell the drawables apart.
     */
    public static final class drawable {

        @DrawableRes
        public static final int _1=0x7f080006;

        @DrawableRes
        public static final int _2=0x7f080007;

        @DrawableRes
        public static final int _3=0x7f080008;

        @DrawableRes
        public static final int __picker_bg_material_item=0x7f080009;

        @DrawableRes
        public static final int __picker_camera=0x7f08000a;

        @DrawableRes
        public static final int __picker_checkbox_bg=0x7f08000b;

        @DrawableRes
        public static final int __picker_checkbox_marked=0x7f08000c;

        @DrawableRes
        public static final int __picker_checkbox_n=0x7f08000d;

        @DrawableRes
        public static final int __picker_delete=0x7f08000e;

        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp=0x7f08000f;

        @DrawableRes
        public static final int __picker_ic_camera_n=0x7f080010;

        @DrawableRes
        public static final int __picker_ic_camera_p=0x7f080011;

        @DrawableRes
        public static final int __picker_ic_delete_black_24dp=0x7f080012;

        @DrawableRes
        public static final int __picker_ic_delete_n=0x7f080013;

        @DrawableRes
        public static final int __picker_ic_delete_p=0x7f080014;

        @DrawableRes
        public static final int __picker_ic_photo_black_48dp=0x7f080015;

        @DrawableRes
        public static final int __picker_photo_bg=0x7f080016;

        /**
         * Fields are in name order, and their entry numbers rise by exactly one per field, with no
         * gaps or repeats. A value added or edited by hand must keep that run unbroken and must
         * not reuse an entry already taken.
         */
        @DrawableRes
        public static final int _new=0x7f080017;

        @DrawableRes
        public static final int aaa_spot=0x7f080018;

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080019;

        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f08001a;

        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f08001b;

        @DrawableRes
        public static final int abc_btn_check_material=0x7f08001c;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08001d;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08001e;

        @DrawableRes
        public static final int abc_btn_colored_material=0x7f08001f;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f080020;

        @DrawableRes
        public static final int abc_btn_radio_material=0x7f080021;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080022;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080023;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080024;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080025;

        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f080026;

        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f080027;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080028;

        @DrawableRes
        public static final int abc_control_background_material=0x7f080029;

        @DrawableRes
        public static final int abc_dialog_material_background=0x7f08002a;

        @DrawableRes
        public static final int abc_edit_text_material=0x7f08002b;

        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f08002c;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08002d;

        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08002e;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002f;

        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f080030;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080031;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080032;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080033;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080034;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080035;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080036;

        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080037;

        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080038;

        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080039;

        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f08003a;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f08003b;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f08003c;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08003d;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08003e;

        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08003f;

        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f080040;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f080041;

        @DrawableRes
        public static final int abc_list_focused_holo=0x7f080042;

        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080043;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080044;

        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080045;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080046;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080047;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080048;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080049;

        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f08004a;

        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f08004b;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08004c;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08004d;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08004e;

        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08004f;

        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f080050;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080051;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080052;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080053;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080054;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080055;

        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080056;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080057;

        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080058;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080059;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f08005a;

        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f08005b;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f08005c;

        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08005d;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08005e;

        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08005f;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f080060;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f080061;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080062;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080063;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080064;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080065;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080066;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080067;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080068;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080069;

        @DrawableRes
        public static final int abc_textfield_search_material=0x7f08006a;

        @DrawableRes
        public static final int abc_vector_test=0x7f08006b;

        @DrawableRes
        public static final int avd_hide_password=0x7f08006c;

        @DrawableRes
        public static final int avd_show_password=0x7f08006d;

        @DrawableRes
        public static final int back=0x7f08006e;

        @DrawableRes
        public static final int baijinzuozhe=0x7f08006f;

        @DrawableRes
        public static final int baitianmoshi=0x7f080070;

        @DrawableRes
        public static final int bangdan=0x7f080071;

        @DrawableRes
        public static final int banner=0x7f080072;

        @DrawableRes
        public static final int banner_morentu=0x7f080073;

        @DrawableRes
        public static final int bg_ad_timer=0x7f080074;

        @DrawableRes
        public static final int bg_all_night=0x7f080075;

        @DrawableRes
        public static final int bg_day=0x7f080076;

        @DrawableRes
        public static final int bg_downopenvip_money=0x7f080077;

        @DrawableRes
        public static final int bg_login_button=0x7f080078;

        @DrawableRes
        public static final int bg_mobile=0x7f080079;

        @DrawableRes
        public static final int bg_night=0x7f08007a;

        @DrawableRes
        public static final int bg_openvip_money=0x7f08007b;

        @DrawableRes
        public static final int bg_pwd=0x7f08007c;

        @DrawableRes
        public static final int bg_switch=0x7f08007d;

        @DrawableRes
        public static final int bg_vip_open=0x7f08007e;

        @DrawableRes
        public static final int bg_voicereport_edit=0x7f08007f;

        @DrawableRes
        public static final int biaoqian=0x7f080080;

        @DrawableRes
        public static final int biaoqian2=0x7f080081;

        @DrawableRes
        public static final int biaoqian_shanchu=0x7f080082;

        @DrawableRes
        public static final int biaoqian_tianjia=0x7f080083;

        @DrawableRes
        public static final int bofang=0x7f080084;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_all=0x7f080085;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_bottom=0x7f080086;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_mymain=0x7f080087;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_no=0x7f080088;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_no1=0x7f080089;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_top=0x7f08008a;

        @DrawableRes
        public static final int bottomsex_bgall_night=0x7f08008b;

        @DrawableRes
        public static final int bottomsex_bgbottom_night=0x7f08008c;

        @DrawableRes
        public static final int bottomsex_bgmymain_night=0x7f08008d;

        @DrawableRes
        public static final int bottomsex_bgno1_night=0x7f08008e;

        @DrawableRes
        public static final int bottomsex_bgno_night=0x7f08008f;

        @DrawableRes
        public static final int bottomsex_bgtop_night=0x7f080090;

        @DrawableRes
        public static final int chacha=0x7f080091;

        @DrawableRes
        public static final int changjianwenti=0x7f080092;

        @DrawableRes
        public static final int chao=0x7f080093;

        @DrawableRes
        public static final int close=0x7f080094;

        @DrawableRes
        public static final int cursor_shape=0x7f080095;

        @DrawableRes
        public static final int danxuan_weixuanzhong=0x7f080096;

        @DrawableRes
        public static final int danxuan_xuanzhong=0x7f080097;

        @DrawableRes
        public static final int dashang=0x7f080098;

        @DrawableRes
        public static final int dashang_icon=0x7f080099;

        @DrawableRes
        public static final int dashang_kong=0x7f08009a;

        @DrawableRes
        public static final int delete=0x7f08009b;

        @DrawableRes
        public static final int denglu_weixuanzhong=0x7f08009c;

        @DrawableRes
        public static final int denglu_xuanzhong=0x7f08009d;

        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f08009e;

        @DrawableRes
        public static final int design_fab_background=0x7f08009f;

        @DrawableRes
        public static final int design_ic_visibility=0x7f0800a0;

        @DrawableRes
        public static final int design_ic_visibility_off=0x7f0800a1;

        @DrawableRes
        public static final int design_password_eye=0x7f0800a2;

        @DrawableRes
        public static final int design_snackbar_background=0x7f0800a3;

        @DrawableRes
        public static final int diandian=0x7f0800a4;

        @DrawableRes
        public static final int dianzan=0x7f0800a5;

        @DrawableRes
        public static final int dianzan_moren=0x7f0800a6;

        @DrawableRes
        public static final int dikuai=0x7f0800a7;

        @DrawableRes
        public static final int duguo_tupian=0x7f0800a8;

        @DrawableRes
        public static final int duihaogou=0x7f0800a9;

        /**
         * The emoji drawables continue the same consecutive run, up to entry 0x00e7 at the end of
         * this class. Each name maps to exactly one id, and no two names share a value.
         */
        @DrawableRes
        public static final int emoji_0023=0x7f0800aa;

        @DrawableRes
        public static final int emoji_002a_20e3=0x7f0800ab;

        @DrawableRes
        public static final int emoji_0030=0x7f0800ac;

        @DrawableRes
        public static final int emoji_0031=0x7f0800ad;

        @DrawableRes
        public static final int emoji_0032=0x7f0800ae;

        @DrawableRes
        public static final int emoji_0033=0x7f0800af;

        @DrawableRes
        public static final int emoji_0034=0x7f0800b0;

        @DrawableRes
        public static final int emoji_0035=0x7f0800b1;

        @DrawableRes
        public static final int emoji_0036=0x7f0800b2;

        @DrawableRes
        public static final int emoji_0037=0x7f0800b3;

        @DrawableRes
        public static final int emoji_0038=0x7f0800b4;

        @DrawableRes
        public static final int emoji_0039=0x7f0800b5;

        @DrawableRes
        public static final int emoji_00a9=0x7f0800b6;

        @DrawableRes
        public static final int emoji_00ae=0x7f0800b7;

        @DrawableRes
        public static final int emoji_1655=0x7f0800b8;

        @DrawableRes
        public static final int emoji_1f004=0x7f0800b9;

        @DrawableRes
        public static final int emoji_1f0cf=0x7f0800ba;

        @DrawableRes
        public static final int emoji_1f170=0x7f0800bb;

        @DrawableRes
        public static final int emoji_1f171=0x7f0800bc;

        @DrawableRes
        public static final int emoji_1f17e=0x7f0800bd;

        @DrawableRes
        public static final int emoji_1f17f=0x7f0800be;

        @DrawableRes
        public static final int emoji_1f18e=0x7f0800bf;

        @DrawableRes
        public static final int emoji_1f191=0x7f0800c0;

        @DrawableRes
        public static final int emoji_1f192=0x7f0800c1;

        @DrawableRes
        public static final int emoji_1f193=0x7f0800c2;

        @DrawableRes
        public static final int emoji_1f194=0x7f0800c3;

        @DrawableRes
        public static final int emoji_1f195=0x7f0800c4;

        @DrawableRes
        public static final int emoji_1f196=0x7f0800c5;

        @DrawableRes
        public static final int emoji_1f197=0x7f0800c6;

        @DrawableRes
        public static final int emoji_1f198=0x7f0800c7;

        @DrawableRes
        public static final int emoji_1f199=0x7f0800c8;

        @DrawableRes
        public static final int emoji_1f19a=0x7f0800c9;

        /**
         * Names joined by an underscore are still single, separate resources with their own ids.
         * Nothing here combines the two halves of a name at runtime.
         */
        @DrawableRes
        public static final int emoji_1f1e6_1f1e8=0x7f0800ca;

        @DrawableRes
        public static final int emoji_1f1e6_1f1e9=0x7f0800cb;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ea=0x7f0800cc;

        @DrawableRes
        public static final int emoji_1f1e6_1f1eb=0x7f0800cd;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ec=0x7f0800ce;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ee=0x7f0800cf;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f1=0x7f0800d0;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f2=0x7f0800d1;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f4=0x7f0800d2;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f6=0x7f0800d3;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f7=0x7f0800d4;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f8=0x7f0800d5;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f9=0x7f0800d6;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fa=0x7f0800d7;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fc=0x7f0800d8;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fd=0x7f0800d9;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ff=0x7f0800da;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e6=0x7f0800db;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e7=0x7f0800dc;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e9=0x7f0800dd;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ea=0x7f0800de;

        @DrawableRes
        public static final int emoji_1f1e7_1f1eb=0x7f0800df;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ec=0x7f0800e0;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ed=0x7f0800e1;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ee=0x7f0800e2;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ef=0x7f0800e3;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f1=0x7f0800e4;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f2=0x7f0800e5;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f3=0x7f0800e6;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f4=0x7f0800e7;
}

    /**
     * View ids. These share package byte 0x7f but use type byte 0x09. An id and a drawable with
     * the same entry number are therefore still different values, and neither can stand in for the
     * other.
     */
    public static final class id {

        @IdRes
        public static final int v=0x7f090382;
        @IdRes
        public static final int v1=0x7f090383;
        @IdRes
        public static final int v2=0x7f090384;
        @IdRes
        public static final int vDelete=0x7f090385;
        @IdRes
        public static final int v_selected=0x7f090386;
        @IdRes
        public static final int version_code=0x7f090387;
        @IdRes
        public static final int view=0x7f090388;
        @IdRes
        public static final int view1=0x7f090389;
        @IdRes
        public static final int view2=0x7f09038a;
        @IdRes
        public static final int view3=0x7f09038b;
        @IdRes
        public static final int viewGroup=0x7f09038c;
        @IdRes
        public static final int viewRight=0x7f09038d;
        @IdRes
        public static final int view_authority=0x7f09038e;
        @IdRes
        public static final int view_bar=0x7f09038f;
        @IdRes
        public static final int view_dian=0x7f090390;
        @IdRes
        public static final int view_gz=0x7f090391;
        @IdRes
        public static final int view_jingxuan=0x7f090392;
        @IdRes
        public static final int view_lianzai=0x7f090393;
        @IdRes
        public static final int view_new=0x7f090394;
        @IdRes
        public static final int view_new1=0x7f090395;
        @IdRes
        public static final int view_offset_helper=0x7f090396;
        @IdRes
        public static final int view_title_bar=0x7f090397;
        @IdRes
        public static final int view_tuijian=0x7f090398;
        @IdRes
        public static final int view_vip=0x7f090399;
        @IdRes
        public static final int viewpager=0x7f09039a;
        @IdRes
        public static final int visible=0x7f09039b;
        @IdRes
        public static final int voice_num=0x7f09039c;
        @IdRes
        public static final int voice_recyclerview=0x7f09039d;
        @IdRes
        public static final int voice_setting=0x7f09039e;
        @IdRes
        public static final int voice_tv=0x7f09039f;
        @IdRes
        public static final int voice_view=0x7f0903a0;
        @IdRes
        public static final int vp=0x7f0903a1;
        @IdRes
        public static final int vp_focus=0x7f0903a2;
        @IdRes
        public static final int vp_photos=0x7f0903a3;
        /**
         * webView and webview differ only in letter case. Java names are case-sensitive, so these
         * are two distinct ids (0x7f0903a4 and 0x7f0903a5), and using the wrong one finds a
         * different view or none.
         */
        @IdRes
        public static final int webView=0x7f0903a4;
        @IdRes
        public static final int webview=0x7f0903a5;
        @IdRes
        public static final int wei_chat=0x7f0903a6;
        @IdRes
        public static final int wheelview=0x7f0903a7;
        /**
         * These names match layout attribute words, but each is just an ordinary id constant with
         * its own value. None of them carries a sizing or visibility meaning in this file.
         */
        @IdRes
        public static final int width=0x7f0903a8;
        @IdRes
        public static final int wifi=0x7f0903a9;
        @IdRes
        public static final int withText=0x7f0903aa;
        @IdRes
        public static final int wrap_content=0x7f0903ab;
        @IdRes
        public static final int wvPopwin=0x7f0903ac;
        @IdRes
        public static final int wv_birth_day=0x7f0903ad;
        @IdRes
        public static final int wv_birth_month=0x7f0903ae;
        @IdRes
        public static final int wv_birth_year=0x7f0903af;
        @IdRes
        public static final int www=0x7f0903b0;
        @IdRes
        public static final int zan=0x7f0903b1;
        @IdRes
        public static final int zishu=0x7f0903b2;
    }
}
