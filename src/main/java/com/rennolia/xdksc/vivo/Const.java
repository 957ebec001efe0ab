/*
 * Holds compile-time constants: vivo ad position ids, the "cmd" JSON key and the numeric command
 * codes that UnityPlayerActivity.receiveUnityMessage switches on, plus nested groups of
 * per-platform ids. SplashActivity builds its ad request from Splash_VivoId. Every case label in
 * that switch is a constant from here, so a new command needs a value here and a matching case
 * there. Duplicate code values would not compile in that switch.
 */
package com.rennolia.xdksc.vivo;

public class Const {
    //游戏申请到的appid(必填)
    public static final String App_Id = "YOUR_VIVO_APP_ID";

    //应用key
    public static final String App_key = "";

    //媒体识别码
    public static final String MediaID = "YOUR_VIVO_MEDIA_ID";

    //开屏
    public static final String Splash_VivoId = "YOUR_SPLASH_POSITION_ID";
    //banner广告位Id
    public static final String Banner_VivoId = "YOUR_BANNER_POSITION_ID";
    //原生广告位Id
    public static final String Native_VivoId = "YOUR_NATIVE_POSITION_ID";
    //模板view插屏广告位Id
    public static final String Chaping_VivoId = "YOUR_INTERSTITIAL_POSITION_ID";

    //视频广告位Id
    public static final String Vedio_VivoId = "YOUR_VIDEO_POSITION_ID";

    public static final String Cp_ID = " ";

    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String GAME_TIME = "game_time";

    public static final String EXIT = "exit";
    public static final String FLAG = "flag";
    /**
     * Flags are the strings "1" and "0", not booleans, so callers compare them with equals.
     */
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";

    //测试模式
    public static final Boolean IS_TEST = false;

    //ad参数
    public static final int NATIVE_CMD_INIT = 1;
    /**
     * In receiveUnityMessage this code schedules a banner 3000 ms later on the main Looper.
     */
    public static final int NATIVE_CMD_INIT_AD = 2;
    /**
     * receiveUnityMessage accepts this code but its case is empty, so it has no effect.
     */
    public static final int NATIVE_CMD_HIDE_COVER = 3;

    /**
     * Also used as the mMainHandler message code: receiveUnityMessage forwards it unchanged and
     * the handler vibrates for 100 ms.
     */
    public static final int NATIVE_CMD_VIBRATE = 4;
    //更多游戏
    public static final int NATIVE_CMD_SHOW_MORE = 5;

    /**
     * receiveUnityMessage sets this key to 1 in the init command's JSON before echoing it to
     * Unity, so {"cmd":1} comes back with "native":1 added.
     */
    public static final String KEY_IS_NATIVE = "native";

    //unity

    public static final String CMD = "cmd";

    /**
     * 关闭视频
     */
    public static final int CMD_CLOSE_VIEDO = 8;

    /**
     * 隐私政策
     */
    public static final int CMD_CLICK_YINSI = 30;

    /**
     * 显示插屏广告
     */
    public static final int CMD_SHOW_INTERSTITIAL = 7;

    /**
     * 影藏插屏广告
     */
    public static final int CMD_CLOSE_INTERSTITIAL = 9;

    /**
     * 显示banner广告
     */
    public static final int CMD_SHOW_BANNER = 10;

    /**
     * 隐藏banner广告
     */
    public static final int CMD_HIDE_BANNER = 11;

    /**
     * 显示激励视频广告
     */
    public static final int CMD_SHOW_VIEDO = 6;

    /**
     * 显示购买界面
     */
    public static final int CMD_SHOW_BUY = 12;

    /**
     * 黑包审核状态专用
     */
    public static final int CMD_AUTO_INTERSTITIAL = 14;







    /**
     * These inner classes are non-static, but their fields are compile-time constants, so they are
     * read as Const.PLAT_FLAG.BANNER with no instance.
     */
    public class PLAT_FLAG {

        //平台
        public static final int PLAT_DEFAULT = 100;//广点通
        public static final int PLAT_TT = 101;//字节跳动

        public static final String BANNER = "j1pcnpx5tu";

        public static final String INTERSTITIAL = "u7m3hc4gvm";

        public static final String VEDIO = "e7hm5vx799";
    }

    /**
     * 字节跳动正式id,
     */
    public class PLAT_TT {

        /**
         * The PLAT_TT and PLAT_AD ids are placeholders or empty strings. Nothing reads
         * them.
         */
        public static final String APP_ID = "YOUR_TT_APP_ID";

        public static final String INTERSTITIAL_ID = "YOUR_TT_INTERSTITIAL_ID";
        public static final String VEDIO_ID = "YOUR_TT_VIDEO_ID";
        public static final String BANNER_ID = "YOUR_TT_BANNER_ID";
        public static final String SPLASH_ID = "YOUR_TT_SPLASH_ID";
        public static final String FULL_VEDIO_ID = "YOUR_TT_FULL_VIDEO_ID";
    }

    /**
     * 广点通正式id
     */
    public class PLAT_AD {

        public static final String APP_ID = "";

        public static final String SPLASH_ID = "";
        public static final String BANNER_ID = "";

        public static final String INTERSTITIAL_ID = "";
        public static final String VEDIO_ID = "";
        public static final String NATIVE_INTERSTITIAL = "";
    }
}
