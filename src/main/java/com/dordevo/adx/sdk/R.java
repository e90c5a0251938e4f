package com.dordevo.adx.sdk;

/**
 * <p/>
 * 资源文件
 */
public final class R {
    public R() {
    }

    public static final class anim {
        public static final int dordevo_dialog_enter = 2130968576;
        public static final int dordevo_dialog_exit = 2130968577;

        public anim() {
        }
    }

    public static final class color {
        public static final int dordevo_color_gray = 2131230739;
        public static final int dordevo_color_primary = 2131230740;
        public static final int dordevo_color_secondary = 2131230741;
        public static final int dordevo_color_tertiary = 2131230742;

        public color() {
        }
    }

    public static final class drawable {
        public static final int dordevo_banner_background = 2130837573;
        public static final int dordevo_banner_close = 2130837574;
        public static final int dordevo_button_gray = 2130837578;
        public static final int dordevo_button_gray_bg = 2130837579;
        public static final int dordevo_button_gray_ing = 2130837580;
        public static final int dordevo_button_green = 2130837581;
        public static final int dordevo_button_green_bg = 2130837582;
        public static final int dordevo_button_green_ing = 2130837583;
        public static final int dordevo_button_green_install = 2130837584;
        public static final int dordevo_button_green_install_bg = 2130837585;
        public static final int dordevo_button_green_install_ing = 2130837586;
        public static final int dordevo_button_yellow = 2130837587;
        public static final int dordevo_button_yellow_bg = 2130837588;
        public static final int dordevo_button_yellow_ing = 2130837589;
        public static final int dordevo_exit_ad_bg = 2130837590;
        public static final int dordevo_exit_no_ad_bg = 2130837591;
        public static final int dordevo_fb_icon_bg = 2130837592;
        public static final int dordevo_fbnative_bg = 2130837593;
        public static final int dordevo_frame_1 = 2130837594;
        public static final int dordevo_icon_bg = 2130837595;
        public static final int dordevo_interstitial_no_image_bg = 2130837596;
        public static final int dordevo_interstitial_title_bg = 2130837597;
        public static final int dordevo_native_border = 2130837598;
        public static final int dordevo_native_button_bg_1 = 2130837599;
        public static final int dordevo_native_button_bg_2 = 2130837600;
        public static final int dordevo_placeholder = 2130837601;
        public static final int dordevo_star = 2130837602;
        public static final int dordevo_triangle_1 = 2130837603;
        public static final int dordevo_triangle_2 = 2130837604;
        public static final int dordevo_triangle_3 = 2130837605;
        public static final int dordevo_button_close_1 = 2130837575;
        public static final int dordevo_button_close_2 = 2130837576;
        public static final int dordevo_button_close_3 = 2130837577;

        public drawable() {
        }
    }

    public static final class id {
        public static final int dordevo_actionLayout = 2131296322;
        public static final int dordevo_adDescTextView = 2131296306;
        public static final int dordevo_adIconImageView = 2131296304;
        public static final int dordevo_adImageView = 2131296310;
        public static final int dordevo_adImageViewL = 2131296327;
        public static final int dordevo_adImageViewP = 2131296330;
        public static final int dordevo_adLayout = 2131296303;
        public static final int dordevo_adTitleTextView = 2131296305;
        public static final int dordevo_buttonLayout = 2131296321;
        public static final int dordevo_closeBtn = 2131296325;
        public static final int dordevo_contentLayout = 2131296326;
        public static final int dordevo_exitContentTextView = 2131296308;
        public static final int dordevo_exitLayout = 2131296312;
        public static final int dordevo_installBtn = 2131296307;
        public static final int dordevo_leftCloseBtn = 2131296328;
        public static final int dordevo_moreBtn = 2131296315;
        public static final int dordevo_nativeAdCallToAction = 2131296324;
        public static final int dordevo_nativeAdClose = 2131296323;
        public static final int dordevo_nativeAdDesc = 2131296320;
        public static final int dordevo_nativeAdIcon = 2131296318;
        public static final int dordevo_nativeAdMedia = 2131296317;
        public static final int dordevo_nativeAdMediaBig = 2131296331;
        public static final int dordevo_nativeAdTitle = 2131296319;
        public static final int dordevo_nativeLayout = 2131296309;
        public static final int dordevo_noBtn = 2131296316;
        public static final int dordevo_rightCloseBtn = 2131296329;
        public static final int dordevo_rootLayout = 2131296332;
        public static final int dordevo_triangleImageView = 2131296311;
        public static final int dordevo_yesBtn = 2131296314;
        public static final int dordevo_webView = 2131296338;
        public static final int dordevo_socialTitle = 2131296334;
        public static final int dordevo_socialLayout = 2131296333;
        public static final int dordevo_socialDesc = 2131296335;
        public static final int dordevo_bottomLayout = 2131296313;
        public static final int dordevo_coinsTextView = 2131296336;
        public static final int dordevo_socialImageView = 2131296337;

        public id() {
        }
    }

    public static final class layout {
        public static final int dordevo_banner = 2130903055;
        public static final int dordevo_banner_1 = 2130903056;
        public static final int dordevo_banner_2 = 2130903057;
        public static final int dordevo_banner_fb = 2130903058;
        public static final int dordevo_exit_1 = 2130903059;
        public static final int dordevo_exit_l_l_1 = 2130903060;
        public static final int dordevo_exit_l_p_1 = 2130903061;
        public static final int dordevo_exit_l_s_1 = 2130903062;
        public static final int dordevo_exit_native_l = 2130903063;
        public static final int dordevo_exit_native_p = 2130903064;
        public static final int dordevo_exit_noad_1 = 2130903065;
        public static final int dordevo_exit_p_l_1 = 2130903066;
        public static final int dordevo_exit_p_p_1 = 2130903067;
        public static final int dordevo_exit_p_s_1 = 2130903068;
        public static final int dordevo_interstitial_l = 2130903069;
        public static final int dordevo_interstitial_l_fb = 2130903070;
        public static final int dordevo_interstitial_l_i_1 = 2130903071;
        public static final int dordevo_interstitial_l_i_2 = 2130903072;
        public static final int dordevo_interstitial_l_i_3 = 2130903073;
        public static final int dordevo_interstitial_l_i_4 = 2130903074;
        public static final int dordevo_interstitial_l_s_1 = 2130903075;
        public static final int dordevo_interstitial_no_image = 2130903076;
        public static final int dordevo_interstitial_p = 2130903077;
        public static final int dordevo_interstitial_p_fb_1 = 2130903078;
        public static final int dordevo_interstitial_p_fb_2 = 2130903079;
        public static final int dordevo_interstitial_p_fb_3 = 2130903080;
        public static final int dordevo_interstitial_p_fb_4 = 2130903081;
        public static final int dordevo_interstitial_p_i_1 = 2130903082;
        public static final int dordevo_interstitial_p_i_2 = 2130903083;
        public static final int dordevo_interstitial_p_i_3 = 2130903084;
        public static final int dordevo_interstitial_p_i_4 = 2130903085;
        public static final int dordevo_interstitial_p_s_1 = 2130903086;
        public static final int dordevo_interstitial_small = 2130903087;
        public static final int dordevo_native = 2130903088;
        public static final int dordevo_native_1 = 2130903089;
        public static final int dordevo_native_2 = 2130903090;
        public static final int dordevo_social = 2130903091;
        public static final int dordevo_web_activity = 2130903092;

        public layout() {
        }
    }

    public static final class string {
        public static final int dordevo_cancel = 2131034139;
        public static final int dordevo_close = 2131034140;
        public static final int dordevo_do_you_like = 2131034141;
        public static final int dordevo_download = 2131034142;
        public static final int dordevo_exit = 2131034143;
        public static final int dordevo_exit_app = 2131034144;
        public static final int dordevo_exit_tip_text = 2131034145;
        public static final int dordevo_follow = 2131034146;
        public static final int dordevo_install = 2131034147;
        public static final int dordevo_more = 2131034148;
        public static final int dordevo_more_app = 2131034149;
        public static final int dordevo_more_classic_apps = 2131034150;
        public static final int dordevo_no = 2131034151;
        public static final int dordevo_offer_complete_action = 2131034152;
        public static final int dordevo_offer_next = 2131034153;
        public static final int dordevo_offer_start = 2131034154;
        public static final int dordevo_offer_tip = 2131034155;
        public static final int dordevo_offer_tip_earn = 2131034156;
        public static final int dordevo_offer_tip_free = 2131034157;
        public static final int dordevo_offer_tip_title = 2131034158;
        public static final int dordevo_play_now = 2131034159;
        public static final int dordevo_start_now = 2131034160;
        public static final int dordevo_yes = 2131034161;

        public string() {
        }
    }

    public static final class style {
        public static final int dordevo_dialog = 2131165189;
        public static final int dordevo_dialog_anim = 2131165190;

        public style() {
        }
    }
}
