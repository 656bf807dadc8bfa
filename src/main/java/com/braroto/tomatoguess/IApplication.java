/*
 * Sets up process-wide services at app start. attachBaseContext installs multidex and configures
 * the hot-fix patch manager before anything else runs. onCreate opens the local database and fills
 * Global with channel, version, device ids, token and user id, which become common HTTP
 * parameters. It also restores a saved login and starts image loading, IM (only in some
 * processes), push and a patch query. initHtttpRequest reads the static context that onCreate
 * assigns, so the order of calls in onCreate matters.
 */
package com.braroto.tomatoguess;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.finalteam.sqlitefinal.DbHelper;
import cn.jpush.android.api.JPushInterface;
import cn.rongcloud.im.IMKit;

import com.braroto.tomatoguess.event.TomatoDbUpgradelistener;
import com.braroto.tomatoguess.utils.AppCacheUtils;
import com.braroto.tomatoguess.utils.ChannelUtil;
import com.braroto.tomatoguess.utils.DeviceUtils;
import com.braroto.tomatoguess.utils.ManifestUtils;
import com.braroto.tomatoguess.utils.ProcessUtil;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Application
 */
public class IApplication extends Application{

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be installed before classes from them load, and the patch
        // manager is initialized right after.
        MultiDex.install(this);
        initializeHot();
    }
    /**
     * 初始化热修复
     */
    private  void initializeHot(){
        String appVersion = ManifestUtils.getVersionName(IApplication.this);

        String appSecret = "YOUR_HOTFIX_APP_SECRET";
        String rsa = "YOUR_HOTFIX_RSA_SECRET";

        // The settings are applied before initialize(). The load-status listener ignores every
        // result.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_HOTFIX_APP_ID",appSecret,rsa)
                .setAesKey(null)
                .setEnableDebug(false)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {

                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {

                    }
                }).initialize();
    }

    private static Context mContext;

    @Override
    public  void onCreate() {
        super.onCreate();
        // A failure to create the database is swallowed, leaving getDbHelper returning null.
        try{
            mDbHelper=initDatabase();
        }catch(Exception ex){

        }
        // Must be set before initHtttpRequest, which reads device and cache data through
        // getContext().
        mContext = getApplicationContext();
        // Runs before initHtttpRequest because it fills Global.CHANNEL_NO, which becomes the cid
        // parameter.
        baiduStatConfig();
        initHtttpRequest(this);
        // A user who logged in before (saveInfo keeps "isLogin") is still logged in at start.
        if (Boolean.parseBoolean(AppCacheUtils.getInstance(this).getString("isLogin"))) {
            UserInfoUtils.setGlobalLoginInfo(UserInfoUtils.getUserInfo(this));
        }
        Fresco.initialize(this);

        // IM starts only in the main process, whose name equals the package name, or in the
        // io.rong.push process; other processes skip it.
        if (getApplicationInfo().packageName.equals(ProcessUtil.getCurProcessName(getApplicationContext())) || "io.rong.push".equals(ProcessUtil.getCurProcessName(getApplicationContext())) ) {
            /**
             * 调用融云建立连接
             */
            IMKit.init(getApplicationContext(), "YOUR_RONGCLOUD_APP_KEY");
        }
        // 初始化极光推送
        JPushInterface.setDebugMode(false); // 关闭日志
        // Push setup errors are logged, not thrown, so start-up continues.
        try{
            JPushInterface.init(this);//初始化
        }catch (Exception e){
            Log.e("IApplication","e="+e);
        }

        // 查询服务端是否有新的热修复包
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private DbHelper mDbHelper;

    /**
     * Opens the database file at schema version 1; the upgrade listener is given any version
     * change.
     */
    public DbHelper initDatabase() {
        DbHelper.DaoConfig config = new DbHelper.DaoConfig(this);
        config.setDbName("tomato_db.db");
        config.setDbVersion(1);
        config.setDbUpgradeListener(new TomatoDbUpgradelistener());
        return DbHelper.create(config);
    }
    public DbHelper getDbHelper(){
        return mDbHelper;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Cached token and user id that are empty become "". If reading IMEI or MAC throws, those keep
     * their earlier values. The "" + prefixes turn a null into the text "null" instead of a null
     * entry. All values are read once, so a later login changes Global but not these parameters.
     */
    public static void initHtttpRequest(Application app){
        Global.APP_VERSION = ManifestUtils.getVersionName(getContext());
        Global.APP_VERSION_CODE = ManifestUtils.getVersionCode(getContext());
        Global.UDID = DeviceUtils.getUDID(getContext());
        Global.TOKEN = AppCacheUtils.getInstance(getContext()).getString("token");
        Global.USERID = AppCacheUtils.getInstance(getContext()).getString("userId");
        if (StringUtils.isEmpty(Global.TOKEN)){
            Global.TOKEN = "";
        }
        if (StringUtils.isEmpty(Global.USERID)){
            Global.USERID = "";
        }
        try{
            Global.IMEI = DeviceUtils.getIMEI(getContext());
            Global.MAC = DeviceUtils.getMac(getContext());
        }catch (Exception e){}
        HttpParams params = new HttpParams();
        params.put("mac", Global.MAC);
        params.put("imei", "" + Global.IMEI);
        params.put("appId", "1001");
        params.put("osVersion", "" + Build.VERSION.RELEASE);
        params.put("model", "" + Build.MODEL);
        params.put("cid", Global.CHANNEL_NO);
        params.put("udid", Global.UDID);
        params.put("appVersion", "" + Global.APP_VERSION_CODE);
        params.put("token" ,  "" + Global.TOKEN);
        //必须调用初始化
        OkGo.init(app);
        try {
            //以下都不是必须的，根据需要自行选择
            OkGo.getInstance()
                    .debug("OkGo")             //调试模式
                    .addCommonParams(params);       //全局公共参数
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度Stat信息
     */
    private void baiduStatConfig() {
        // Kept in Global as well as given to the statistics service, for use as an HTTP parameter.
        Global.CHANNEL_NO = ChannelUtil.getChannel(this);
        StatService.setAppChannel(this, Global.CHANNEL_NO, true);
        //setOn 方法开启设备唯一标识符激活，默认不开启
        StatService.setOn(this, 1);
        //设置设备日志发送策略。
        StatService.setLogSenderDelayed(10);
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1, false);
        StatService.setSessionTimeOut(30);
    }

}
