package com.braroto.tomatoguess;

/**
 * 定义全局信息
 */
public class Global {

    public final static  String OPEN_TYPE = "open_type";//打开类型
    public final static  int OPEN_TYPE_SELF = 3;//查看自己
    public final static  int OPEN_TYPE_OTHER = 4;//查看他人
    public final static String USERTAG = "user_id" ;//用户ID
    /**
     * Process-wide mutable state filled at startup by IApplication. Strings start empty rather
     * than null, so concatenation never yields "null".
     */
    public static boolean IS_LOGINED = false; //是否登录
    public static String USERID = ""; //用户ID
    public static String NICKNAME = "";  //用户昵称
    public static String AVATAR =""; //用户头像
    public static int LEVEL = 1; //用户等级
    public static String TOKEN = "";  //用户TOKEN
    public static String MOBILE = "";  //用户MOBILE
    public static String IMEI = ""; //设备ID
    public static String MAC = ""; //MAC 地址
    public static String CHANNEL_NO = ""; //渠道号
    public static String UDID = ""; //设备id

    public static String APP_VERSION = ""; //版本号
    public static int APP_VERSION_CODE = 0; //版本ID
    /**
     * Defaults used until real screen metrics are written.
     */
    public static int SCREEN_WIDTH = 1080; //屏幕宽度
    public static int SCREEN_HEIGHT = 1920; //屏幕高度
    public static String RONGCLOUD_USERID = ""; //融云用户UID
    public static boolean FIRST_STROLL_REQUEST_DATA = false; //首次拉取数据
    public static int CREAD_GROUP_MUNBER = 10; //创建组的人数
}
