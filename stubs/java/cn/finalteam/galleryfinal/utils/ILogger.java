// Stand-in for galleryfinal's utils.ILogger (cn.finalteam:galleryfinal), not served: the one call the app makes.
package cn.finalteam.galleryfinal.utils;

import android.util.Log;

public class ILogger {

    public static void e(Throwable e) {
        Log.e("GalleryFinal", "", e);
    }
}
