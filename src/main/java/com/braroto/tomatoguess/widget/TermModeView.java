/*
 * A RelativeLayout that inflates view_term_mode into itself from every constructor. It exposes two
 * children as public fields: the tv_custom TextView and the mark_view view. Callers then work on
 * those views directly.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

public class TermModeView extends RelativeLayout {

    public TextView mCustomVierw;
    public View mMarkView;


    public TermModeView(Context context) {
        super(context);
        initView(context);
    }

    public TermModeView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public TermModeView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor calls this, so both fields are set once construction finishes.
     */
    private void initView(Context context) {
        View termView = View.inflate(context, R.layout.view_term_mode, this);
        mCustomVierw = (TextView)termView.findViewById(R.id.tv_custom);
        mMarkView = termView.findViewById(R.id.mark_view);
    }
}
