// Part of the GalleryFinal stand-in (cn.finalteam:galleryfinal), not served: a transparent activity
// that starts the system image picker and hands the picked image's file (a content Uri is first
// copied into the app's cache dir) to GalleryFinal's callback. Cancelling calls nothing.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.sCallback;
        GalleryFinal.sCallback = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null && callback != null) {
            try {
                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(toFilePath(data.getData()));
                List<PhotoInfo> list = new ArrayList<>();
                list.add(info);
                callback.onHanlderSuccess(GalleryFinal.sRequestCode, list);
            } catch (Exception e) {
                callback.onHanlderFailure(GalleryFinal.sRequestCode, "" + e.getMessage());
            }
        }
        finish();
    }

    /** A file Uri's path, or a content Uri copied into a new file in the cache dir. */
    private String toFilePath(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "gallery_pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
