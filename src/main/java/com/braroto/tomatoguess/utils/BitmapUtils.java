package com.braroto.tomatoguess.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.braroto.tomatoguess.IApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapUtils {

    /**
     * Decodes the image file scaled down to fit within maxWidth x maxHeight, keeping its aspect
     * ratio (a smaller image is left as it is). null when the file is not an image.
     */
    public static Bitmap compressSize(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Decode at the largest power-of-two reduction that still covers the bounds.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Writes the bitmap as a JPEG to path. False when there is no bitmap or the file cannot be
     * written.
     */
    public static boolean saveBitmapFile(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Writes the bitmap as a new JPEG in the app's cache directory and returns its path, or null
     * when it cannot be written.
     */
    public static String saveBitmapFile(Bitmap bitmap) {
        File file = new File(IApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpeg");
        return saveBitmapFile(bitmap, file.getAbsolutePath()) ? file.getAbsolutePath() : null;
    }

    /**
     * The bitmap as PNG bytes (the thumbnail a WeChat share carries); needRecycle frees the
     * bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
