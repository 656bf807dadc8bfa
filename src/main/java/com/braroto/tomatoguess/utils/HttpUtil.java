/*
 * Performs an asynchronous HTTP GET with AsyncTask and hands the JSON response, parsed into the
 * type the callback declares, to the callback on the main thread. The target type is found by
 * reflection on the callback's class, so the callback must be a class or anonymous class that
 * names a concrete type argument. Non-200 responses, exceptions and null parse results never reach
 * the callback.
 */
package com.braroto.tomatoguess.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil<T> {
    private static final String TAG = "HttpUtil";
    public void get(String url, final Callback callback) {
        //异步请求
        new AsyncTask<String, String, T>() {
            @Override
            protected T doInBackground(String... params) {
                //子线程
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(params[0]);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // For "new Callback<User>() {}" the superclass is Object, which is not
                        // parameterized, so the first generic interface, Callback<User>, supplies
                        // User.
                        Type genType = callback.getClass().getGenericSuperclass();
                        if (!(genType instanceof ParameterizedType)) {
                            genType = callback.getClass().getGenericInterfaces()[0];
                        }
                        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];//得到参数
                        InputStream is = conn.getInputStream();
                        byte[] data = StreamUtils.readStream2ByteArray(is);
                        // Decodes with the platform default charset, which is UTF-8 on Android.
                        String json = new String(data);//默认采用了UTF-8
                        T result = (T) Convert.fromJson(json, type);
                        is.close();
                        return result;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "e=" + e);
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Reached on any non-200 status or caught exception; onPostExecute then skips the
                // callback.
                return null;
            }
            @Override
            protected void onPostExecute(T bean) {
                //主线程
                if (bean != null) {
                    callback.getBean(bean);
                }
            }
        }.execute(url);
    }
    public interface Callback<T> {
        void getBean(T bean);
    }
}
