package com.pelrotor;

public final class R {
    public static final class dimen {
        public static final int alphabet_size = 2131165259;
        public static final int umeng_socialize_pad_window_height = 2131165630;
        public static final int umeng_socialize_pad_window_width = 2131165631;
    }
    public static final class color {
        public static final int umeng_socialize_color_group = 2131099918;
        public static final int umeng_socialize_comments_bg = 2131099919;
        public static final int umeng_socialize_divider = 2131099920;
        public static final int umeng_socialize_edit_bg = 2131099921;
        public static final int umeng_socialize_grid_divider_line = 2131099922;
        public static final int umeng_socialize_list_item_bgcolor = 2131099923;
        public static final int umeng_socialize_list_item_textcolor = 2131099924;
        public static final int umeng_socialize_shareactivity = 2131099925;
        public static final int umeng_socialize_shareactivitydefault = 2131099926;
        public static final int umeng_socialize_text_friends_list = 2131099927;
        public static final int umeng_socialize_text_share_content = 2131099928;
        public static final int umeng_socialize_text_time = 2131099929;
        public static final int umeng_socialize_text_title = 2131099930;
        public static final int umeng_socialize_text_ucenter = 2131099931;
        public static final int umeng_socialize_ucenter_bg = 2131099932;
        public static final int umeng_socialize_web_bg = 2131099933;
    }
    public static final class drawable {
        public static final int icon_share;
        public static final int umeng_socialize_back_icon = 2131231473;
        public static final int umeng_socialize_btn_bg = 2131231474;
        public static final int umeng_socialize_copy = 2131231475;
        public static final int umeng_socialize_copyurl = 2131231476;
        public static final int umeng_socialize_delete = 2131231477;
        public static final int umeng_socialize_edit_bg = 2131231478;
        public static final int umeng_socialize_fav = 2131231479;
        public static final int umeng_socialize_menu_default = 2131231480;
        public static final int umeng_socialize_more = 2131231481;
        public static final int umeng_socialize_qq = 2131231482;
        public static final int umeng_socialize_qzone = 2131231483;
        public static final int umeng_socialize_share_music = 2131231484;
        public static final int umeng_socialize_share_video = 2131231485;
        public static final int umeng_socialize_share_web = 2131231486;
        public static final int umeng_socialize_sina = 2131231487;
        public static final int umeng_socialize_wechat = 2131231488;
        public static final int umeng_socialize_wxcircle = 2131231489;

        static {
            icon_share = 2131230879;
        }
    }
    public static final class id {
        public static final int notification_bar_image = 2131296795;
        public static final int notification_large_icon1 = 2131296796;
        public static final int notification_large_icon2 = 2131296797;
        public static final int notification_text = 2131296800;
        public static final int notification_title = 2131296801;
        public static final int progress_bar_parent = 2131296995;
        public static final int root = 2131297368;
        public static final int socialize_image_view = 2131297479;
        public static final int socialize_text_view = 2131297480;
        public static final int umeng_back = 2131297608;
        public static final int umeng_del = 2131297609;
        public static final int umeng_image_edge = 2131297610;
        public static final int umeng_share_btn = 2131297611;
        public static final int umeng_share_icon = 2131297612;
        public static final int umeng_socialize_follow = 2131297613;
        public static final int umeng_socialize_follow_check = 2131297614;
        public static final int umeng_socialize_share_bottom_area = 2131297615;
        public static final int umeng_socialize_share_edittext = 2131297616;
        public static final int umeng_socialize_share_titlebar = 2131297617;
        public static final int umeng_socialize_share_word_num = 2131297618;
        public static final int umeng_socialize_titlebar = 2131297619;
        public static final int umeng_title = 2131297620;
        public static final int umeng_web_title = 2131297621;
        public static final int upush_notification1 = 2131297644;
        public static final int upush_notification2 = 2131297645;
        public static final int webView = 2131297664;
    }
    public static final class layout {
        public static final int socialize_share_menu_item = 2131493264;
        public static final int umeng_socialize_oauth_dialog = 2131493266;
        public static final int umeng_socialize_share = 2131493267;
        public static final int upush_bar_image_notification = 2131493268;
        public static final int upush_notification = 2131493269;
    }
    public static final class string {
        public static final int app_name = 2131689524;
        public static final int umeng_example_home_btn_plus = 2131690235;
        public static final int umeng_socialize_cancel_btn_str = 2131690236;
        public static final int umeng_socialize_content_hint = 2131690237;
        public static final int umeng_socialize_female = 2131690238;
        public static final int umeng_socialize_mail = 2131690239;
        public static final int umeng_socialize_male = 2131690240;
        public static final int umeng_socialize_send_btn_str = 2131690241;
        public static final int umeng_socialize_share = 2131690242;
        public static final int umeng_socialize_sharetodouban = 2131690243;
        public static final int umeng_socialize_sharetolinkin = 2131690244;
        public static final int umeng_socialize_sharetorenren = 2131690245;
        public static final int umeng_socialize_sharetosina = 2131690246;
        public static final int umeng_socialize_sharetotencent = 2131690247;
        public static final int umeng_socialize_sharetotwitter = 2131690248;
        public static final int umeng_socialize_sina = 2131690249;
        public static final int umeng_socialize_sms = 2131690250;
        public static final int umeng_socialize_text_add_custom_platform = 2131690251;
        public static final int umeng_socialize_text_alipay_key = 2131690252;
        public static final int umeng_socialize_text_dingding_key = 2131690253;
        public static final int umeng_socialize_text_douban_key = 2131690254;
        public static final int umeng_socialize_text_dropbox_key = 2131690255;
        public static final int umeng_socialize_text_evernote_key = 2131690256;
        public static final int umeng_socialize_text_facebook_key = 2131690257;
        public static final int umeng_socialize_text_facebookmessager_key = 2131690258;
        public static final int umeng_socialize_text_flickr_key = 2131690259;
        public static final int umeng_socialize_text_foursquare_key = 2131690260;
        public static final int umeng_socialize_text_googleplus_key = 2131690261;
        public static final int umeng_socialize_text_instagram_key = 2131690262;
        public static final int umeng_socialize_text_kakao_key = 2131690263;
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131690264;
        public static final int umeng_socialize_text_line_key = 2131690265;
        public static final int umeng_socialize_text_linkedin_key = 2131690266;
        public static final int umeng_socialize_text_more_key = 2131690267;
        public static final int umeng_socialize_text_pinterest_key = 2131690268;
        public static final int umeng_socialize_text_pocket_key = 2131690269;
        public static final int umeng_socialize_text_qq_key = 2131690270;
        public static final int umeng_socialize_text_qq_zone_key = 2131690271;
        public static final int umeng_socialize_text_renren_key = 2131690272;
        public static final int umeng_socialize_text_sina_key = 2131690273;
        public static final int umeng_socialize_text_tencent_key = 2131690274;
        public static final int umeng_socialize_text_tumblr_key = 2131690275;
        public static final int umeng_socialize_text_twitter_key = 2131690276;
        public static final int umeng_socialize_text_vkontakte_key = 2131690277;
        public static final int umeng_socialize_text_waitting_share = 2131690278;
        public static final int umeng_socialize_text_weixin_circle_key = 2131690279;
        public static final int umeng_socialize_text_weixin_fav_key = 2131690280;
        public static final int umeng_socialize_text_weixin_key = 2131690281;
        public static final int umeng_socialize_text_wenxin_fav = 2131690282;
        public static final int umeng_socialize_text_whatsapp_key = 2131690283;
        public static final int umeng_socialize_text_ydnote_key = 2131690284;
        public static final int umeng_socialize_text_yixin_key = 2131690285;
        public static final int umeng_socialize_text_yixincircle_key = 2131690286;
    }
    public static final class style {
        public static final int Theme_UMDefault = 2131755385;
        public static final int umeng_socialize_popup_dialog = 2131755550;
    }
}
