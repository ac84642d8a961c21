package com.mirotro.milemoji;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_dialog_in=0x7f01000c;

    public static int anim_dialog_out=0x7f01000d;

    public static int fade_in=0x7f01001f;
  }

  public static final class attr {
    private attr() {}

    public static int gcp_arrow_height=0x7f03018e;

    public static int gcp_arrow_width=0x7f03018f;

    public static int gcp_background_color=0x7f030190;

    public static int gcp_enable_circle_background=0x7f030191;

    public static int gcp_inner_radius=0x7f030192;

    public static int gcp_max=0x7f030193;

    public static int gcp_progress=0x7f030194;

    public static int gcp_progress_color=0x7f030195;

    public static int gcp_progress_stoke_width=0x7f030196;

    public static int gcp_progress_text_color=0x7f030197;

    public static int gcp_progress_text_size=0x7f030198;

    public static int gcp_progress_text_visibility=0x7f030199;

    public static int gcp_show_arrow=0x7f03019a;

    public static int progressColor=0x7f0302ed;

    public static int roundColor=0x7f030305;

    public static int roundWidth=0x7f030307;

    public static int textColor=0x7f03038d;

    public static int textIsShow=0x7f030393;

    public static int textSize=0x7f030395;
  }

  public static final class color {
    private color() {}

    public static int accent_blue=0x7f050019;

    public static int accent_cyan=0x7f05001a;

    public static int accent_cyan_light=0x7f05001b;

    public static int accent_gold=0x7f05001c;

    public static int accent_orange=0x7f05001f;

    public static int accent_pink=0x7f050020;

    public static int accent_pink_light=0x7f050021;

    public static int accent_primary=0x7f050022;

    public static int accent_secondary=0x7f050023;

    public static int accent_yellow=0x7f050024;

    public static int bg_card=0x7f05002b;

    public static int bg_card_light=0x7f05002c;

    public static int bg_card_transparent=0x7f05002d;

    public static int bg_dark=0x7f05002e;

    public static int bg_elevated=0x7f05002f;

    public static int bg_page=0x7f050030;

    public static int bg_primary=0x7f050031;

    public static int bg_surface=0x7f050032;

    public static int black=0x7f050033;

    public static int border_cyan=0x7f050034;

    public static int border_gold=0x7f050035;

    public static int border_gold_medium=0x7f050036;

    public static int border_purple=0x7f050037;

    public static int bottom_nav_color=0x7f050038;

    public static int brand_600=0x7f050039;

    public static int brand_primary=0x7f05003a;

    public static int brand_primary_dark=0x7f05003b;

    public static int brand_primary_light=0x7f05003c;

    public static int brand_secondary=0x7f05003d;

    public static int card_background=0x7f050048;

    public static int circle_bg=0x7f05004e;

    public static int content1_text_color=0x7f05004f;

    public static int content2_text_color=0x7f050050;

    public static int content3_text_color=0x7f050051;

    public static int content4_text_color=0x7f050052;

    public static int danger_red=0x7f050053;

    public static int divider=0x7f05007e;

    public static int divider_line_color=0x7f05007f;

    public static int divider_strong=0x7f050080;

    public static int error_red=0x7f050083;

    public static int gradient_cyan_end=0x7f050086;

    public static int gradient_cyan_start=0x7f050087;

    public static int gradient_purple_end=0x7f050088;

    public static int gradient_purple_start=0x7f050089;

    public static int gray_label=0x7f05008a;

    public static int green=0x7f05008b;

    public static int hot_orange=0x7f05008e;

    public static int hot_orange_light=0x7f05008f;

    public static int main_color=0x7f050090;

    public static int main_color_n=0x7f050091;

    public static int main_grey=0x7f050092;

    public static int nav_background=0x7f0500ef;

    public static int nav_selected=0x7f0500f0;

    public static int nav_unselected=0x7f0500f1;

    public static int neon_cyan=0x7f0500f2;

    public static int orange=0x7f0500f5;

    public static int page_background=0x7f0500f6;

    public static int primary_orange=0x7f0500fb;

    public static int primary_orange_dark=0x7f0500fc;

    public static int primary_orange_light=0x7f0500fd;

    public static int primary_purple=0x7f0500fe;

    public static int primary_purple_dark=0x7f0500ff;

    public static int primary_purple_light=0x7f050100;

    public static int primary_yellow=0x7f050105;

    public static int promo_scrim_end=0x7f050106;

    public static int promo_scrim_start=0x7f050107;

    public static int purple_200=0x7f050108;

    public static int purple_500=0x7f050109;

    public static int purple_700=0x7f05010a;

    public static int red=0x7f05010c;

    public static int scrim_page=0x7f05010f;

    public static int secondary_yellow=0x7f050114;

    public static int success_green=0x7f050115;

    public static int task_chip_done_bg=0x7f05011c;

    public static int teal_200=0x7f05011d;

    public static int teal_700=0x7f05011e;

    public static int text_color=0x7f050121;

    public static int text_hint=0x7f050122;

    public static int text_on_primary=0x7f050123;

    public static int text_on_promo=0x7f050124;

    public static int text_on_promo_secondary=0x7f050125;

    public static int text_primary=0x7f050126;

    public static int text_secondary=0x7f050127;

    public static int tool_hall_scrim_mid=0x7f050128;

    public static int tool_hall_scrim_top=0x7f050129;

    public static int transparent=0x7f05012c;

    public static int white=0x7f05012d;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin=0x7f060052;

    public static int activity_vertical_margin=0x7f060053;

    public static int animator_translate_distance=0x7f060054;

    public static int block_height=0x7f060056;

    public static int bottom_navigation_height=0x7f060057;

    public static int button_corner_radius=0x7f060058;

    public static int content1_text_size=0x7f060071;

    public static int content2_text_size=0x7f060072;

    public static int content3_text_size=0x7f060073;

    public static int corner_radius=0x7f060074;

    public static int cut_off_height=0x7f060075;

    public static int divider_line_high=0x7f0600a9;

    public static int grid_spacing=0x7f0600ad;

    public static int left_or_right_padding=0x7f0600b8;

    public static int main_button_hegith=0x7f0600b9;

    public static int main_button_hegith1=0x7f0600ba;

    public static int onboard_dot_gap=0x7f0601d1;

    public static int onboard_dot_size=0x7f0601d2;

    public static int slidingtablayout_height=0x7f0601d4;

    public static int slidingtablayout_indicator_height=0x7f0601d5;

    public static int slidingtablayout_indicator_radius=0x7f0601d6;

    public static int slidingtablayout_indicator_width=0x7f0601d7;

    public static int spacing_10=0x7f0601d8;

    public static int swipetoloadlayout_offset=0x7f0601d9;

    public static int system_bar_height=0x7f0601da;

    public static int tab_promo_height_max=0x7f0601db;

    public static int text_size_10=0x7f0601e8;

    public static int text_size_12=0x7f0601e9;

    public static int text_size_14=0x7f0601ea;

    public static int text_size_15=0x7f0601eb;

    public static int text_size_16=0x7f0601ec;

    public static int text_size_18=0x7f0601ed;

    public static int text_size_20=0x7f0601ee;

    public static int text_size_22=0x7f0601ef;

    public static int text_size_24=0x7f0601f0;

    public static int text_size_28=0x7f0601f1;

    public static int title_height=0x7f0601f2;

    public static int title_text_size=0x7f0601f3;

    public static int view_padding1=0x7f0601fc;

    public static int view_padding2=0x7f0601fd;

    public static int view_padding3=0x7f0601fe;

    public static int view_padding4=0x7f0601ff;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_app_main=0x7f070057;

    public static int bg_aspect_ratio_selected=0x7f070058;

    public static int bg_aspect_ratio_unselected=0x7f070059;

    public static int bg_avatar_placeholder=0x7f07005a;

    public static int bg_bottom_nav=0x7f07005b;

    public static int bg_button_agree=0x7f07005c;

    public static int bg_button_disagree=0x7f07005d;

    public static int bg_button_primary=0x7f07005e;

    public static int bg_button_secondary=0x7f07005f;

    public static int bg_button_small=0x7f070060;

    public static int bg_canvas=0x7f070061;

    public static int bg_card=0x7f070062;

    public static int bg_chat_bubble=0x7f070063;

    public static int bg_checkbox=0x7f070064;

    public static int bg_circle_card=0x7f070065;

    public static int bg_circle_danger=0x7f070066;

    public static int bg_circle_primary=0x7f070067;

    public static int bg_code_button=0x7f070068;

    public static int bg_create_action_button=0x7f070069;

    public static int bg_create_back_button=0x7f07006a;

    public static int bg_create_clear_button=0x7f07006b;

    public static int bg_create_color_item=0x7f07006c;

    public static int bg_create_color_selector=0x7f07006d;

    public static int bg_create_editor_card=0x7f07006e;

    public static int bg_create_left_bubble=0x7f07006f;

    public static int bg_create_panel=0x7f070070;

    public static int bg_create_right_bubble=0x7f070071;

    public static int bg_create_tab_selector=0x7f070072;

    public static int bg_create_tool_button_selector=0x7f070073;

    public static int bg_create_top_glow=0x7f070074;

    public static int bg_create_topbar_blur=0x7f070075;

    public static int bg_create_undo_button=0x7f070076;

    public static int bg_creative_tool_icon_default=0x7f070077;

    public static int bg_deco_bubble_orange=0x7f070078;

    public static int bg_deco_bubble_warm=0x7f070079;

    public static int bg_deco_dot_inner=0x7f07007a;

    public static int bg_deco_dot_outer=0x7f07007b;

    public static int bg_deco_dot_small=0x7f07007c;

    public static int bg_dialog_card=0x7f07007d;

    public static int bg_email_copy=0x7f07007e;

    public static int bg_emoji_card=0x7f07007f;

    public static int bg_emoji_cover=0x7f070080;

    public static int bg_emoji_material_item=0x7f070081;

    public static int bg_emoji_placeholder=0x7f070082;

    public static int bg_fortune_card=0x7f070083;

    public static int bg_frame_gift=0x7f070084;

    public static int bg_glass_card=0x7f070085;

    public static int bg_gradient_card=0x7f070086;

    public static int bg_gradient_cyan_blue=0x7f070087;

    public static int bg_gradient_main=0x7f070088;

    public static int bg_gradient_pink_purple=0x7f070089;

    public static int bg_gradient_purple_cyan=0x7f07008a;

    public static int bg_gradient_purple_pink=0x7f07008b;

    public static int bg_hero_btn_secondary=0x7f07008c;

    public static int bg_hot_label=0x7f07008d;

    public static int bg_input=0x7f07008e;

    public static int bg_input_card=0x7f07008f;

    public static int bg_login_button=0x7f070090;

    public static int bg_material_item_border=0x7f070091;

    public static int bg_mine_banner=0x7f070092;

    public static int bg_mine_header=0x7f070093;

    public static int bg_neon_line=0x7f070094;

    public static int bg_onboard_dot=0x7f070095;

    public static int bg_panel=0x7f070096;

    public static int bg_promo_hero_scrim=0x7f070097;

    public static int bg_shuffle_button=0x7f070098;

    public static int bg_splash=0x7f070099;

    public static int bg_tab_active=0x7f07009a;

    public static int bg_tab_inactive=0x7f07009b;

    public static int bg_tab_indicator=0x7f07009c;

    public static int bg_tab_item=0x7f07009d;

    public static int bg_tab_item_selected=0x7f07009e;

    public static int bg_tab_pill_active=0x7f07009f;

    public static int bg_tab_pill_inactive=0x7f0700a0;

    public static int bg_tab_promo_scrim=0x7f0700a1;

    public static int bg_tab_selector=0x7f0700a2;

    public static int bg_task_chip_done=0x7f0700a3;

    public static int bg_task_chip_pending=0x7f0700a4;

    public static int bg_title_bar=0x7f0700a5;

    public static int bg_tool_hall_scrim=0x7f0700a6;

    public static int bg_tool_task_panel=0x7f0700a7;

    public static int bg_tool_tile=0x7f0700a8;

    public static int bg_top_glow=0x7f0700a9;

    public static int bg_type_selector_item=0x7f0700aa;

    public static int bg_unbox_card=0x7f0700ab;

    public static int bg_unbox_cta=0x7f0700ac;

    public static int bg_user_card=0x7f0700ad;

    public static int ic_adjust=0x7f0700bc;

    public static int ic_back=0x7f0700bd;

    public static int ic_baseline_arrow_back_24=0x7f0700be;

    public static int ic_baseline_check_24=0x7f0700bf;

    public static int ic_baseline_message_24=0x7f0700c0;

    public static int ic_camera=0x7f0700c7;

    public static int ic_clear=0x7f0700c8;

    public static int ic_close=0x7f0700ca;

    public static int ic_create=0x7f0700cb;

    public static int ic_dashboard_black_24dp=0x7f0700cc;

    public static int ic_delete=0x7f0700cd;

    public static int ic_document=0x7f0700ce;

    public static int ic_download=0x7f0700cf;

    public static int ic_favorite=0x7f0700d0;

    public static int ic_favorite_filled=0x7f0700d1;

    public static int ic_feedback=0x7f0700d2;

    public static int ic_file=0x7f0700d3;

    public static int ic_filter=0x7f0700d4;

    public static int ic_home_1=0x7f0700d5;

    public static int ic_home_2=0x7f0700d6;

    public static int ic_home_black_24dp=0x7f0700d7;

    public static int ic_image=0x7f0700d8;

    public static int ic_info=0x7f0700d9;

    public static int ic_logo=0x7f0700db;

    public static int ic_logout=0x7f0700dc;

    public static int ic_message=0x7f0700dd;

    public static int ic_mine_1=0x7f0700de;

    public static int ic_mine_2=0x7f0700df;

    public static int ic_notifications_black_24dp=0x7f0700e4;

    public static int ic_phone=0x7f0700e5;

    public static int ic_profile=0x7f0700e6;

    public static int ic_recommend=0x7f0700e7;

    public static int ic_refresh=0x7f0700e8;

    public static int ic_save=0x7f0700e9;

    public static int ic_search=0x7f0700ea;

    public static int ic_send=0x7f0700eb;

    public static int ic_service=0x7f0700ec;

    public static int ic_settings=0x7f0700ed;

    public static int ic_share=0x7f0700ee;

    public static int ic_shield=0x7f0700ef;

    public static int ic_star=0x7f0700f0;

    public static int ic_task_status_done=0x7f0700f1;

    public static int ic_task_status_pending=0x7f0700f2;

    public static int ic_text=0x7f0700f3;

    public static int ic_tool_1=0x7f0700f4;

    public static int ic_tool_2=0x7f0700f5;

    public static int ic_trash=0x7f0700f6;

    public static int ic_update=0x7f0700f7;

    public static int ic_upload=0x7f0700f8;

    public static int ic_user=0x7f0700f9;

    public static int ic_view=0x7f0700fa;

    public static int ic_wallpaper=0x7f0700fb;

    public static int ic_zhizuo=0x7f0700fc;

    public static int ic_zhizuo_1=0x7f0700fd;

    public static int ic_zhizuo_2=0x7f0700fe;

    public static int img_empty_downloads=0x7f070105;

    public static int img_empty_favorites=0x7f070106;

    public static int img_feat_empty=0x7f070107;

    public static int img_home_hero=0x7f070108;

    public static int img_mascot=0x7f070109;

    public static int img_onboard_box=0x7f07010a;

    public static int img_onboard_create=0x7f07010b;

    public static int img_onboard_discover=0x7f07010c;

    public static int img_tab_promo_create=0x7f07010d;

    public static int img_tab_promo_home=0x7f07010e;

    public static int img_tab_promo_mine=0x7f07010f;

    public static int img_tab_promo_play=0x7f070110;

    public static int img_tab_promo_tool=0x7f070111;

    public static int img_tool_atlas_hall_bg=0x7f070112;

    public static int ripple_bg=0x7f070140;

    public static int ripple_bg_drawable=0x7f070141;

    public static int ripple_button_primary=0x7f070142;
  }

  public static final class id {
    private id() {}

    public static int action_category_to_preview=0x7f080038;

    public static int action_home_to_category=0x7f08003c;

    public static int action_login_to_privacyPolicy=0x7f08003e;

    public static int action_login_to_userAgreement=0x7f08003f;

    public static int action_myEmojis_to_login=0x7f080045;

    public static int action_preview_to_login=0x7f080046;

    public static int action_profile_to_customerService=0x7f080047;

    public static int action_profile_to_login=0x7f080048;

    public static int action_profile_to_myDownloads=0x7f080049;

    public static int action_profile_to_myEmojis=0x7f08004a;

    public static int action_profile_to_privacyPolicy=0x7f08004b;

    public static int action_profile_to_settings=0x7f08004c;

    public static int action_profile_to_userAgreement=0x7f08004d;

    public static int action_settings_to_privacyPolicy=0x7f08004e;

    public static int action_settings_to_userAgreement=0x7f08004f;

    public static int bottom_nav=0x7f08006f;

    public static int bottom_nav_card=0x7f080070;

    public static int btnAddMore=0x7f080072;

    public static int btnAddText=0x7f080073;

    public static int btnBack=0x7f080074;

    public static int btnCloseAdjust=0x7f080075;

    public static int btnClosePhoto=0x7f080076;

    public static int btnCloseText=0x7f080077;

    public static int btnConfirm=0x7f080078;

    public static int btnCutImage=0x7f080079;

    public static int btnGrid2=0x7f08007a;

    public static int btnGrid3=0x7f08007b;

    public static int btnGrid4=0x7f08007c;

    public static int btnGrid6=0x7f08007d;

    public static int btnGrid9=0x7f08007e;

    public static int btnRemove=0x7f08007f;

    public static int btnSave=0x7f080080;

    public static int btnSelectImage=0x7f080081;

    public static int btnShare=0x7f080082;

    public static int btnStitch=0x7f080083;

    public static int btn_adjust_panel=0x7f080084;

    public static int btn_agree=0x7f080085;

    public static int btn_cancel=0x7f080086;

    public static int btn_claim_stamp=0x7f080087;

    public static int btn_close_preview=0x7f080088;

    public static int btn_copy_email=0x7f080089;

    public static int btn_daily_draw=0x7f08008a;

    public static int btn_disagree=0x7f08008b;

    public static int btn_download=0x7f08008c;

    public static int btn_export_report=0x7f08008d;

    public static int btn_favorite=0x7f08008e;

    public static int btn_go_atlas=0x7f08008f;

    public static int btn_open_report=0x7f080090;

    public static int btn_photo_panel=0x7f080091;

    public static int btn_preview_download=0x7f080092;

    public static int btn_preview_favorite=0x7f080093;

    public static int btn_preview_share=0x7f080094;

    public static int btn_send=0x7f080095;

    public static int btn_share=0x7f080096;

    public static int btn_text_panel=0x7f080097;

    public static int card_report_poster=0x7f08009a;

    public static int card_today_theme=0x7f08009b;

    public static int categoryFragment=0x7f08009c;

    public static int cb_agreement=0x7f08009d;

    public static int colorOrange=0x7f0800b5;

    public static int colorPicker=0x7f0800b6;

    public static int colorPurple=0x7f0800b8;

    public static int colorRed=0x7f0800b9;

    public static int colorWhite=0x7f0800ba;

    public static int colorYellow=0x7f0800bb;

    public static int composer=0x7f0800bd;

    public static int createFragment=0x7f0800c6;

    public static int cropImageView=0x7f0800c7;

    public static int customerServiceFragment=0x7f0800ca;

    public static int dot_container=0x7f0800de;

    public static int emojiPreviewFragment=0x7f0800eb;

    public static int emptyState=0x7f0800ec;

    public static int et_code=0x7f0800f1;

    public static int et_contact=0x7f0800f2;

    public static int et_content=0x7f0800f3;

    public static int et_input=0x7f0800f4;

    public static int et_phone=0x7f0800f5;

    public static int feedbackFragment=0x7f0800fa;

    public static int fragmentContainer=0x7f080104;

    public static int homeFragment=0x7f080118;

    public static int host_fragment=0x7f08011b;

    public static int iconBg=0x7f08011d;

    public static int icon_adjust=0x7f08011e;

    public static int icon_photo=0x7f080120;

    public static int icon_text=0x7f080121;

    public static int include_adjust_panel=0x7f080126;

    public static int include_photo_panel=0x7f080127;

    public static int include_text_panel=0x7f080128;

    public static int inputText=0x7f08012a;

    public static int invisible=0x7f08012b;

    public static int ivPiece=0x7f08012f;

    public static int ivPreview=0x7f080130;

    public static int ivToolIcon=0x7f080131;

    public static int iv_atlas=0x7f080132;

    public static int iv_avatar=0x7f080133;

    public static int iv_back=0x7f080134;

    public static int iv_clear_layers=0x7f080135;

    public static int iv_cover=0x7f080136;

    public static int iv_diy=0x7f080137;

    public static int iv_emoji=0x7f080138;

    public static int iv_favorite=0x7f080139;

    public static int iv_favorite_icon=0x7f08013a;

    public static int iv_gift_frame=0x7f08013b;

    public static int iv_illustration=0x7f08013c;

    public static int iv_log=0x7f08013d;

    public static int iv_material=0x7f08013e;

    public static int iv_preview_emoji=0x7f08013f;

    public static int iv_profile=0x7f080140;

    public static int iv_promo_image=0x7f080141;

    public static int iv_save=0x7f080142;

    public static int iv_share=0x7f080143;

    public static int iv_square=0x7f080144;

    public static int iv_task_status=0x7f080145;

    public static int iv_tool_hall_bg=0x7f080146;

    public static int layoutCutResult=0x7f08014b;

    public static int layoutSelectImage=0x7f08014c;

    public static int layout_category_tabs=0x7f08014d;

    public static int layout_empty=0x7f08014e;

    public static int layout_loading=0x7f08014f;

    public static int layout_logged_in=0x7f080150;

    public static int layout_not_logged=0x7f080151;

    public static int layout_preview=0x7f080152;

    public static int loadingOverlay=0x7f08015b;

    public static int loginFragment=0x7f08015c;

    public static int material_row1=0x7f080169;

    public static int material_row2=0x7f08016a;

    public static int mobile_navigation=0x7f080186;

    public static int myDownloadsFragment=0x7f0801a6;

    public static int myEmojisFragment=0x7f0801a7;

    public static int onboarding_root=0x7f0801b8;

    public static int opacityValue=0x7f0801b9;

    public static int pager_onboarding=0x7f0801bd;

    public static int panelAdjustOverlay=0x7f0801be;

    public static int panelAdjustRoot=0x7f0801bf;

    public static int panelPhotoOverlay=0x7f0801c0;

    public static int panelPhotoRoot=0x7f0801c1;

    public static int panelTextOverlay=0x7f0801c2;

    public static int panelTextRoot=0x7f0801c3;

    public static int pb_loading=0x7f0801cc;

    public static int privacyPolicyFragment=0x7f0801d3;

    public static int profileFragment=0x7f0801d4;

    public static int rotationValue=0x7f0801e3;

    public static int rowAlbum=0x7f0801e5;

    public static int rowCamera=0x7f0801e6;

    public static int rowCustom=0x7f0801e7;

    public static int row_about=0x7f0801e8;

    public static int row_agreement=0x7f0801e9;

    public static int row_check_update=0x7f0801ea;

    public static int row_clear_cache=0x7f0801eb;

    public static int row_download=0x7f0801ec;

    public static int row_favorites=0x7f0801ed;

    public static int row_feedback=0x7f0801ee;

    public static int row_harvest=0x7f0801ef;

    public static int row_privacy=0x7f0801f1;

    public static int row_settings=0x7f0801f2;

    public static int row_user_agreement=0x7f0801f3;

    public static int rvGridPieces=0x7f0801f4;

    public static int rvPreview=0x7f0801f5;

    public static int rv_atlas_wall=0x7f0801f6;

    public static int rv_emojis=0x7f0801f7;

    public static int rv_messages=0x7f0801f8;

    public static int salient_video_fullscreen_id=0x7f0801f9;

    public static int salient_video_tiny_id=0x7f0801fa;

    public static int scaleValue=0x7f0801ff;

    public static int settingsFragment=0x7f080213;

    public static int sliderFontSize=0x7f08021b;

    public static int sliderOpacity=0x7f08021c;

    public static int sliderRotation=0x7f08021d;

    public static int sliderScale=0x7f08021e;

    public static int tab_atlas=0x7f08023c;

    public static int tab_character=0x7f08023d;

    public static int tab_diy=0x7f08023e;

    public static int tab_emoji=0x7f08023f;

    public static int tab_face=0x7f080240;

    public static int tab_profile=0x7f080241;

    public static int tab_promo_card=0x7f080242;

    public static int tab_square=0x7f080243;

    public static int tab_text=0x7f080244;

    public static int task_collect=0x7f080252;

    public static int task_create=0x7f080253;

    public static int task_draw=0x7f080254;

    public static int task_row_root=0x7f080255;

    public static int textSizeValue=0x7f08025d;

    public static int toolFragment=0x7f080270;

    public static int tvImageCount=0x7f08027c;

    public static int tvIndex=0x7f08027d;

    public static int tvRatio1v1=0x7f08027e;

    public static int tvRatio2v3=0x7f08027f;

    public static int tvRatio3v4=0x7f080280;

    public static int tvRatioFree=0x7f080281;

    public static int tvToolSubtitle=0x7f080282;

    public static int tvToolTitle=0x7f080283;

    public static int tv_about_content=0x7f080284;

    public static int tv_app_version=0x7f080285;

    public static int tv_atlas=0x7f080286;

    public static int tv_atlas_empty=0x7f080287;

    public static int tv_atlas_level=0x7f080288;

    public static int tv_atlas_summary=0x7f080289;

    public static int tv_cache_size=0x7f08028a;

    public static int tv_char_count=0x7f08028b;

    public static int tv_diy=0x7f08028c;

    public static int tv_download_count=0x7f08028d;

    public static int tv_empty=0x7f08028e;

    public static int tv_empty_text=0x7f08028f;

    public static int tv_error=0x7f080290;

    public static int tv_favorite=0x7f080291;

    public static int tv_favorite_count=0x7f080292;

    public static int tv_favorite_icon=0x7f080293;

    public static int tv_favorite_text=0x7f080294;

    public static int tv_feedback_email=0x7f080295;

    public static int tv_go_create=0x7f080296;

    public static int tv_go_home=0x7f080297;

    public static int tv_hot=0x7f080298;

    public static int tv_intro=0x7f080299;

    public static int tv_log=0x7f08029a;

    public static int tv_log_title=0x7f08029b;

    public static int tv_login=0x7f08029c;

    public static int tv_logout=0x7f08029d;

    public static int tv_message=0x7f08029e;

    public static int tv_name=0x7f08029f;

    public static int tv_nickname=0x7f0802a0;

    public static int tv_onboard_next=0x7f0802a1;

    public static int tv_onboard_skip=0x7f0802a2;

    public static int tv_phone=0x7f0802a3;

    public static int tv_preview_title=0x7f0802a4;

    public static int tv_privacy_policy=0x7f0802a5;

    public static int tv_profile=0x7f0802a6;

    public static int tv_promo_subtitle=0x7f0802a7;

    public static int tv_promo_title=0x7f0802a8;

    public static int tv_report_badges=0x7f0802a9;

    public static int tv_report_level=0x7f0802aa;

    public static int tv_report_metrics=0x7f0802ab;

    public static int tv_send_code=0x7f0802ac;

    public static int tv_shuffle=0x7f0802ad;

    public static int tv_skip=0x7f0802ae;

    public static int tv_square=0x7f0802af;

    public static int tv_stats_tip=0x7f0802b0;

    public static int tv_submit=0x7f0802b1;

    public static int tv_subtitle=0x7f0802b2;

    public static int tv_task_chip=0x7f0802b3;

    public static int tv_task_hint=0x7f0802b4;

    public static int tv_task_progress=0x7f0802b5;

    public static int tv_task_subtitle=0x7f0802b6;

    public static int tv_task_title=0x7f0802b7;

    public static int tv_title=0x7f0802b8;

    public static int tv_type_content=0x7f0802b9;

    public static int tv_type_function=0x7f0802ba;

    public static int tv_type_other=0x7f0802bb;

    public static int tv_type_suggestion=0x7f0802bc;

    public static int tv_user_agreement=0x7f0802bd;

    public static int tv_version=0x7f0802be;

    public static int tv_view_count=0x7f0802bf;

    public static int tv_week_harvest=0x7f0802c0;

    public static int userAgreementFragment=0x7f0802c7;

    public static int visible=0x7f0802ce;

    public static int webView=0x7f0802d0;
  }

  public static final class layout {
    private layout() {}

    public static int activity_atlas_report=0x7f0b001c;

    public static int activity_category=0x7f0b001d;

    public static int activity_emoji_preview=0x7f0b001e;

    public static int activity_grid_crop=0x7f0b001f;

    public static int activity_image_crop=0x7f0b0020;

    public static int activity_long_image=0x7f0b0021;

    public static int activity_main=0x7f0b0022;

    public static int activity_onboarding=0x7f0b0023;

    public static int activity_profile=0x7f0b0024;

    public static int activity_settings=0x7f0b0025;

    public static int activity_splash=0x7f0b0026;

    public static int activity_web_view=0x7f0b0027;

    public static int dialog_about=0x7f0b0038;

    public static int dialog_emoji_preview=0x7f0b0039;

    public static int dialog_feedback=0x7f0b003a;

    public static int dialog_privacy=0x7f0b003b;

    public static int fragment_category=0x7f0b003c;

    public static int fragment_create=0x7f0b003d;

    public static int fragment_customer_service=0x7f0b003e;

    public static int fragment_emoji_preview=0x7f0b003f;

    public static int fragment_feedback=0x7f0b0040;

    public static int fragment_home=0x7f0b0041;

    public static int fragment_login=0x7f0b0042;

    public static int fragment_mine=0x7f0b0043;

    public static int fragment_my_downloads=0x7f0b0044;

    public static int fragment_my_emojis=0x7f0b0045;

    public static int fragment_settings=0x7f0b0046;

    public static int fragment_tool=0x7f0b0047;

    public static int fragment_web_view=0x7f0b0048;

    public static int include_create_panel_adjust=0x7f0b0049;

    public static int include_create_panel_photo=0x7f0b004a;

    public static int include_create_panel_text=0x7f0b004b;

    public static int item_category_tab=0x7f0b004c;

    public static int item_chat_message=0x7f0b004d;

    public static int item_emoji_category=0x7f0b004e;

    public static int item_emoji_item=0x7f0b004f;

    public static int item_grid_piece=0x7f0b0050;

    public static int item_local_emoji=0x7f0b0051;

    public static int item_long_image_preview=0x7f0b0052;

    public static int item_material=0x7f0b0053;

    public static int item_onboarding_page=0x7f0b0054;

    public static int item_tool_atlas_task=0x7f0b0055;

    public static int item_tool_card=0x7f0b0056;

    public static int item_unbox_log=0x7f0b0057;

    public static int view_tab_promo_card=0x7f0b00ab;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu=0x7f0c0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int background=0x7f0d0000;

    public static int foreground=0x7f0d0001;

    public static int ic_adjust=0x7f0d0002;

    public static int ic_back=0x7f0d0003;

    public static int ic_caijian=0x7f0d0004;

    public static int ic_camera=0x7f0d0005;

    public static int ic_changtu=0x7f0d0006;

    public static int ic_download=0x7f0d0007;

    public static int ic_home_1=0x7f0d0008;

    public static int ic_home_2=0x7f0d0009;

    public static int ic_jiugongge=0x7f0d000a;

    public static int ic_launcher=0x7f0d000b;

    public static int ic_mine_1=0x7f0d000c;

    public static int ic_mine_2=0x7f0d000d;

    public static int ic_share=0x7f0d000e;

    public static int ic_text=0x7f0d000f;

    public static int ic_tool=0x7f0d0010;

    public static int ic_user_default=0x7f0d0011;

    public static int ic_zhizuo=0x7f0d0012;

    public static int ic_zhizuo_1=0x7f0d0013;

    public static int ic_zhizuo_2=0x7f0d0014;

    public static int main_menu_home_normal=0x7f0d0015;

    public static int main_menu_home_selected=0x7f0d0016;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation=0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static int about_app_features=0x7f10001b;

    public static int about_app_intro=0x7f10001c;

    public static int about_title=0x7f10001d;

    public static int about_version_label=0x7f10001e;

    public static int again_edit=0x7f10001f;

    public static int app_name=0x7f100021;

    public static int cancel=0x7f10002c;

    public static int collection_default_name=0x7f100032;

    public static int confirm=0x7f100033;

    public static int copyright_app=0x7f100034;

    public static int customer_greeting=0x7f100035;

    public static int empty_downloads_desc=0x7f100036;

    public static int empty_downloads_title=0x7f100037;

    public static int empty_favorites_desc=0x7f100038;

    public static int empty_favorites_title=0x7f100039;

    public static int i_draw_the_line=0x7f10003f;

    public static int login_btn_next=0x7f100042;

    public static int login_btn_onekey=0x7f100043;

    public static int login_btn_other_phone=0x7f100044;

    public static int login_logo_show=0x7f100045;

    public static int login_next_hint_label=0x7f100046;

    public static int login_privacy_policy=0x7f100047;

    public static int login_read_agree_label=0x7f100048;

    public static int login_sevice_agreement=0x7f100049;

    public static int login_title_label1=0x7f10004a;

    public static int login_title_label2=0x7f10004b;

    public static int my_downloads=0x7f100083;

    public static int my_favorites=0x7f100084;

    public static int no_data=0x7f100087;

    public static int onboard_action_next=0x7f100088;

    public static int onboard_action_skip=0x7f100089;

    public static int onboard_action_start=0x7f10008a;

    public static int onboard_page1_subtitle=0x7f10008b;

    public static int onboard_page1_title=0x7f10008c;

    public static int onboard_page2_subtitle=0x7f10008d;

    public static int onboard_page2_title=0x7f10008e;

    public static int onboard_page3_subtitle=0x7f10008f;

    public static int onboard_page3_title=0x7f100090;

    public static int phone=0x7f100096;

    public static int please_enter_phone=0x7f100097;

    public static int please_wait=0x7f100098;

    public static int privacy_welcome=0x7f100099;

    public static int settings=0x7f10009b;

    public static int settings_version_footer=0x7f10009c;

    public static int share_emoji_from=0x7f10009d;

    public static int sign_in=0x7f10009e;

    public static int splash_intro=0x7f10009f;

    public static int splash_skip=0x7f1000a0;

    public static int splash_skip_with_seconds=0x7f1000a1;

    public static int splash_slogan=0x7f1000a2;

    public static int splash_text_label=0x7f1000a3;

    public static int sure=0x7f1000a5;

    public static int tab_promo_create_subtitle=0x7f1000a6;

    public static int tab_promo_create_title=0x7f1000a7;

    public static int tab_promo_home_subtitle=0x7f1000a8;

    public static int tab_promo_home_title=0x7f1000a9;

    public static int tab_promo_mine_subtitle=0x7f1000aa;

    public static int tab_promo_mine_title=0x7f1000ab;

    public static int tab_promo_tool_subtitle=0x7f1000ac;

    public static int tab_promo_tool_title=0x7f1000ad;

    public static int title_category=0x7f1000ae;

    public static int title_dashboard=0x7f1000af;

    public static int title_emoji_preview=0x7f1000b0;

    public static int title_home=0x7f1000b1;

    public static int title_message=0x7f1000b2;

    public static int title_my=0x7f1000b3;

    public static int title_notifications=0x7f1000b4;

    public static int title_privacy_policy=0x7f1000b5;

    public static int title_settings=0x7f1000b6;

    public static int title_user_agreement=0x7f1000b7;

    public static int tool_atlas_wall_title=0x7f1000b8;

    public static int tool_fortune_section=0x7f1000b9;

    public static int tool_grid_crop=0x7f1000ba;

    public static int tool_grid_crop_hint=0x7f1000bb;

    public static int tool_hero_daily_draw=0x7f1000bc;

    public static int tool_hero_desc=0x7f1000bd;

    public static int tool_hero_slogan=0x7f1000be;

    public static int tool_hero_title=0x7f1000bf;

    public static int tool_hero_weekly_report=0x7f1000c0;

    public static int tool_image_crop=0x7f1000c1;

    public static int tool_image_crop_hint=0x7f1000c2;

    public static int tool_log_default_title=0x7f1000c3;

    public static int tool_logs_empty=0x7f1000c4;

    public static int tool_logs_section=0x7f1000c5;

    public static int tool_long_image=0x7f1000c6;

    public static int tool_long_image_hint=0x7f1000c7;

    public static int tool_more_desc=0x7f1000c8;

    public static int tool_more_section=0x7f1000c9;

    public static int tool_remain_format=0x7f1000ca;

    public static int tool_task_claim=0x7f1000cb;

    public static int tool_task_claim_done=0x7f1000cc;

    public static int tool_task_claim_syncing=0x7f1000cd;

    public static int tool_task_collect_sub=0x7f1000ce;

    public static int tool_task_collect_title=0x7f1000cf;

    public static int tool_task_create_sub=0x7f1000d0;

    public static int tool_task_create_title=0x7f1000d1;

    public static int tool_task_draw_sub=0x7f1000d2;

    public static int tool_task_draw_title=0x7f1000d3;

    public static int tool_task_hint_locked=0x7f1000d4;

    public static int tool_task_progress=0x7f1000d5;

    public static int tool_task_status_done=0x7f1000d6;

    public static int tool_task_status_pending=0x7f1000d7;

    public static int tool_task_title=0x7f1000d8;

    public static int tool_unbox_cta=0x7f1000d9;

    public static int tool_unbox_hint=0x7f1000da;

    public static int tool_unbox_subtitle=0x7f1000db;

    public static int tool_unbox_title=0x7f1000dc;

    public static int userinfo=0x7f1000dd;

    public static int verification_agree_label=0x7f1000de;

    public static int verification_hint_label=0x7f1000df;

    public static int verification_send_again=0x7f1000e0;

    public static int verification_send_code=0x7f1000e1;

    public static int verification_title=0x7f1000e2;
  }

  public static final class style {
    private style() {}

    public static int DialogStyle=0x7f1100eb;

    public static int InfoTabLayoutTextStyle=0x7f1100ed;

    public static int InfoTabLayoutTextStyleP=0x7f1100ee;

    public static int TabLayoutTextStyle=0x7f11013b;

    public static int TabLayoutTextStyleP=0x7f11013c;

    public static int TabLayoutTextStyleP18=0x7f11013d;

    public static int TextAppearance_App_Body=0x7f110149;

    public static int TextAppearance_App_Caption=0x7f11014a;

    public static int TextAppearance_App_Title=0x7f11014b;

    public static int Theme_MijiEmojiApp=0x7f1101ed;

    public static int Theme_MijiEmojiApp_Login=0x7f1101ee;

    public static int Theme_MijiEmojiApp_NoActionBar=0x7f1101ef;

    public static int Widget_App_Button_Primary=0x7f110221;

    public static int Widget_App_Button_Secondary=0x7f110222;

    public static int Widget_App_CardView=0x7f110223;

    public static int Widget_App_TextInputLayout=0x7f110224;

    public static int bottom_animation=0x7f1102f3;

    public static int bottom_dialog=0x7f1102f4;

    public static int dialog_change_clarity=0x7f1102f5;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CustomView={
        0x7f0302ed, 0x7f030305, 0x7f030307, 0x7f03038d,
        0x7f030393, 0x7f030395
      };

    public static int CustomView_progressColor=0;

    public static int CustomView_roundColor=1;

    public static int CustomView_roundWidth=2;

    public static int CustomView_textColor=3;

    public static int CustomView_textIsShow=4;

    public static int CustomView_textSize=5;

    public static int[] GoogleCircleProgressView={
        0x7f03018e, 0x7f03018f, 0x7f030190, 0x7f030191,
        0x7f030192, 0x7f030193, 0x7f030194, 0x7f030195,
        0x7f030196, 0x7f030197, 0x7f030198, 0x7f030199,
        0x7f03019a
      };

    public static int GoogleCircleProgressView_gcp_arrow_height=0;

    public static int GoogleCircleProgressView_gcp_arrow_width=1;

    public static int GoogleCircleProgressView_gcp_background_color=2;

    public static int GoogleCircleProgressView_gcp_enable_circle_background=3;

    public static int GoogleCircleProgressView_gcp_inner_radius=4;

    public static int GoogleCircleProgressView_gcp_max=5;

    public static int GoogleCircleProgressView_gcp_progress=6;

    public static int GoogleCircleProgressView_gcp_progress_color=7;

    public static int GoogleCircleProgressView_gcp_progress_stoke_width=8;

    public static int GoogleCircleProgressView_gcp_progress_text_color=9;

    public static int GoogleCircleProgressView_gcp_progress_text_size=10;

    public static int GoogleCircleProgressView_gcp_progress_text_visibility=11;

    public static int GoogleCircleProgressView_gcp_show_arrow=12;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths=0x7f130000;
  }
}
