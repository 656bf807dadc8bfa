// Stand-in for WheelPicker's SinglePicker (cn.qqtheme.framework:WheelPicker), not served: a dialog
// with one wheel over the items (each shown by its toString()) that hands the picked one to the
// listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> listener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheel = addWheel(row, values, selectedIndex);
    }

    @Override
    protected void onConfirm() {
        selectedIndex = wheel.getValue();
        if (listener != null) {
            listener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {

        void onItemPicked(int index, T item);
    }
}
