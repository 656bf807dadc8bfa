package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {

    /**
     * Deletes everything in the app's internal cache directory and, when external storage is
     * mounted, in its external cache directory. True when all of it is gone.
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cleared &= deleteContents(context.getExternalCacheDir());
        }
        return cleared;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteContents(child);
                deleted &= child.delete();
            }
        }
        return deleted;
    }
}
