// Stand-in for toolsfinal's io.FileUtils (cn.finalteam:toolsfinal), not served: the one call the app makes.
package cn.finalteam.toolsfinal.io;

import java.io.File;

public class FileUtils {

    /** Makes the directory and any missing parents. */
    public static boolean mkdirs(File dir) {
        return dir.mkdirs();
    }
}
