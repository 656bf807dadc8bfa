// Stand-in for toolsfinal's StringUtils (cn.finalteam:toolsfinal), not served: the one call the app makes.
package cn.finalteam.toolsfinal;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
