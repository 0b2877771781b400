package com.alvatia.motie;

import android.support.annotation.IdRes;

/**
 * Each field here is a static final int with a literal initializer, which makes it a constant
 * variable. javac copies the value into every class that reads it, so a class compiled against one
 * build of this file keeps the old numbers until it is recompiled as well. Because they are
 * constants, the fields can also appear in switch case labels and annotation elements, which a
 * non-final field cannot.
 */
public final class R2 {

    /**
     * Every value has the 0xPPTTEEEE form of an Android resource id: package byte 0x7f for the
     * app's own package, type byte 0x09 shared by all entries in this class, and a 16-bit entry
     * index. The entries run without gaps from 0x0228 to 0x0381, which gives 346 ids, one per
     * field, so no two fields share a value.
     */
    public static final class id {
        @IdRes
        public static final int refresh_view=0x7f090228;
        @IdRes
        public static final int rela=0x7f090229;
        @IdRes
        public static final int relative_head=0x7f09022a;
        @IdRes
        public static final int relative_status=0x7f09022b;
        @IdRes
        public static final int rele_title=0x7f09022c;
        @IdRes
        public static final int repo_rela=0x7f09022d;
        @IdRes
        public static final int report=0x7f09022e;
        @IdRes
        public static final int rg=0x7f09022f;
        @IdRes
        public static final int right=0x7f090230;
        /**
         * Names are sorted by character code, so digits come before capitals, capitals before the
         * underscore, and the underscore before lower case. That is why right_LL sits ahead of
         * right_bottom_red, and the entry index follows the same order. Each value depends on how
         * many names sort ahead of it, so code should refer to the field name and never to the hex
         * literal.
         */
        @IdRes
        public static final int right_LL=0x7f090231;
        @IdRes
        public static final int right_bottom_red=0x7f090232;
        @IdRes
        public static final int right_bottom_right=0x7f090233;
        @IdRes
        public static final int right_icon=0x7f090234;
        @IdRes
        public static final int right_side=0x7f090235;
        @IdRes
        public static final int right_text=0x7f090236;
        @IdRes
        public static final int rlInZan=0x7f090237;
        @IdRes
        public static final int rlRichpushTitleBar=0x7f090238;
        @IdRes
        public static final int rl_a=0x7f090239;
        @IdRes
        public static final int rl_comment=0x7f09023a;
        @IdRes
        public static final int rl_day_night=0x7f09023b;
        @IdRes
        public static final int rl_defult_title=0x7f09023c;
        @IdRes
        public static final int rl_firstpage=0x7f09023d;
        @IdRes
        public static final int rl_gg=0x7f09023e;
        @IdRes
        public static final int rl_goback=0x7f09023f;
        @IdRes
        public static final int rl_havevoice=0x7f090240;
        @IdRes
        public static final int rl_info=0x7f090241;
        @IdRes
        public static final int rl_iv=0x7f090242;
        @IdRes
        public static final int rl_lookme=0x7f090243;
        @IdRes
        public static final int rl_mulu=0x7f090244;
        @IdRes
        public static final int rl_photo=0x7f090245;
        @IdRes
        public static final int rl_reply=0x7f090246;
        @IdRes
        public static final int rl_speak=0x7f090247;
        @IdRes
        public static final int rl_title=0x7f090248;
        @IdRes
        public static final int rl_zan=0x7f090249;
        @IdRes
        public static final int root_view=0x7f09024a;
        @IdRes
        public static final int rounded_corners=0x7f09024b;
        @IdRes
        public static final int rv=0x7f09024c;
        @IdRes
        public static final int rv3=0x7f09024d;
        @IdRes
        public static final int rvItemClass=0x7f09024e;
        @IdRes
        public static final int rvItemFollow=0x7f09024f;
        @IdRes
        public static final int rvNoLogin=0x7f090250;
        @IdRes
        public static final int rv_focus=0x7f090251;
        @IdRes
        public static final int rv_mine=0x7f090252;
        @IdRes
        public static final int rv_other=0x7f090253;
        @IdRes
        public static final int rv_photos=0x7f090254;
        @IdRes
        public static final int screen=0x7f090255;
        @IdRes
        public static final int scroll=0x7f090256;
        @IdRes
        public static final int scrollIndicatorDown=0x7f090257;
        @IdRes
        public static final int scrollIndicatorUp=0x7f090258;
        @IdRes
        public static final int scrollView=0x7f090259;
        @IdRes
        public static final int scrollable=0x7f09025a;
        @IdRes
        public static final int search_badge=0x7f09025b;
        @IdRes
        public static final int search_bar=0x7f09025c;
        @IdRes
        public static final int search_button=0x7f09025d;
        @IdRes
        public static final int search_close_btn=0x7f09025e;
        @IdRes
        public static final int search_edit_frame=0x7f09025f;
        @IdRes
        public static final int search_go_btn=0x7f090260;
        @IdRes
        public static final int search_mag_icon=0x7f090261;
        @IdRes
        public static final int search_plate=0x7f090262;
        @IdRes
        public static final int search_src_text=0x7f090263;
        @IdRes
        public static final int search_voice_btn=0x7f090264;
        @IdRes
        public static final int seekbar_spacing=0x7f090265;
        @IdRes
        public static final int seekbar_tvsize=0x7f090266;
        @IdRes
        public static final int select_dialog_listview=0x7f090267;
        @IdRes
        public static final int setting=0x7f090268;
        @IdRes
        public static final int seven_line=0x7f090269;
        @IdRes
        public static final int sex=0x7f09026a;
        @IdRes
        public static final int share=0x7f09026b;
        @IdRes
        public static final int shortcut=0x7f09026c;
        @IdRes
        public static final int showCustom=0x7f09026d;
        @IdRes
        public static final int showHome=0x7f09026e;
        @IdRes
        public static final int showTitle=0x7f09026f;
        @IdRes
        public static final int sign=0x7f090270;
        @IdRes
        public static final int sina=0x7f090271;
        @IdRes
        public static final int six_line=0x7f090272;
        @IdRes
        public static final int sixteen_line=0x7f090273;
        @IdRes
        public static final int size_num_tv=0x7f090274;
        @IdRes
        public static final int sjmx=0x7f090275;
        @IdRes
        public static final int sl=0x7f090276;
        @IdRes
        public static final int slide_viewPager=0x7f090277;
        @IdRes
        public static final int smallLabel=0x7f090278;
        @IdRes
        public static final int small_ismember=0x7f090279;
        @IdRes
        public static final int snackbar_action=0x7f09027a;
        @IdRes
        public static final int snackbar_text=0x7f09027b;
        @IdRes
        public static final int snap=0x7f09027c;
        @IdRes
        public static final int spacer=0x7f09027d;
        @IdRes
        public static final int spinner=0x7f09027e;
        @IdRes
        public static final int spinner_rela=0x7f09027f;
        @IdRes
        public static final int split_action_bar=0x7f090280;
        @IdRes
        public static final int square_corners=0x7f090281;
        @IdRes
        public static final int src_atop=0x7f090282;
        @IdRes
        public static final int src_in=0x7f090283;
        @IdRes
        public static final int src_over=0x7f090284;
        @IdRes
        public static final int srl=0x7f090285;
        @IdRes
        public static final int start=0x7f090286;
        @IdRes
        public static final int statu=0x7f090287;
        @IdRes
        public static final int statu_two=0x7f090288;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f090289;
        @IdRes
        public static final int submenuarrow=0x7f09028a;
        @IdRes
        public static final int submit_area=0x7f09028b;
        @IdRes
        public static final int sv=0x7f09028c;
        @IdRes
        public static final int sw=0x7f09028d;
        @IdRes
        public static final int swip=0x7f09028e;
        @IdRes
        public static final int tab=0x7f09028f;
        /**
         * tabLayout and tablayout further down differ only in letter case, yet they are separate
         * ids. A lookup with the wrong one finds whatever view carries that other id, or gets null
         * from findViewById when no view does.
         */
        @IdRes
        public static final int tabLayout=0x7f090290;
        @IdRes
        public static final int tabMode=0x7f090291;
        @IdRes
        public static final int tab_linear=0x7f090292;
        @IdRes
        public static final int tablayout=0x7f090293;
        @IdRes
        public static final int take_pic_textview=0x7f090294;
        @IdRes
        public static final int tempValue=0x7f090295;
        @IdRes
        public static final int ten_line=0x7f090296;
        @IdRes
        public static final int tex_my=0x7f090297;
        @IdRes
        public static final int tex_other=0x7f090298;
        @IdRes
        public static final int tex_tabs_up=0x7f090299;
        @IdRes
        public static final int tex_type_my=0x7f09029a;
        @IdRes
        public static final int tex_type_other=0x7f09029b;
        @IdRes
        public static final int text=0x7f09029c;
        @IdRes
        public static final int text2=0x7f09029d;
        @IdRes
        public static final int textSize=0x7f09029e;
        @IdRes
        public static final int textSpacerNoButtons=0x7f09029f;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0902a0;
        @IdRes
        public static final int text_input_password_toggle=0x7f0902a1;
        @IdRes
        public static final int text_num=0x7f0902a2;
        @IdRes
        public static final int textinput_counter=0x7f0902a3;
        @IdRes
        public static final int textinput_error=0x7f0902a4;
        @IdRes
        public static final int thirteen_line=0x7f0902a5;
        @IdRes
        public static final int this_line=0x7f0902a6;
        @IdRes
        public static final int three_line=0x7f0902a7;
        @IdRes
        public static final int time=0x7f0902a8;
        @IdRes
        public static final int title=0x7f0902a9;
        @IdRes
        public static final int titleDividerNoCustom=0x7f0902aa;
        @IdRes
        public static final int title_one=0x7f0902ab;
        @IdRes
        public static final int title_template=0x7f0902ac;
        @IdRes
        public static final int title_tv=0x7f0902ad;
        @IdRes
        public static final int title_two=0x7f0902ae;
        @IdRes
        public static final int toolbar=0x7f0902af;
        @IdRes
        public static final int top=0x7f0902b0;
        @IdRes
        public static final int topPanel=0x7f0902b1;
        @IdRes
        public static final int touch_outside=0x7f0902b2;
        @IdRes
        public static final int transition_current_scene=0x7f0902b3;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0902b4;
        @IdRes
        public static final int tuijian_rc=0x7f0902b5;
        @IdRes
        public static final int tv=0x7f0902b6;
        @IdRes
        public static final int tv1=0x7f0902b7;
        @IdRes
        public static final int tv2=0x7f0902b8;
        @IdRes
        public static final int tv3=0x7f0902b9;
        @IdRes
        public static final int tv4=0x7f0902ba;
        @IdRes
        public static final int tv5=0x7f0902bb;
        @IdRes
        public static final int tv6=0x7f0902bc;
        @IdRes
        public static final int tvAddFollow=0x7f0902bd;
        @IdRes
        public static final int tvAlbumContext=0x7f0902be;
        @IdRes
        public static final int tvAlbumTitle=0x7f0902bf;
        @IdRes
        public static final int tvAuthor=0x7f0902c0;
        @IdRes
        public static final int tvAuthorNoLogin=0x7f0902c1;
        @IdRes
        public static final int tvBigLabel=0x7f0902c2;
        @IdRes
        public static final int tvBigType=0x7f0902c3;
        /**
         * tvCancel and tv_cancel are distinct ids, as are tvZan and tv_zan, tvSend and tv_send,
         * and tvComment and tv_comment. A view declared with one of these ids is not found by
         * looking up the other.
         */
        @IdRes
        public static final int tvCancel=0x7f0902c4;
        @IdRes
        public static final int tvChaoZhi=0x7f0902c5;
        @IdRes
        public static final int tvChapName=0x7f0902c6;
        @IdRes
        public static final int tvCheck=0x7f0902c7;
        @IdRes
        public static final int tvComment=0x7f0902c8;
        @IdRes
        public static final int tvContent=0x7f0902c9;
        @IdRes
        public static final int tvContent2=0x7f0902ca;
        @IdRes
        public static final int tvContentActivity=0x7f0902cb;
        @IdRes
        public static final int tvContentAuthorNoLogin=0x7f0902cc;
        @IdRes
        public static final int tvCount=0x7f0902cd;
        @IdRes
        public static final int tvDaoXu=0x7f0902ce;
        @IdRes
        public static final int tvDate=0x7f0902cf;
        @IdRes
        public static final int tvDelete=0x7f0902d0;
        @IdRes
        public static final int tvDialogButton0=0x7f0902d1;
        @IdRes
        public static final int tvDialogButton1=0x7f0902d2;
        @IdRes
        public static final int tvDialogButton2=0x7f0902d3;
        @IdRes
        public static final int tvDialogButton3=0x7f0902d4;
        @IdRes
        public static final int tvDialogCancel=0x7f0902d5;
        @IdRes
        public static final int tvEditNum=0x7f0902d6;
        @IdRes
        public static final int tvEndTime=0x7f0902d7;
        @IdRes
        public static final int tvFollowAuthor=0x7f0902d8;
        @IdRes
        public static final int tvForward=0x7f0902d9;
        @IdRes
        public static final int tvInstallPhoto=0x7f0902da;
        @IdRes
        public static final int tvItemClassDown=0x7f0902db;
        @IdRes
        public static final int tvKeepOnRead=0x7f0902dc;
        @IdRes
        public static final int tvLabel=0x7f0902dd;
        @IdRes
        public static final int tvLogin=0x7f0902de;
        @IdRes
        public static final int tvLongContent=0x7f0902df;
        @IdRes
        public static final int tvLook=0x7f0902e0;
        @IdRes
        public static final int tvLookNum=0x7f0902e1;
        @IdRes
        public static final int tvLowMoney=0x7f0902e2;
        @IdRes
        public static final int tvLzNoLogin=0x7f0902e3;
        @IdRes
        public static final int tvMoney=0x7f0902e4;
        @IdRes
        public static final int tvMore=0x7f0902e5;
        @IdRes
        public static final int tvMsg=0x7f0902e6;
        @IdRes
        public static final int tvMsgNum=0x7f0902e7;
        @IdRes
        public static final int tvName=0x7f0902e8;
        @IdRes
        public static final int tvName3=0x7f0902e9;
        @IdRes
        public static final int tvNoData=0x7f0902ea;
        @IdRes
        public static final int tvNoFollow=0x7f0902eb;
        @IdRes
        public static final int tvNum=0x7f0902ec;
        @IdRes
        public static final int tvNum2=0x7f0902ed;
        @IdRes
        public static final int tvOpen=0x7f0902ee;
        @IdRes
        public static final int tvOpenTime=0x7f0902ef;
        @IdRes
        public static final int tvOrderCode=0x7f0902f0;
        @IdRes
        public static final int tvOther=0x7f0902f1;
        @IdRes
        public static final int tvPayType=0x7f0902f2;
        @IdRes
        public static final int tvReplace=0x7f0902f3;
        @IdRes
        public static final int tvRichpushTitle=0x7f0902f4;
        @IdRes
        public static final int tvSend=0x7f0902f5;
        @IdRes
        public static final int tvShear=0x7f0902f6;
        @IdRes
        public static final int tvTermOfValidity=0x7f0902f7;
        @IdRes
        public static final int tvTime=0x7f0902f8;
        @IdRes
        public static final int tvTitle=0x7f0902f9;
        @IdRes
        public static final int tvTitle2=0x7f0902fa;
        @IdRes
        public static final int tvTitleAuthorNoLogin=0x7f0902fb;
        @IdRes
        public static final int tvTitleInZan=0x7f0902fc;
        @IdRes
        public static final int tvTitleNoLogin=0x7f0902fd;
        @IdRes
        public static final int tvTuiJian=0x7f0902fe;
        @IdRes
        public static final int tvType=0x7f0902ff;
        @IdRes
        public static final int tvUpdate=0x7f090300;
        @IdRes
        public static final int tvXlwNoLogin=0x7f090301;
        @IdRes
        public static final int tvZan=0x7f090302;
        @IdRes
        public static final int tvZanNum=0x7f090303;
        @IdRes
        public static final int tvZhengXu=0x7f090304;
        @IdRes
        public static final int tv_about=0x7f090305;
        @IdRes
        public static final int tv_ba=0x7f090306;
        @IdRes
        public static final int tv_bangdan=0x7f090307;
        @IdRes
        public static final int tv_bashiba=0x7f090308;
        @IdRes
        public static final int tv_biaoqian=0x7f090309;
        @IdRes
        public static final int tv_cache=0x7f09030a;
        @IdRes
        public static final int tv_cancel=0x7f09030b;
        @IdRes
        public static final int tv_collection=0x7f09030c;
        @IdRes
        public static final int tv_comment=0x7f09030d;
        @IdRes
        public static final int tv_comment_count=0x7f09030e;
        @IdRes
        public static final int tv_comment_zi=0x7f09030f;
        @IdRes
        public static final int tv_content=0x7f090310;
        @IdRes
        public static final int tv_count=0x7f090311;
        @IdRes
        public static final int tv_dashang=0x7f090312;
        @IdRes
        public static final int tv_des=0x7f090313;
        @IdRes
        public static final int tv_detali_title=0x7f090314;
        @IdRes
        public static final int tv_dic=0x7f090315;
        @IdRes
        public static final int tv_dir_count=0x7f090316;
        @IdRes
        public static final int tv_dir_name=0x7f090317;
        @IdRes
        public static final int tv_down=0x7f090318;
        @IdRes
        public static final int tv_draft=0x7f090319;
        @IdRes
        public static final int tv_empety=0x7f09031a;
        @IdRes
        public static final int tv_fans=0x7f09031b;
        @IdRes
        public static final int tv_focus=0x7f09031c;
        @IdRes
        public static final int tv_follow=0x7f09031d;
        @IdRes
        public static final int tv_follow1=0x7f09031e;
        @IdRes
        public static final int tv_follow2=0x7f09031f;
        @IdRes
        public static final int tv_follow_count=0x7f090320;
        @IdRes
        public static final int tv_forget_pwd=0x7f090321;
        @IdRes
        public static final int tv_gengxin=0x7f090322;
        @IdRes
        public static final int tv_good=0x7f090323;
        @IdRes
        public static final int tv_gz=0x7f090324;
        @IdRes
        public static final int tv_hot1=0x7f090325;
        @IdRes
        public static final int tv_hot2=0x7f090326;
        @IdRes
        public static final int tv_jingxuan=0x7f090327;
        @IdRes
        public static final int tv_jingxuan_replace=0x7f090328;
        @IdRes
        public static final int tv_jubao=0x7f090329;
        @IdRes
        public static final int tv_left=0x7f09032a;
        @IdRes
        public static final int tv_lianzai=0x7f09032b;
        @IdRes
        public static final int tv_lianzai_replace=0x7f09032c;
        @IdRes
        public static final int tv_line1=0x7f09032d;
        @IdRes
        public static final int tv_line2=0x7f09032e;
        @IdRes
        public static final int tv_liushiba=0x7f09032f;
        @IdRes
        public static final int tv_login=0x7f090330;
        @IdRes
        public static final int tv_look=0x7f090331;
        @IdRes
        public static final int tv_look_count=0x7f090332;
        @IdRes
        public static final int tv_moments=0x7f090333;
        @IdRes
        public static final int tv_msg=0x7f090334;
        @IdRes
        public static final int tv_mulu=0x7f090335;
        @IdRes
        public static final int tv_name=0x7f090336;
        @IdRes
        public static final int tv_new1=0x7f090337;
        @IdRes
        public static final int tv_new2=0x7f090338;
        @IdRes
        public static final int tv_num=0x7f090339;
        @IdRes
        public static final int tv_ok=0x7f09033a;
        @IdRes
        public static final int tv_pinglun=0x7f09033b;
        @IdRes
        public static final int tv_progress=0x7f09033c;
        @IdRes
        public static final int tv_prompt=0x7f09033d;
        @IdRes
        public static final int tv_protocol_des=0x7f09033e;
        @IdRes
        public static final int tv_qq=0x7f09033f;
        @IdRes
        public static final int tv_register=0x7f090340;
        @IdRes
        public static final int tv_release=0x7f090341;
        @IdRes
        public static final int tv_relpy=0x7f090342;
        @IdRes
        public static final int tv_replace_more=0x7f090343;
        @IdRes
        public static final int tv_reward=0x7f090344;
        @IdRes
        public static final int tv_right=0x7f090345;
        @IdRes
        public static final int tv_send=0x7f090346;
        @IdRes
        public static final int tv_share=0x7f090347;
        @IdRes
        public static final int tv_shiba=0x7f090348;
        @IdRes
        public static final int tv_sign=0x7f090349;
        @IdRes
        public static final int tv_sign_count=0x7f09034a;
        @IdRes
        public static final int tv_status=0x7f09034b;
        @IdRes
        public static final int tv_story_count=0x7f09034c;
        @IdRes
        public static final int tv_story_title=0x7f09034d;
        @IdRes
        public static final int tv_submit=0x7f09034e;
        @IdRes
        public static final int tv_text=0x7f09034f;
        @IdRes
        public static final int tv_time=0x7f090350;
        @IdRes
        public static final int tv_tip=0x7f090351;
        @IdRes
        public static final int tv_title=0x7f090352;
        @IdRes
        public static final int tv_title1=0x7f090353;
        @IdRes
        public static final int tv_titleLzNoLogin=0x7f090354;
        @IdRes
        public static final int tv_titleXlwNoLogin=0x7f090355;
        @IdRes
        public static final int tv_title_night=0x7f090356;
        @IdRes
        public static final int tv_title_vip=0x7f090357;
        @IdRes
        public static final int tv_tuijian=0x7f090358;
        @IdRes
        public static final int tv_type=0x7f090359;
        @IdRes
        public static final int tv_typeLzNoLogin=0x7f09035a;
        @IdRes
        public static final int tv_typeXlwNoLogin=0x7f09035b;
        @IdRes
        public static final int tv_up=0x7f09035c;
        @IdRes
        public static final int tv_verification_code=0x7f09035d;
        @IdRes
        public static final int tv_vip=0x7f09035e;
        @IdRes
        public static final int tv_voice=0x7f09035f;
        @IdRes
        public static final int tv_wanjie=0x7f090360;
        @IdRes
        public static final int tv_weibo=0x7f090361;
        @IdRes
        public static final int tv_wx=0x7f090362;
        @IdRes
        public static final int tv_yi=0x7f090363;
        @IdRes
        public static final int tv_yibaibashiba=0x7f090364;
        @IdRes
        public static final int tv_yuepiao=0x7f090365;
        @IdRes
        public static final int tv_z=0x7f090366;
        @IdRes
        public static final int tv_zan=0x7f090367;
        @IdRes
        public static final int tv_zhuanji=0x7f090368;
        @IdRes
        public static final int twelve_line=0x7f090369;
        @IdRes
        public static final int two_line=0x7f09036a;
        @IdRes
        public static final int txt_cancel=0x7f09036b;
        @IdRes
        public static final int txt_confidentiality=0x7f09036c;
        @IdRes
        public static final int txt_follow=0x7f09036d;
        @IdRes
        public static final int txt_man=0x7f09036e;
        @IdRes
        public static final int txt_report=0x7f09036f;
        @IdRes
        public static final int txt_woman=0x7f090370;
        @IdRes
        public static final int umeng_back=0x7f090371;
        @IdRes
        public static final int umeng_share_btn=0x7f090372;
        @IdRes
        public static final int umeng_socialize_follow=0x7f090373;
        @IdRes
        public static final int umeng_socialize_follow_check=0x7f090374;
        @IdRes
        public static final int umeng_socialize_titlebar=0x7f090375;
        @IdRes
        public static final int umeng_title=0x7f090376;
        @IdRes
        public static final int up=0x7f090377;
        @IdRes
        public static final int update_email_code=0x7f090378;
        @IdRes
        public static final int update_email_insertcode=0x7f090379;
        @IdRes
        public static final int update_password_insertcode=0x7f09037a;
        @IdRes
        public static final int update_password_insertcode2=0x7f09037b;
        @IdRes
        public static final int update_password_one=0x7f09037c;
        @IdRes
        public static final int update_password_phone=0x7f09037d;
        @IdRes
        public static final int update_password_phonecode=0x7f09037e;
        @IdRes
        public static final int update_password_phonecode2=0x7f09037f;
        @IdRes
        public static final int update_password_tow=0x7f090380;
        /**
         * useLogo is the last entry, at 0x7f090381, the highest value in this class. In the
         * ordering shown, a name that sorts earlier than an existing one takes its place in the
         * sequence, and every value after it moves up by one.
         */
        @IdRes
        public static final int useLogo=0x7f090381;

    }

}
