// Stand-in for toolsfinal's ApkUtils (cn.finalteam:toolsfinal), not served: the two calls the app makes.
package cn.finalteam.toolsfinal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkUtils {

    /** Opens the system installer for the APK file. */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The channel written into the installed APK as an empty file META-INF/&lt;prefix&gt;&lt;channel&gt;:
     * the part of its name after the prefix, or "" when there is none or the APK can't be read.
     */
    public static String getChannelFromApk(Context context, String prefix) {
        String start = "META-INF/" + prefix;
        try {
            ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir);
            try {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(start)) {
                        return name.substring(start.length());
                    }
                }
            } finally {
                zip.close();
            }
        } catch (Exception e) {
            // no readable APK: no channel
        }
        return "";
    }
}
