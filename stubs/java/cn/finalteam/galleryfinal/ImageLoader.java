// Stand-in for galleryfinal's ImageLoader (cn.finalteam:galleryfinal), not served: the loader the
// app gives CoreConfig (utils.FrescoImageLoader). The system picker shows its own images, so the
// stand-in never calls it.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
