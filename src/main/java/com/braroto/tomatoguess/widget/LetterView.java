package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Side index of a list: an arrow on top, then the letters A to Z, one under the other. A tap on
 * the arrow calls clickArrow, a tap on a letter calls clickCharacter with that letter ("A".."Z").
 */
public class LetterView extends LinearLayout {

    private CharacterClickListener mListener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initView();
    }

    private void initView() {
        TextView arrow = buildTextView("↑");
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickArrow();
                }
            }
        });
        addView(arrow);

        for (char c = 'A'; c <= 'Z'; c++) {
            final String character = String.valueOf(c);
            TextView letter = buildTextView(character);
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.clickCharacter(character);
                    }
                }
            });
            addView(letter);
        }
    }

    /**
     * Each entry takes an equal share of the view's height.
     */
    private TextView buildTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        return textView;
    }

    public void setCharacterListener(CharacterClickListener listener) {
        mListener = listener;
    }

    public interface CharacterClickListener {
        void clickCharacter(String character);

        void clickArrow();
    }
}
