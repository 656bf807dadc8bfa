package com.braroto.tomatoguess.widget.switchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb, the thumb on the right and the track green
 * when checked. A tap toggles it and tells the OnCheckedChangeListener; setChecked(checked, false)
 * sets the state without telling the listener (for a state that comes from the server, or a
 * toggle that is put back).
 */
public class SwitchButton extends CompoundButton {

    private OnCheckedChangeListener mListener;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(mListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(50), widthMeasureSpec), resolveSize((int) dp(30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        mRect.set(0, 0, width, height);
        mPaint.setColor(isChecked() ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = dp(2);
        float thumbRadius = radius - inset;
        float thumbX = isChecked() ? width - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, radius, thumbRadius, mPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
