package com.hikvision.hikconnect.push;

public final class R {

  private R() {
  }

  public static final class layout {

    public static final int notification_action = 2130903340;

    public static final int notification_action_tombstone = 2130903341;

    public static final int notification_media_action = 2130903342;

    public static final int notification_media_cancel_action = 2130903343;

    public static final int notification_template_big_media = 2130903344;

    public static final int notification_template_big_media_custom = 2130903345;

    public static final int notification_template_big_media_narrow = 2130903346;

    public static final int notification_template_big_media_narrow_custom = 2130903347;

    public static final int notification_template_custom_big = 2130903348;

    public static final int notification_template_icon_group = 2130903349;

    public static final int notification_template_lines_media = 2130903350;

    public static final int notification_template_media = 2130903351;

    public static final int notification_template_media_custom = 2130903352;

    public static final int notification_template_part_chronometer = 2130903353;

    public static final int notification_template_part_time = 2130903354;

    public static final int push_configuration_hint_dialog = 2130903383;

    private layout() {
    }
  }

  public static final class dimen {

    public static final int compat_button_inset_horizontal_material = 2131296360;

    public static final int compat_button_inset_vertical_material = 2131296361;

    public static final int compat_button_padding_horizontal_material = 2131296362;

    public static final int compat_button_padding_vertical_material = 2131296363;

    public static final int compat_control_corner_material = 2131296364;

    public static final int notification_action_icon_size = 2131296446;

    public static final int notification_action_text_size = 2131296447;

    public static final int notification_big_circle_margin = 2131296448;

    public static final int notification_content_margin_start = 2131296274;

    public static final int notification_large_icon_height = 2131296449;

    public static final int notification_large_icon_width = 2131296450;

    public static final int notification_main_column_padding_top = 2131296275;

    public static final int notification_media_narrow_margin = 2131296276;

    public static final int notification_right_icon_size = 2131296451;

    public static final int notification_right_side_padding_top = 2131296272;

    public static final int notification_small_icon_background_padding = 2131296452;

    public static final int notification_small_icon_size_as_large = 2131296453;

    public static final int notification_subtext_size = 2131296454;

    public static final int notification_top_pad = 2131296455;

    public static final int notification_top_pad_large_text = 2131296456;

    private dimen() {
    }
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 2131427328;

    public static final int enable_system_alarm_service_default = 2131427330;

    public static final int enable_system_job_service_default = 2131427331;

    public static final int workmanager_test_configuration = 2131427335;

    private bool() {
    }
  }

  public static final class raw {

    public static final int language_config = 2131099649;

    private raw() {
    }
  }

  public static final class styleable {

    public static final int LoadingImageView_circleCrop = 2;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 0;

    public static final int[] ColorStateListItem = { android.R.attr.color, android.R.attr.alpha, R.attr.alpha };

    public static final int[] FontFamily = { R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout };

    public static final int[] FontFamilyFont = { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.fontStyle, R.attr.font, R.attr.fontWeight };

    public static final int[] LoadingImageView = { R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop };

    public static final int[] SignInButton = { R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris };

    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_font = 4;

    public static final int FontFamilyFont_fontStyle = 3;

    public static final int FontFamilyFont_fontWeight = 5;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 3;

    public static final int FontFamily_fontProviderFetchStrategy = 4;

    public static final int FontFamily_fontProviderFetchTimeout = 5;

    public static final int FontFamily_fontProviderPackage = 1;

    public static final int FontFamily_fontProviderQuery = 2;

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    private styleable() {
    }
  }

  public static final class color {

    public static final int common_google_signin_btn_text_dark = 2131493180;

    public static final int common_google_signin_btn_text_dark_default = 2131492865;

    public static final int common_google_signin_btn_text_dark_disabled = 2131492866;

    public static final int common_google_signin_btn_text_dark_focused = 2131492867;

    public static final int common_google_signin_btn_text_dark_pressed = 2131492868;

    public static final int common_google_signin_btn_text_light = 2131493181;

    public static final int common_google_signin_btn_text_light_default = 2131492869;

    public static final int common_google_signin_btn_text_light_disabled = 2131492870;

    public static final int common_google_signin_btn_text_light_focused = 2131492871;

    public static final int common_google_signin_btn_text_light_pressed = 2131492872;

    public static final int common_google_signin_btn_tint = 2131493182;

    public static final int notification_action_color_filter = 2131492864;

    public static final int notification_icon_bg_color = 2131493026;

    public static final int notification_material_background_media_default_color = 2131493027;

    public static final int primary_text_default_material_dark = 2131493043;

    public static final int ripple_material_light = 2131493078;

    public static final int secondary_text_default_material_dark = 2131493080;

    public static final int secondary_text_default_material_light = 2131493081;

    private color() {
    }
  }

  public static final class id {

    public static final int action_divider = 2131560318;

    public static final int action_image = 2131560312;

    public static final int action_text = 2131560313;

    public static final int actions = 2131560326;

    public static final int adjust_height = 2131558561;

    public static final int adjust_width = 2131558562;

    public static final int async = 2131558546;

    public static final int auto = 2131558581;

    public static final int blocking = 2131558547;

    public static final int bottom = 2131558452;

    public static final int end = 2131558453;

    public static final int end_padder = 2131560328;

    public static final int forever = 2131558548;

    public static final int icon = 2131558623;

    public static final int icon_group = 2131560327;

    public static final int icon_only = 2131558579;

    public static final int info = 2131560323;

    public static final int italic = 2131558549;

    public static final int left = 2131558454;

    public static final int light = 2131558583;

    public static final int line1 = 2131558416;

    public static final int line3 = 2131558417;

    public static final int media_actions = 2131560317;

    public static final int none = 2131558478;

    public static final int right = 2131558455;

    public static final int start = 2131558456;

    public static final int status_bar_latest_event_content = 2131560316;

    public static final int tag_transition_group = 2131558445;

    public static final int text = 2131558446;

    public static final int text2 = 2131558447;

    public static final int time = 2131558506;

    public static final int title = 2131558449;

    public static final int top = 2131558457;

    public static final int wide = 2131558580;

    public static final int action0 = 2131560314;

    public static final int action_container = 2131560311;

    public static final int cancel_action = 2131560315;

    public static final int chronometer = 2131560322;

    public static final int dark = 2131558582;

    public static final int normal = 2131558475;

    public static final int notification_background = 2131560324;

    public static final int notification_main_column = 2131560320;

    public static final int notification_main_column_container = 2131560319;

    public static final int right_icon = 2131560325;

    public static final int right_side = 2131560321;

    public static final int standard = 2131558518;

    public static final int open_battery_tv = 2131560488;

    public static final int not_promote_tv = 2131560491;

    public static final int open_battery_iv = 2131559710;

    public static final int one_step_layout = 2131560487;

    public static final int set_push_tv = 2131560490;

    public static final int second_step_tv = 2131560489;

    public static final int after_set_tv = 2131560492;

    private id() {
    }
  }

  public static final class drawable {

    public static final int common_google_signin_btn_icon_dark_normal_background = 2130837922;

    public static final int googleg_disabled_color_18 = 2130838273;

    public static final int googleg_standard_color_18 = 2130838274;

    public static final int notification_action_background = 2130838986;

    public static final int notification_bg = 2130838987;

    public static final int notification_bg_low = 2130838988;

    public static final int notification_bg_low_normal = 2130838989;

    public static final int notification_bg_low_pressed = 2130838990;

    public static final int notification_bg_normal = 2130838991;

    public static final int notification_bg_normal_pressed = 2130838992;

    public static final int notification_icon_background = 2130838993;

    public static final int notification_template_icon_bg = 2130839815;

    public static final int notification_template_icon_low_bg = 2130839816;

    public static final int notification_tile_bg = 2130838994;

    public static final int notify_panel_notification_icon_bg = 2130838996;

    public static final int push_config_success = 2130839275;

    public static final int common_full_open_on_phone = 2130837918;

    public static final int common_google_signin_btn_icon_dark = 2130837919;

    public static final int common_google_signin_btn_icon_dark_focused = 2130837920;

    public static final int common_google_signin_btn_icon_dark_normal = 2130837921;

    public static final int common_google_signin_btn_icon_disabled = 2130837923;

    public static final int common_google_signin_btn_icon_light = 2130837924;

    public static final int common_google_signin_btn_icon_light_focused = 2130837925;

    public static final int common_google_signin_btn_icon_light_normal = 2130837926;

    public static final int common_google_signin_btn_icon_light_normal_background = 2130837927;

    public static final int common_google_signin_btn_text_dark = 2130837928;

    public static final int common_google_signin_btn_text_dark_focused = 2130837929;

    public static final int common_google_signin_btn_text_dark_normal = 2130837930;

    public static final int common_google_signin_btn_text_dark_normal_background = 2130837931;

    public static final int common_google_signin_btn_text_disabled = 2130837932;

    public static final int common_google_signin_btn_text_light = 2130837933;

    public static final int common_google_signin_btn_text_light_focused = 2130837934;

    public static final int common_google_signin_btn_text_light_normal = 2130837935;

    public static final int common_google_signin_btn_text_light_normal_background = 2130837936;

    private drawable() {
    }
  }

  public static final class integer {

    public static final int cancel_button_image_alpha = 2131623938;

    public static final int google_play_services_version = 2131623940;

    public static final int status_bar_notification_info_maxnum = 2131623941;

    private integer() {
    }
  }

  public static final class string {

    public static final int cancel_next_time = 2131165549;

    public static final int common_google_play_services_enable_button = 2131165201;

    public static final int common_google_play_services_enable_text = 2131165202;

    public static final int common_google_play_services_enable_title = 2131165203;

    public static final int common_google_play_services_install_button = 2131165204;

    public static final int common_google_play_services_install_text = 2131165205;

    public static final int common_google_play_services_install_title = 2131165206;

    public static final int common_google_play_services_notification_channel_name = 2131165207;

    public static final int common_google_play_services_notification_ticker = 2131165208;

    public static final int common_google_play_services_unknown_issue = 2131165209;

    public static final int common_google_play_services_unsupported_text = 2131165210;

    public static final int common_google_play_services_update_button = 2131165211;

    public static final int common_google_play_services_update_text = 2131165212;

    public static final int common_google_play_services_update_title = 2131165213;

    public static final int common_google_play_services_updating_text = 2131165214;

    public static final int common_google_play_services_wear_update_text = 2131165215;

    public static final int common_open_on_phone = 2131165216;

    public static final int common_signin_button_text = 2131165217;

    public static final int common_signin_button_text_long = 2131165218;

    public static final int fcm_fallback_notification_channel_label = 2131165219;

    public static final int first_step = 2131167268;

    public static final int not_receiver_notification = 2131167735;

    public static final int pls_open_battery_limit = 2131167739;

    public static final int pls_set_push = 2131167740;

    public static final int pls_setup_setup_one = 2131167741;

    public static final int prompt_never = 2131167744;

    public static final int push_config_hint = 2131167745;

    public static final int second_step = 2131167383;

    public static final int status_bar_notification_info_overflow = 2131165221;

    private string() {
    }
  }

  public static final class style {

    public static final int TextAppearance_Compat_Notification = 2131361927;

    public static final int TextAppearance_Compat_Notification_Info = 2131361928;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131361929;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131362105;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131362106;

    public static final int TextAppearance_Compat_Notification_Media = 2131361930;

    public static final int TextAppearance_Compat_Notification_Time = 2131361931;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131361932;

    public static final int TextAppearance_Compat_Notification_Title = 2131361933;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131361934;

    public static final int Widget_Compat_NotificationActionContainer = 2131361935;

    public static final int Widget_Compat_NotificationActionText = 2131361936;

    private style() {
    }
  }

  public static final class attr {

    public static final int buttonSize = 2130772459;

    public static final int circleCrop = 2130772390;

    public static final int colorScheme = 2130772460;

    public static final int font = 2130772329;

    public static final int fontProviderAuthority = 2130772322;

    public static final int fontProviderCerts = 2130772325;

    public static final int fontProviderFetchStrategy = 2130772326;

    public static final int fontProviderFetchTimeout = 2130772327;

    public static final int fontProviderPackage = 2130772323;

    public static final int fontProviderQuery = 2130772324;

    public static final int fontStyle = 2130772328;

    public static final int fontWeight = 2130772330;

    public static final int imageAspectRatio = 2130772389;

    public static final int imageAspectRatioAdjust = 2130772388;

    public static final int scopeUris = 2130772461;

    public static final int alpha = 2130772245;

    private attr() {
    }
  }
}
