/*
 * Holds app-wide constant values: a debug flag, the external-storage photo directory,
 * configuration keys and ids, cache key names, a permission request code and event names for
 * statistics. When the class is first loaded, a static initializer creates the photo directory and
 * an empty ".nomedia" marker file inside it, so the folder exists before code that reads PHOTO_DIR
 * uses it.
 */
package com.braroto.tomatoguess.utils;

import android.os.Environment;

import java.io.File;

public class Constants {

	public static final boolean DEBUG = false;

	/**
	 * Built from the external storage root at class load, so it is not a compile-time constant,
	 * and reading it triggers the static block below; the trailing slash lets callers append file
	 * names directly.
	 */
	public static final String PHOTO_DIR = Environment.getExternalStorageDirectory() + "/iyoyo/photo/";

	static {
		// Runs after PHOTO_DIR is assigned, because static initializers run in source order. A
		// ".nomedia" file tells the Android media scanner to skip the folder, which keeps saved
		// photos out of the gallery. Any failure, such as missing storage permission, is
		// swallowed, and the directory may then be absent.
		try {
			File photoDir = new File(PHOTO_DIR, ".nomedia");
			// mkdirs creates each missing level and just returns false if they already exist;
			// createNewFile likewise does nothing when the marker is already there.
			photoDir.getParentFile().mkdirs();
			photoDir.createNewFile();
		} catch (Exception e) {
		}
	}

	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_SECRET = "YOUR_APP_SECRET";

	public static final String APP_SIGN_ID = "1001";
	public static final String APP_SIGN_KEY = "YOUR_APP_SIGN_KEY";
	public static final String SYS_TARGET_ID = "1000";

	public static final String SECRET_KEY = "YOUR_SECRET_KEY";

	public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
	public static final String WX_APPID = "YOUR_WX_APPID";
	public static final String QQ_APPID = "YOUR_QQ_APPID";
	public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
	public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";

	/**
	 * Groups the string key names under one name; its members are compile-time constants, so
	 * callers read them without creating an instance.
	 */
	public class Cache{

		public static final String ISLOGIN = "isLogin";

		public static final String AUTH_GIRL = "auth_girl";

		public static final String LAST_REQUEST_SPLASH_TIME = "last_request_splash_time";

		public static final String JPUSH_REGISTRATION_ID = "jpush_registration_id";
		public static final String LAST_SERVICE_CHECK_VERSION_DIALOG_TIMER = "last_service_check_version_dialog_time";
		//检测Splash
		public static final String SPLASH_FIRST_USE = "splash_info_first_use";

		public static final String MOBILE = "mobile";

		public static final String SEX = "sex";

		public static final String BANNER = "banner";

		public static final String AVATAR = "avatar";

		public static final String NICK_NAME = "nickName";

		public static final String TOKEN = "token";

		public static final String USER_ID = "userId";

		public static final String USER_LEVEL = "userLevel";
		public static final String USER_TITLE = "userTitle";

		public static final String USER_NAME = "userName";

		public static final String TOOLTIP_SHARE = "tooltip_share";
	}

	/**
	 * Request code to pass when asking for the phone-state permission, so the permission result
	 * can be matched to that request.
	 */
	public class Permissions {
		public static final int READ_PHONE_STATE_REQUEST_CODE = 1;
	}

	public static final String MTJ_EVENT_CHECKED_MESSAGE = "checked_message";//checked_message 市场统计分析：消息

	public static final String MTJ_EVENT_CHECKED_PLAYER = "checked_player";//checked_player 市场统计分析：玩家

	public static final String MTJ_EVENT_CHECKED_TERENDS = "checked_terends";//checked_terends 市场统计分析：派对

	public static final String MTJ_EVENT_CHECKED_GUESS = "checked_guess";//checked_guess 市场统计分析：竞猜

	public static final String MTJ_EVENT_CHECKED_GAMEBAR = "checked_gamebar";//checked_gamebar 市场统计分析：游戏吧

	public static final String MTJ_EVENT_BAR_BANNER_CLICK = "bar_banner";//bar_banner  市场统计分析：游戏吧banner点击率

	public static final String MTJ_EVENT_INFO_BANNER_CLICK = "info_banner";//info_banner  市场统计分析：资讯banner点击率

	public static final String MTJ_EVENT_DISCOVERY_BANNER_CLICK = "discovery_banner";//discovery_banner  市场统计分析：发现bar_banner

	public static final String MTJ_EVENT_SUCCESSFUL_REGISTRATION = "successful_registration";//successful_registration 市场统计分析：成功注册
}
