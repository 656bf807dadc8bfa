// Part of the WheelPicker stand-in (cn.qqtheme.framework:WheelPicker), not served: the dialog that
// SinglePicker, DoublePicker and DateTimePicker share. It shows their wheels (NumberPickers) in a
// row and on OK hands the picked values on. Text size and line spacing are accepted and not used.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {

    protected final Activity activity;
    private AlertDialog dialog;
    private boolean canceledOnTouchOutside = true;
    private CharSequence title;
    private int paddingX;
    private int paddingY;
    private boolean cycleDisable;
    private boolean useWeight;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void setTextSize(int textSize) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    /** Padding around the wheels, in dp. */
    public void setContentPadding(int leftAndRight, int topAndBottom) {
        paddingX = leftAndRight;
        paddingY = topAndBottom;
    }

    /** True: the wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** True: a wheel stops at its ends instead of wrapping round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding((int) (paddingX * density), (int) (paddingY * density), (int) (paddingX * density), (int) (paddingY * density));
        makeWheels(row);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /** Adds this picker's wheels (and labels) to the row. */
    protected abstract void makeWheels(LinearLayout row);

    /** Hands the wheels' values to the listener. */
    protected abstract void onConfirm();

    /** A wheel over the texts, at the given index. */
    protected NumberPicker addWheel(LinearLayout row, String[] values, int selected) {
        NumberPicker wheel = newWheel(row);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    /** A wheel over the numbers min..max, shown with at least two digits. */
    protected NumberPicker addWheel(LinearLayout row, int min, int max, int selected) {
        NumberPicker wheel = newWheel(row);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(selected);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    /** A text between wheels; an empty one is left out. */
    protected void addLabel(LinearLayout row, String label) {
        if (label != null && label.length() > 0) {
            TextView text = new TextView(activity);
            text.setText(label);
            row.addView(text);
        }
    }

    private NumberPicker newWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }
}
