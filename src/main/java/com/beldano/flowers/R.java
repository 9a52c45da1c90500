package com.beldano.flowers;

public final class R {
    public static final class anim {
        public static final int cycle=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int fade_out=0x7f040002;
        public static final int shake_x=0x7f040003;
        public static final int slide_right_to_left=0x7f040004;
    }
    public static final class array {
        public static final int beep=0x7f0c000b;
        public static final int bubbles=0x7f0c000a;
        public static final int countryNames=0x7f0c0013;
        public static final int countrySizes=0x7f0c0014;
        public static final int digital_clock_change=0x7f0c0008;
        public static final int digital_clock_change_value=0x7f0c0009;
        public static final int digital_clock_dayType=0x7f0c0002;
        public static final int digital_clock_dayType_value=0x7f0c0003;
        public static final int digital_clock_font=0x7f0c000e;
        public static final int digital_clock_font_value=0x7f0c000f;
        public static final int digital_clock_position=0x7f0c0000;
        public static final int digital_clock_position_value=0x7f0c0001;
        public static final int digital_clock_shake=0x7f0c0004;
        public static final int digital_clock_shake_value=0x7f0c0005;
        public static final int digital_clock_sound=0x7f0c0006;
        public static final int digital_clock_sound_value=0x7f0c0007;
        public static final int portraitBGImageNames=0x7f0c0010;
        public static final int portraitBGImageValues=0x7f0c0012;
        public static final int portraitBGImagelistValues=0x7f0c0011;
        public static final int waterdroplet=0x7f0c000c;
        public static final int woodcracking=0x7f0c000d;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int dial=0x7f010012;
        public static final int entryImages=0x7f010011;
        public static final int hand_hour=0x7f010013;
        public static final int hand_minute=0x7f010014;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int BLACK_TEXTCOLOR=0x7f07000d;
        public static final int BLUE_TEXTCOLOR=0x7f07000e;
        public static final int GRAY_BGCOLOR=0x7f070010;
        public static final int GRAY_TEXTCOLOR=0x7f07000f;
        public static final int UserNameBlue=0x7f07001c;
        public static final int WHITE_TEXTCOLOR=0x7f070012;
        public static final int WIHTE_TEXTCOLOR=0x7f07000c;
        public static final int WITHE_BGCOLOR=0x7f070011;
        public static final int app_bgcolor1=0x7f07001d;
        public static final int app_bgcolor2=0x7f07001e;
        public static final int averagetext_color=0x7f07001f;
        public static final int black=0x7f07000b;
        public static final int brightBlue=0x7f070017;
        public static final int brightGreen=0x7f070015;
        public static final int brightRed=0x7f070014;
        public static final int common_action_bar_splitter=0x7f070009;
        public static final int common_signin_btn_dark_text_default=0x7f070000;
        public static final int common_signin_btn_dark_text_disabled=0x7f070002;
        public static final int common_signin_btn_dark_text_focused=0x7f070003;
        public static final int common_signin_btn_dark_text_pressed=0x7f070001;
        public static final int common_signin_btn_default_background=0x7f070008;
        public static final int common_signin_btn_light_text_default=0x7f070004;
        public static final int common_signin_btn_light_text_disabled=0x7f070006;
        public static final int common_signin_btn_light_text_focused=0x7f070007;
        public static final int common_signin_btn_light_text_pressed=0x7f070005;
        public static final int common_signin_btn_text_dark=0x7f070028;
        public static final int common_signin_btn_text_light=0x7f070029;
        public static final int darkBlue=0x7f070018;
        public static final int lightGray=0x7f070016;
        public static final int lightRed=0x7f07001b;
        public static final int listraw_bg_color=0x7f070026;
        public static final int listraw_text_color=0x7f070027;
        public static final int myfavsbtn_color=0x7f070021;
        public static final int myfavsbtn_focus_color=0x7f070024;
        public static final int myguessesbtn_color=0x7f070022;
        public static final int myguessesbtn_focus_color=0x7f070025;
        public static final int mysongsbtn_color=0x7f070020;
        public static final int mysongsbtn_focus_color=0x7f070023;
        public static final int offWhite=0x7f070013;
        public static final int transGray=0x7f07001a;
        public static final int transparent=0x7f070019;
        public static final int white=0x7f07000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0b0007;
        public static final int ambilwarna_hsvHeight=0x7f0b0000;
        public static final int ambilwarna_hsvWidth=0x7f0b0001;
        public static final int ambilwarna_hueWidth=0x7f0b0002;
        public static final int ambilwarna_spacer=0x7f0b0003;
        public static final int padding_large=0x7f0b0006;
        public static final int padding_medium=0x7f0b0005;
        public static final int padding_small=0x7f0b0004;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int back=0x7f020001;
        public static final int backg=0x7f020002;
        public static final int background1=0x7f020003;
        public static final int background10=0x7f020004;
        public static final int background2=0x7f020005;
        public static final int background3=0x7f020006;
        public static final int background4=0x7f020007;
        public static final int background5=0x7f020008;
        public static final int background6=0x7f020009;
        public static final int background7=0x7f02000a;
        public static final int background8=0x7f02000b;
        public static final int background9=0x7f02000c;
        public static final int backtrans=0x7f02000d;
        public static final int bg1=0x7f02000e;
        public static final int bg10=0x7f02000f;
        public static final int bg2=0x7f020010;
        public static final int bg3=0x7f020011;
        public static final int bg4=0x7f020012;
        public static final int bg5=0x7f020013;
        public static final int bg6=0x7f020014;
        public static final int bg7=0x7f020015;
        public static final int bg8=0x7f020016;
        public static final int bg9=0x7f020017;
        public static final int black=0x7f020018;
        public static final int black_button=0x7f020019;
        public static final int blustery=0x7f02001a;
        public static final int btn=0x7f02001b;
        public static final int btn_default_disabled_focused_holo_dark=0x7f02001c;
        public static final int btn_default_disabled_holo_dark=0x7f02001d;
        public static final int btn_default_focused_holo_dark=0x7f02001e;
        public static final int btn_default_holo_dark=0x7f02001f;
        public static final int btn_default_normal_holo_dark=0x7f020020;
        public static final int btn_default_pressed_holo_dark=0x7f020021;
        public static final int btn_radio=0x7f020022;
        public static final int button_black=0x7f020023;
        public static final int button_black_tap=0x7f020024;
        public static final int buttonbg=0x7f020025;
        public static final int common_signin_btn_icon_dark=0x7f020026;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020027;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020028;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020029;
        public static final int common_signin_btn_icon_disabled_light=0x7f02002a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02002b;
        public static final int common_signin_btn_icon_focus_light=0x7f02002c;
        public static final int common_signin_btn_icon_light=0x7f02002d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02002e;
        public static final int common_signin_btn_icon_normal_light=0x7f02002f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020030;
        public static final int common_signin_btn_icon_pressed_light=0x7f020031;
        public static final int common_signin_btn_text_dark=0x7f020032;
        public static final int common_signin_btn_text_disabled_dark=0x7f020033;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020034;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020035;
        public static final int common_signin_btn_text_disabled_light=0x7f020036;
        public static final int common_signin_btn_text_focus_dark=0x7f020037;
        public static final int common_signin_btn_text_focus_light=0x7f020038;
        public static final int common_signin_btn_text_light=0x7f020039;
        public static final int common_signin_btn_text_normal_dark=0x7f02003a;
        public static final int common_signin_btn_text_normal_light=0x7f02003b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02003c;
        public static final int common_signin_btn_text_pressed_light=0x7f02003d;
        public static final int getimage=0x7f02003e;
        public static final int gradient_bg=0x7f02003f;
        public static final int gradient_bg_hover=0x7f020040;
        public static final int gray_button=0x7f020041;
        public static final int help_icon=0x7f020042;
        public static final int ic_launcher=0x7f020043;
        public static final int ic_plusone_medium_off_client=0x7f020044;
        public static final int ic_plusone_small_off_client=0x7f020045;
        public static final int ic_plusone_standard_off_client=0x7f020046;
        public static final int ic_plusone_tall_off_client=0x7f020047;
        public static final int ic_stat_charge=0x7f020048;
        public static final int icon=0x7f020049;
        public static final int image_bg=0x7f02004a;
        public static final int list_selector=0x7f02004b;
        public static final int listraw=0x7f02004c;
        public static final int more_app_icon=0x7f02004d;
        public static final int more_sexy_app_icon=0x7f02004e;
        public static final int no_image=0x7f02004f;
        public static final int nointernet=0x7f020050;
        public static final int popup_bg=0x7f020051;
        public static final int radio_checked=0x7f020052;
        public static final int radio_unchecked=0x7f020053;
        public static final int recommend3=0x7f020054;
        public static final int s0=0x7f020055;
        public static final int s1=0x7f020056;
        public static final int s10=0x7f020057;
        public static final int s11=0x7f020058;
        public static final int s2=0x7f020059;
        public static final int s3=0x7f02005a;
        public static final int s4=0x7f02005b;
        public static final int s5=0x7f02005c;
        public static final int s6=0x7f02005d;
        public static final int s7=0x7f02005e;
        public static final int s8=0x7f02005f;
        public static final int s9=0x7f020060;
        public static final int save_icon=0x7f020061;
        public static final int wallpaper_icon=0x7f020062;
    }
    public static final class id {
        public static final int check=0x7f080015;
        public static final int desc=0x7f080019;
        public static final int flag=0x7f080017;
        public static final int getwallpaper=0x7f080009;
        public static final int gridView1=0x7f08001e;
        public static final int help=0x7f080023;
        public static final int hybrid=0x7f080004;
        public static final int image=0x7f080014;
        public static final int imageView1=0x7f080010;
        public static final int l1=0x7f08000d;
        public static final int l2=0x7f080005;
        public static final int layout=0x7f08001a;
        public static final int listView1=0x7f08001c;
        public static final int menu_settings=0x7f080024;
        public static final int moreapps=0x7f080008;
        public static final int morelwp=0x7f08000a;
        public static final int moretext=0x7f08001d;
        public static final int none=0x7f080000;
        public static final int normal=0x7f080001;
        public static final int pager=0x7f08001b;
        public static final int rateus=0x7f08000c;
        public static final int recommend_image=0x7f080012;
        public static final int recommend_text=0x7f080013;
        public static final int relativeLayout1=0x7f08000f;
        public static final int satellite=0x7f080002;
        public static final int save_image=0x7f080021;
        public static final int set_wallpaper=0x7f080020;
        public static final int setaswallpaper=0x7f080006;
        public static final int setting=0x7f080007;
        public static final int sexyApps=0x7f080022;
        public static final int share=0x7f08000b;
        public static final int share1=0x7f08001f;
        public static final int terrain=0x7f080003;
        public static final int textView1=0x7f080011;
        public static final int thumbnail=0x7f080016;
        public static final int title=0x7f080018;
        public static final int view_pager=0x7f08000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_mainscreen=0x7f030000;
        public static final int custompreference=0x7f030001;
        public static final int gallery_layout=0x7f030002;
        public static final int gridview_row=0x7f030003;
        public static final int image_preference=0x7f030004;
        public static final int listitem=0x7f030005;
        public static final int listview_layout=0x7f030006;
        public static final int main=0x7f030007;
        public static final int main1=0x7f030008;
        public static final int mainsp=0x7f030009;
        public static final int more_applications=0x7f03000a;
        public static final int moresettings=0x7f03000b;
        public static final int no_network=0x7f03000c;
        public static final int textlistitem=0x7f03000d;
    }
    public static final class menu {
        public static final int menu=0x7f0e0000;
        public static final int menu1=0x7f0e0001;
        public static final int more_applications=0x7f0e0002;
    }
    public static final class raw {
        public static final int beep=0x7f060000;
        public static final int bubble=0x7f060001;
        public static final int waterdroplet=0x7f060002;
        public static final int woodcracking=0x7f060003;
    }
    public static final class string {
        public static final int account_name=0x7f090021;
        public static final int action_settings=0x7f09001e;
        public static final int app_name=0x7f09001b;
        public static final int auth_client_needs_enabling_title=0x7f090015;
        public static final int auth_client_needs_installation_title=0x7f090016;
        public static final int auth_client_needs_update_title=0x7f090017;
        public static final int auth_client_play_services_err_notification_msg=0x7f090018;
        public static final int auth_client_requested_by_msg=0x7f090019;
        public static final int auth_client_using_bad_version_title=0x7f090014;
        public static final int common_google_play_services_enable_button=0x7f090006;
        public static final int common_google_play_services_enable_text=0x7f090005;
        public static final int common_google_play_services_enable_title=0x7f090004;
        public static final int common_google_play_services_install_button=0x7f090003;
        public static final int common_google_play_services_install_text_phone=0x7f090001;
        public static final int common_google_play_services_install_text_tablet=0x7f090002;
        public static final int common_google_play_services_install_title=0x7f090000;
        public static final int common_google_play_services_invalid_account_text=0x7f09000c;
        public static final int common_google_play_services_invalid_account_title=0x7f09000b;
        public static final int common_google_play_services_network_error_text=0x7f09000a;
        public static final int common_google_play_services_network_error_title=0x7f090009;
        public static final int common_google_play_services_unknown_issue=0x7f09000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f090010;
        public static final int common_google_play_services_unsupported_text=0x7f09000f;
        public static final int common_google_play_services_unsupported_title=0x7f09000e;
        public static final int common_google_play_services_update_button=0x7f090011;
        public static final int common_google_play_services_update_text=0x7f090008;
        public static final int common_google_play_services_update_title=0x7f090007;
        public static final int common_signin_button_text=0x7f090012;
        public static final int common_signin_button_text_long=0x7f090013;
        public static final int description=0x7f09001c;
        public static final int digital_settings=0x7f09001d;
        public static final int folderName=0x7f090027;
        public static final int get_lwp=0x7f090024;
        public static final int get_wallpaper=0x7f090023;
        public static final int hello_world=0x7f09001f;
        public static final int help_message=0x7f090028;
        public static final int location_client_powered_by_google=0x7f09001a;
        public static final int notificationTimeSec=0x7f090025;
        public static final int our_apps=0x7f090020;
        public static final int text_share=0x7f090026;
        public static final int title_activity_more_applications=0x7f090022;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0d0000;
        public static final int AppTheme=0x7f0d0001;
        public static final int Holo=0x7f0d0003;
        public static final int Holo_Button=0x7f0d0004;
        public static final int popup_theme=0x7f0d0002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] AnalogClock={
            0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int AnalogClock_dial=0;
        public static final int AnalogClock_hand_hour=1;
        public static final int AnalogClock_hand_minute=2;
        public static final int[] ImageListPreference={
            0x7f010011
        };
        public static final int ImageListPreference_entryImages=0;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] TextListPreference={
        };
    }
    public static final class xml {
        public static final int digital=0x7f050000;
        public static final int settings=0x7f050001;
    }
}
