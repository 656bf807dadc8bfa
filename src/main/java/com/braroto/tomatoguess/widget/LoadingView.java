/*
 * An ImageView that uses the bg_loading drawable as its background, cast to AnimationDrawable in
 * every constructor. startLoading and stopLoading run and halt its frames. EmptyLayout finds it by
 * id in its loading panel and calls these as the state changes.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.braroto.tomatoguess.R;

public class LoadingView extends ImageView {
    private AnimationDrawable anim;
    public LoadingView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bg_loading);
        // The cast requires bg_loading to be an animation drawable; anim is then reused by
        // startLoading and stopLoading.
        anim = (AnimationDrawable) getBackground();

    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_loading);
        anim = (AnimationDrawable) getBackground();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.bg_loading);
        anim = (AnimationDrawable) getBackground();
    }

    public void startLoading(){
        anim.start();
    }

    public void stopLoading(){
        anim.stop();
    }
}
