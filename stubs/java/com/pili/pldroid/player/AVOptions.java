// Plain stand-in for the PLDroid player's AVOptions (com.qiniu:pldroid-player, not served): keeps the
// integer options the app sets; the PLMediaPlayer stand-in decodes nothing, so none of them changes
// what it does.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_GET_AV_FRAME_TIMEOUT = "get-av-frame-timeout";
    public static final String KEY_PROBESIZE = "probesize";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_DELAY_OPTIMIZATION = "delay-optimization";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_START_ON_PREPARED = "start-on-prepared";

    private final Map<String, Integer> values = new HashMap<String, Integer>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
