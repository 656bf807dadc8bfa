// Stand-in for GalleryFinal (cn.finalteam:galleryfinal), not served: openGallerySingle lets the
// user pick one image with the system picker (through PhotoPickActivity) and hands its file to the
// callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {

    private static CoreConfig sCoreConfig;
    static int sRequestCode;
    static OnHanlderResultCallback sCallback;

    /** Each call replaces the configuration. */
    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        sRequestCode = requestCode;
        sCallback = callback;
        Intent intent = new Intent(sCoreConfig.context, PhotoPickActivity.class);
        if (!(sCoreConfig.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        sCoreConfig.context.startActivity(intent);
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
