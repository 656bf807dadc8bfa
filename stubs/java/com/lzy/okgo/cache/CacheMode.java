// Stand-in for OkGo's CacheMode (com.lzy.net:okgo), not served: the mode the app names.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** The last answer kept under the request's cacheKey (in memory) goes to onCacheSuccess, then the request runs. */
    FIRST_CACHE_THEN_REQUEST
}
