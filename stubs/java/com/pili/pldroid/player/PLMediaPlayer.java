// Plain stand-in for the PLDroid player's PLMediaPlayer (com.qiniu:pldroid-player, not served): decodes
// nothing and draws nothing. It takes the data source and the display, and goes through the states
// idle -> preparing -> prepared -> started/paused -> stopped (reset goes back to idle, release ends it);
// isPlaying is true only while started. prepareAsync answers the OnPreparedListener on the main thread
// (a Handler on the main looper) unless the player was stopped, reset or released meanwhile; seekTo
// answers the OnSeekCompleteListener the same way. The first start after preparing reports
// MEDIA_INFO_VIDEO_RENDERING_START to the OnInfoListener the same way, as a stream's first frame would.
// Nothing is played, so the buffering, video-size, completion and error listeners are kept and never
// called.
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PLMediaPlayer {

    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer mp);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer mp, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer mp, int errorCode);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer mp, int width, int height, int videoSar, int videoDen);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(PLMediaPlayer mp);
    }

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, RELEASED = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AVOptions options;
    private int state = IDLE;
    private String dataSource;
    private SurfaceHolder display;

    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException {
        dataSource = path;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void prepareAsync() throws IllegalStateException {
        state = PREPARING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) {
                    return;
                }
                state = PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(PLMediaPlayer.this);
                }
            }
        });
    }

    public void start() {
        if (state == PREPARED) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == STARTED && onInfoListener != null) {
                        onInfoListener.onInfo(PLMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
        if (state == PREPARED || state == STARTED || state == PAUSED) {
            state = STARTED;
        }
    }

    public void pause() {
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    public void stop() {
        if (state != IDLE && state != RELEASED) {
            state = STOPPED;
        }
    }

    public void reset() {
        if (state != RELEASED) {
            state = IDLE;
        }
    }

    public void release() {
        state = RELEASED;
        display = null;
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public void seekTo(int msec) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != RELEASED && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(PLMediaPlayer.this);
                }
            }
        });
    }
}
