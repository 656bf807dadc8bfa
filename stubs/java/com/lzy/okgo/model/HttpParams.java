// Stand-in for OkGo's HttpParams (com.lzy.net:okgo), not served: the key/value params given to
// OkGo.addCommonParams.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
