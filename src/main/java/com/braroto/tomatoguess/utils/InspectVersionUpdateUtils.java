/*
 * Checks the server for a newer app version, downloads the APK into the cache directory's
 * instaPackage folder and offers a dialog to install it. versionUpdate sends the current version
 * code; on a response it either shows the dialog at once (forced update, a usable cached package,
 * or a non-wifi network) or downloads quietly on wifi and shows the dialog once the file is
 * complete. Each download saves its Content-Length in preferences under PACKAGE_LENGTH. That
 * length, together with a package name and signature check, later decides whether the cached file
 * may be installed. The network callback, the download task, the click handler and mHandler all
 * share the instance fields, starting with the context that versionUpdate sets.
 */
package com.braroto.tomatoguess.utils;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.utils.ILogger;
import cn.finalteam.toolsfinal.ApkUtils;
import cn.finalteam.toolsfinal.DeviceUtils;
import cn.finalteam.toolsfinal.StorageUtils;
import cn.finalteam.toolsfinal.io.FileUtils;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UpdateResponse;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.UpdateContentAdapter;
import com.braroto.tomatoguess.widget.NumberProgressBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okserver.task.PriorityAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 升级更新
 */

public class InspectVersionUpdateUtils implements View.OnClickListener {

    /**
     * Message codes for mHandler: HANDLER_DOWNLODEING carries the percent in arg1 to redraw the
     * notification, and HANDLER_FINISH removes it.
     */
    public static final int HANDLER_DOWNLODEING = 1;
    public static final int HANDLER_FINISH = 2;
    /**
     * Results returned by the download task's doInBackground and tested in onPostExecute.
     */
    private static final int HTTP_FAILED = 0;
    private static final int HTTP_SUCCESS = 1;
    /**
     * Number of bytes read from the response per loop turn.
     */
    private final int BUFFER_SIZE = 1024;

    /**
     * Server reply stored in onSuccess and read by the download, dialog and click code;
     * getNecessary() == 1 marks a forced update and 0 an optional one.
     */
    private UpdateResponse mUpdateInfo;
    private Dialog mDialog;
    private Context mContext;
    /**
     * Set by checkHasApk; on a click it chooses between installing mApkTaget and starting a new
     * download.
     */
    private boolean mApkIsExists = false;
    /**
     * Preference key for the Content-Length of the latest download; one key serves every version,
     * so each download overwrites the value stored by the previous one.
     */
    private final String PACKAGE_LENGTH = "package_length";
    /**
     * Optional dialog shown only while the version request runs.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Single id used by notify and cancel, so every progress update replaces the same
     * notification.
     */
    private int mNotificationId = 0;
    private NotificationCompat.Builder mNotificationBuilder;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * Cached APK that checkHasApk found complete and correctly signed; onClick installs it or
     * downloads into it again.
     */
    private File mApkTaget;

    /**
     * Views of the update dialog; they stay null until showUpdateDialog inflates them, which is
     * why the download task checks them for null.
     */
    TextView mUpdateOption;
    TextView mUpdateVersionName;
    ListView mUpdateContent;
    NumberProgressBar mUpdateProgress;
    ImageView mIvClose;

    /**
     * A null progressDialog leaves mProgressDialog as it was, so a dialog passed on an earlier
     * call is reused.
     */
    public void versionUpdate(Context context, ProgressDialog progressDialog) {
        this.mContext = context;
        if (progressDialog != null) {
            this.mProgressDialog = progressDialog;
        }
        OkGo.get(Urls.APP_UPDATE)
                .params("versionCode", Global.APP_VERSION_CODE)
                .tag(context)
                .execute(new JsonCallback<BaseResponse<UpdateResponse>>() {
                    // onBefore shows the progress dialog before the request is sent, and onAfter
                    // dismisses it once the call ends, whether it succeeded or failed.
                    @Override
                    public void onBefore(BaseRequest request) {
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<UpdateResponse> updateResponseBaseResponse, Exception e) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }

                    // Decision path, e.g. necessary 0, no cached file and netType 1: the APK
                    // downloads without a notification and the dialog appears only in
                    // onPostExecute; on any other network the dialog shows first and the download
                    // waits for a click.
                    @Override
                    public void onSuccess(BaseResponse<UpdateResponse> updateResponse, Call call, Response response) {
                        mUpdateInfo = updateResponse.getData();
                        // A reply without data shows nothing at all.
                        if (mUpdateInfo != null) {
                            //如果是强制更新。则不管是什么网络下都要弹框进行更行
                            if (mUpdateInfo.getNecessary() == 1) {
                                showUpdateDialog(mUpdateInfo);
                            } else {
                                // checkHasApk also deletes a cached file whose size or signature
                                // does not match, so a bad file is never offered.
                                if (checkHasApk()) {
                                    showUpdateDialog(mUpdateInfo);
                                } else {
                                    int netType = DeviceUtils.getNetType(mContext);
                                    if (netType == 1) {//wifi
                                        // The directory and file name must match those built in
                                        // checkHasApk and onClick, otherwise a finished download
                                        // would never be found again.
                                        String fileDir = StorageUtils.getCacheDirectory(mContext) + "/instaPackage";
                                        String fileName = "tomato_" + mUpdateInfo.getVersionName() + ".apk";
                                        File taget = new File(fileDir, fileName);
                                        // The parent directory has to exist before
                                        // FileOutputStream opens the target, or opening it throws.
                                        FileUtils.mkdirs(taget.getParentFile());
                                        // Passing false skips the notification and suppresses
                                        // progress updates for this silent download.
                                        downloadApk(mUpdateInfo.getDownloadUrl(), taget, false);
                                    } else {
                                        showUpdateDialog(mUpdateInfo);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 如果是wifi，则先下载好，等待点击开启安装
     *
     * @param fileUrl                apk
     * @param taget                  目标位置
     * @param isShowNotificationView 是否显示下载进度
     */
    private void downloadApk(final String fileUrl, final File taget, final boolean isShowNotificationView) {
        // Forced updates keep the dialog's own progress bar and get no notification.
        if (mUpdateInfo.getNecessary() == 0 && isShowNotificationView) {//非强制更新时才显示通知
            showNotification();
        }
        // doInBackground does the network and file work away from the UI, while onProgressUpdate
        // and onPostExecute deliver progress and the result back to the dialog views.
        new PriorityAsyncTask<Void, Integer, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(fileUrl);
                    //1 打开连接
                    conn = (HttpURLConnection) url.openConnection();
                    // Storing the expected length before reading lets onPostExecute, checkHasApk
                    // and onClick compare it with the file size; getContentLength returns -1 when
                    // the server sends no length, and then no file size matches it.
                    PreferenceUtils.putInt(mContext, PACKAGE_LENGTH, conn.getContentLength());
                    //2 获取输入流对象
                    is = conn.getInputStream();
                    //3 创建文件输出流对象，用于向磁盘写入数据
                    fos = new FileOutputStream(taget);
                    //4 读取流中的数据到字节数组中
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int count = 0;
                    conn.connect();
                    double blockSize_double = 0;
                    //响应码  大于400 都属于 错误的响应码
                    if (conn.getResponseCode() >= 400) {
                        return HTTP_FAILED;
                    } else {

                        //获取要下载的文件的大小
                        long bytetotal = conn.getContentLength();
                        long bytesum = 0;
                        int oldProgress = 0;
                        while (blockSize_double <= 100 && (count = is.read(buffer, 0, BUFFER_SIZE)) != -1) {
                            if (is == null) {
                                return HTTP_FAILED;
                            }
                            bytesum += count;
                            //5 将读取到的内容写出到文件中
                            fos.write(buffer, 0, count);
                            // The byte count is multiplied as a long before dividing, e.g. 500,000
                            // of 2,000,000 bytes gives 50,000,000 / 2,000,000 = 25, with no int
                            // overflow on large files.
                            int progress = (int) ((bytesum * 100L) / bytetotal);
                            // Progress is published only when the whole percent changes, so each
                            // value from 1 to 100 reaches the UI at most once.
                            if (progress != oldProgress && isShowNotificationView) {
                                publishProgress(progress);
                            }
                            oldProgress = progress;
                        }
                        conn.disconnect();
                        // 关闭流
                        fos.close();
                        is.close();
                        return HTTP_SUCCESS;
                    }
                } catch (Exception e) {
                    ILogger.e(e);
                } finally {
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception e) {
                        ILogger.e(e);
                    }
                    try {
                        if (is != null) is.close();
                    } catch (Exception e) {
                        ILogger.e(e);
                    }
                    if (conn != null) conn.disconnect();
                }
                return HTTP_FAILED;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                System.out.println("values-------" + values);
                if (values != null && values.length > 0 && values[0] != null) {
                    if (mUpdateProgress != null) {
                        mUpdateProgress.setProgress(values[0]);
                    }
                    System.out.println("TASK---" + values[0]);
                    // Progress is published only when isShowNotificationView is true, and with
                    // necessary 0 that is the same case in which showNotification built
                    // mNotification, so mHandler finds it set.
                    if (mUpdateInfo.getNecessary() == 0) {
                        Message ms = Message.obtain();
                        ms.what = HANDLER_DOWNLODEING;
                        ms.arg1 = values[0];
                        mHandler.sendMessage(ms);
                        // At 100 percent a second message removes the notification after the final
                        // progress update.
                        if (values[0] == 100) {
                            Message ms1 = Message.obtain();
                            ms1.what = HANDLER_FINISH;
                            mHandler.sendMessage(ms1);
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // On failure the progress bar is hidden and the option button comes back as retry,
                // so the next click runs onClick's download path again.
                if (result == HTTP_FAILED) {
                    if (mUpdateProgress != null) {
                        mUpdateProgress.setVisibility(View.GONE);
                    }
                    if (mUpdateOption != null) {
                        mUpdateOption.setVisibility(View.VISIBLE);
                        mUpdateOption.setText("重试");
                        mUpdateOption.setEnabled(true);
                    }
                    Toast.makeText(mContext, "下载失败，请检查你的网络是否正常，确保能成功下载请到WIFI环境下进行", Toast.LENGTH_SHORT).show();
                } else {
                    // The current dialog is closed and a new one is built only when the file size
                    // equals the stored length, e.g. both 2,000,000; showUpdateDialog then calls
                    // checkHasApk, which verifies the signature and switches the button to
                    // install.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    int anInt = PreferenceUtils.getInt(mContext, PACKAGE_LENGTH);
                    if (taget.length() == anInt) {
                        // 下载好了之后再弹框显示
                        if (mUpdateInfo != null) {
                            showUpdateDialog(mUpdateInfo);
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Created with the no-argument constructor, so messages run on the thread that constructed
     * this object; it edits the custom notification's progress and percent and posts it again
     * under the same id.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_DOWNLODEING:
                    mNotification.contentView.setProgressBar(R.id.notification_progress, 100, msg.arg1, false);
                    mNotification.contentView.setTextViewText(R.id.notification_percent, msg.arg1 + "%");
                    mNotificationManager.notify(mNotificationId, mNotification);
                    break;
                case HANDLER_FINISH:
                    mNotificationManager.cancel(mNotificationId);
                    break;

            }
        }
    };

    /**
     * 设置通知
     */
    private void showNotification() {
        // mNotification is kept so mHandler can change its contentView later, and the bar starts
        // at 0 of 100.
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews contentViews = new RemoteViews(mContext.getPackageName(), R.layout.item_notifycation_layout);
        contentViews.setTextViewText(R.id.notification_title, "爱游游下载");
        contentViews.setProgressBar(R.id.notification_progress, 100, 0, false);
        mNotificationBuilder = new NotificationCompat.Builder(mContext)
                .setContent(contentViews)
                .setColor(Color.parseColor("#FD8E46"))
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotification = mNotificationBuilder.build();
        // FLAG_AUTO_CANCEL lets a tap on the notification dismiss it.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(mNotificationId, mNotificationBuilder.build());
    }

    /**
     * 检测之前是否已经下载过apk文件
     *
     * @return 已下载、大小完整且签名与当前应用一致时为true
     */
    private boolean checkHasApk() {
        // Returns true only when the file exists, its size equals the stored length and
        // isSignedLikeThisApp passes; a mismatching file is deleted and false is returned, and a
        // missing file just returns false.
        String fileName = "tomato_" + mUpdateInfo.getVersionName() + ".apk";
        String filePatch = StorageUtils.getCacheDirectory(mContext) + "/instaPackage";
        File target = new File(filePatch, fileName);
        if (target.exists()) {
            int anInt = PreferenceUtils.getInt(mContext, PACKAGE_LENGTH);
            if (target.length() == anInt && isSignedLikeThisApp(target)) {
                mApkIsExists = true;
                mApkTaget = target;
                // The button text is updated only if the dialog views already exist.
                if (mUpdateOption != null) {
                    mUpdateOption.setText("立即安装");
                }
            } else {
                if (mUpdateOption != null) {
                    mUpdateOption.setText("立即升级");
                }
                mApkIsExists = false;
                try {
                    // Deleting the mismatching file means the next download starts with an empty
                    // target.
                    target.delete();
                } catch (Exception e) {
                    ILogger.e(e);
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查apk的包名和签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(File apk) {
        // Reads the archive with its signatures and returns false if it cannot be parsed, carries
        // no signatures or has another package name; otherwise Arrays.equals compares the
        // signatures element by element, in order, with those of the installed app, and any
        // exception also gives false.
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            ILogger.e(e);
            return false;
        }
    }

    /**
     * 版本更新弹框
     *
     * @param updateInfo 更新信息
     */
    private void showUpdateDialog(UpdateResponse updateInfo) {
        // Each call inflates a new view and reassigns the view fields, so the download task and
        // onClick always act on the latest dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_tips, null);
        mUpdateVersionName = (TextView) view.findViewById(R.id.update_version_name);
        mUpdateContent = (ListView) view.findViewById(R.id.update_content);
        mUpdateProgress = (NumberProgressBar) view.findViewById(R.id.update_progress);
        mUpdateOption = (TextView) view.findViewById(R.id.update_option);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mUpdateVersionName.setText(updateInfo.getVersionName() + "");
        mUpdateOption.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mDialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        //强制更新的话，按了返回键直接关闭整个应用
        if (updateInfo.getNecessary() == 1) {
            // For a forced update the back key shows a toast, closes the dialog and exits the app;
            // returning false leaves the key event to its default handling.
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Toast.makeText(mContext, "必须更新到最新版本才能使用", Toast.LENGTH_SHORT).show();
                        mDialog.dismiss();
                        AppManager.getAppManager().appExit(mContext);
                    }
                    return false;
                }
            });

        }
        // Only the first four entries of the release log are listed, e.g. six entries show entries
        // 0 to 3.
        List<String> strings = StringUtils.strToList(updateInfo.getReleaseLog());
        if (strings != null && strings.size() > 4) {
            strings = strings.subList(0, 4);
        }
        if (strings != null) {
            mUpdateContent.setAdapter(new UpdateContentAdapter(mContext, strings));

        }
        mUpdateVersionName.setText("V." + updateInfo.getVersionName());
        mUpdateOption.setText("立即升级");
        // checkHasApk runs after the label is set to the upgrade text, so a usable cached file can
        // still switch it to the install text.
        checkHasApk();
        mDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (mDialog != null) {
                    mDialog.dismiss();
                    if (mUpdateInfo != null && mUpdateInfo.getNecessary() == 1) {//如果是强制更新
                        AppManager.getAppManager().appExit(mContext);
                    }
                }
                break;
            case R.id.update_option:
                if (mUpdateInfo != null) {
                    mUpdateOption.setVisibility(View.INVISIBLE);
                    if (mUpdateProgress != null) {
                        mUpdateProgress.setVisibility(View.VISIBLE);
                    }
                    if (mApkIsExists) {
                        int anInt = PreferenceUtils.getInt(mContext, PACKAGE_LENGTH);
                        // Size and signature are checked again because the file may have changed
                        // since the dialog was shown.
                        if (mApkTaget.length() == anInt && isSignedLikeThisApp(mApkTaget)) {
                            ApkUtils.install(mContext, mApkTaget);
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            // The app exits right after handing the APK to the installer.
                            AppManager.getAppManager().appExit(mContext);
                        } else {
                            // A cached file that no longer passes the check is downloaded again
                            // into the same path.
                            mApkIsExists = false;
                            downloadApk(mUpdateInfo.getDownloadUrl(), mApkTaget, true);
                        }
                    } else {
                        String fileDir = StorageUtils.getCacheDirectory(mContext) + "/instaPackage";
                        String fileName = "tomato_" + mUpdateInfo.getVersionName() + ".apk";
                        File taget = new File(fileDir, fileName);
                        FileUtils.mkdirs(taget.getParentFile());
                        downloadApk(mUpdateInfo.getDownloadUrl(), taget, true);
                    }
                }
                break;
        }
    }
}
