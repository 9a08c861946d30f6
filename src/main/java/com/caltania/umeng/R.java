package com.caltania.umeng;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165453;
        public static final int umeng_socialize_btn_bg = 2131165454;
        public static final int umeng_socialize_copy = 2131165455;
        public static final int umeng_socialize_copyurl = 2131165456;
        public static final int umeng_socialize_delete = 2131165457;
        public static final int umeng_socialize_edit_bg = 2131165458;
        public static final int umeng_socialize_fav = 2131165459;
        public static final int umeng_socialize_menu_default = 2131165460;
        public static final int umeng_socialize_more = 2131165461;
        public static final int umeng_socialize_qq = 2131165462;
        public static final int umeng_socialize_qzone = 2131165463;
        public static final int umeng_socialize_share_music = 2131165464;
        public static final int umeng_socialize_share_video = 2131165465;
        public static final int umeng_socialize_share_web = 2131165466;
        public static final int umeng_socialize_sina = 2131165467;
        public static final int umeng_socialize_wechat = 2131165468;
        public static final int umeng_socialize_wxcircle = 2131165469;

        private drawable() {}
    }

    public static final class id {
        public static final int notification_bar_image = 2131230978;
        public static final int notification_large_icon1 = 2131230979;
        public static final int notification_large_icon2 = 2131230980;
        public static final int notification_text = 2131230983;
        public static final int notification_title = 2131230984;
        public static final int progress_bar_parent = 2131231000;
        public static final int root = 2131231014;
        public static final int socialize_image_view = 2131231049;
        public static final int socialize_text_view = 2131231050;
        public static final int umeng_back = 2131231274;
        public static final int umeng_del = 2131231275;
        public static final int umeng_image_edge = 2131231276;
        public static final int umeng_share_btn = 2131231277;
        public static final int umeng_share_icon = 2131231278;
        public static final int umeng_socialize_follow = 2131231279;
        public static final int umeng_socialize_follow_check = 2131231280;
        public static final int umeng_socialize_share_bottom_area = 2131231281;
        public static final int umeng_socialize_share_edittext = 2131231282;
        public static final int umeng_socialize_share_titlebar = 2131231283;
        public static final int umeng_socialize_share_word_num = 2131231284;
        public static final int umeng_socialize_titlebar = 2131231285;
        public static final int umeng_title = 2131231286;
        public static final int umeng_web_title = 2131231287;
        public static final int upush_notification1 = 2131231292;
        public static final int upush_notification2 = 2131231293;
        public static final int webView = 2131231301;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131427443;
        public static final int umeng_socialize_oauth_dialog = 2131427511;
        public static final int umeng_socialize_share = 2131427512;
        public static final int upush_bar_image_notification = 2131427513;
        public static final int upush_notification = 2131427514;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623965;
        public static final int umeng_socialize_sharetodouban = 2131624140;
        public static final int umeng_socialize_sharetolinkin = 2131624141;
        public static final int umeng_socialize_sharetorenren = 2131624142;
        public static final int umeng_socialize_sharetosina = 2131624143;
        public static final int umeng_socialize_sharetotencent = 2131624144;
        public static final int umeng_socialize_sharetotwitter = 2131624145;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131689926;
        public static final int umeng_socialize_popup_dialog = 2131690165;

        private style() {
        }
    }
}
