/*
 * Shares a web page to WeChat as a link card with a 90x90 thumbnail. getInstance stores the
 * caller's context and creates the WeChat API object once, both in static fields shared by every
 * caller, and returns one holder-created instance. shareWebpageToWeiXin builds the request, then
 * either sends it at once with the launcher icon as thumbnail or, when an image URL is given,
 * fetches that image through Fresco and sends from the fetch callback. If WeChat is not installed,
 * only a toast is shown.
 */
package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.braroto.tomatoguess.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * 朋友圈
     */
    public static final int SHARE_SCENE_TIME_LINE = 1;
    /**
     * 好友
     */
    public static final int SHARE_SCENE_SESSION = 2;
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static IWXAPI sWxApi;
    /**
     * Overwritten on every getInstance call; the last context passed is used for the toast,
     * resources and image fetch.
     */
    private static Context sContext;

    /**
     * The nested holder is initialised by the JVM only when INSTANCE is first read, which gives a
     * lazy, thread-safe singleton.
     */
    private static class WxShareUtilsHolder {
        private static WxShareUtils INSTANCE = new WxShareUtils();
    }

    private WxShareUtils() {
    }

    /**
     * Must run before shareWebpageToWeiXin, because sWxApi is only created here.
     */
    public static final WxShareUtils getInstance(Context context) {
        sContext = context;
        if (sWxApi == null) {
            sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        }
        return WxShareUtilsHolder.INSTANCE;
    }

    /**
     * 分享一网页
     *
     * @param scene_type 分享场景({@link #SHARE_SCENE_TIME_LINE} : 朋友圈, {@link #SHARE_SCENE_SESSION} : 好友)
     * @param title      标题
     * @param summary    内容摘要
     * @param targetUrl  网页地址
     * @param imgUrl     缩略图url
     */
    public void shareWebpageToWeiXin(final int scene_type,
                                     final String title, final String summary, final String targetUrl,
                                     final String imgUrl) {
        if (sWxApi.isWXAppInstalled()) {

            // The app is registered with WeChat on each share, just before the request is built.
            sWxApi.registerApp("YOUR_WX_APP_ID");

            final WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = targetUrl;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = summary;
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share";
            req.message = msg;
            // Any scene_type other than the two constants leaves req.scene unset by this method.
            if (scene_type == SHARE_SCENE_TIME_LINE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (scene_type == SHARE_SCENE_SESSION) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            // A non-empty URL takes the asynchronous path, and req is sent from the subscriber; an
            // empty or null URL uses the icon synchronously.
            if (!TextUtils.isEmpty(imgUrl)) {

                ImageRequest imageRequest = ImageRequestBuilder.
                        newBuilderWithSource(Uri.parse(imgUrl)).
                        setProgressiveRenderingEnabled(true).
                        build();
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                DataSource<CloseableReference<CloseableImage>>
                        dataSource = imagePipeline.fetchDecodedImage(imageRequest, sContext);

                // CallerThreadExecutor runs these callbacks on whatever thread delivers the
                // result, not on the UI thread.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bitmap) {

                        Bitmap resultBitmap = bitmap;
                        // A null bitmap falls back to the launcher icon, so a thumbnail is still
                        // attached.
                        if (bitmap == null) {
                            resultBitmap = BitmapFactory.decodeResource(sContext.getResources(), R.mipmap.ic_launcher);
                        }

                        // Scaled to exactly 90x90 with filtering, ignoring the source aspect
                        // ratio.
                        final Bitmap thumbBmp = Bitmap.createScaledBitmap(resultBitmap, 90, 90, true);

                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, false);

                        sWxApi.sendReq(req);

                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                        // On failure the request is still sent, without thumbnail data.
                        sWxApi.sendReq(req);
                    }
                }, CallerThreadExecutor.getInstance());


            } else {
                final Bitmap thumbBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(sContext.getResources(), R.mipmap.ic_launcher), 90, 90, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                sWxApi.sendReq(req);
            }

        } else {
            // When WeChat is missing, nothing is sent; the toast uses the last stored context.
            Toast.makeText(sContext, "您尚未安装微信", Toast.LENGTH_SHORT).show();
        }

    }

}
