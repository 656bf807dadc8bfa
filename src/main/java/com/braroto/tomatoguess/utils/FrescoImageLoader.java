package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * The image loader the app gives the gallery (CoreConfig): shows a local photo in an ImageView,
 * decoded down to the size asked for, with the default drawable until (or if not) it decodes.
 */
public class FrescoImageLoader implements ImageLoader {

    public FrescoImageLoader(Context context) {
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        imageView.setImageDrawable(defaultDrawable);
        Bitmap bitmap = BitmapUtils.compressSize(path, width, height);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Nothing is cached here: each photo is decoded when it is shown.
     */
    @Override
    public void clearMemoryCache() {
    }
}
