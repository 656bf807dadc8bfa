// Stand-in for WheelPicker's DoublePicker (cn.qqtheme.framework:WheelPicker), not served: a dialog
// with two wheels over two lists of texts, each with an optional label before and after it, that
// hands the two picked indexes to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class DoublePicker extends WheelPicker {

    private final List<String> firstData;
    private final List<String> secondData;
    private String firstPrefix;
    private String firstSuffix;
    private String secondPrefix;
    private String secondSuffix;
    private OnPickListener listener;
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    public void setFirstLabel(String prefix, String suffix) {
        firstPrefix = prefix;
        firstSuffix = suffix;
    }

    public void setSecondLabel(String prefix, String suffix) {
        secondPrefix = prefix;
        secondSuffix = suffix;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        addLabel(row, firstPrefix);
        firstWheel = addWheel(row, firstData.toArray(new String[0]), 0);
        addLabel(row, firstSuffix);
        addLabel(row, secondPrefix);
        secondWheel = addWheel(row, secondData.toArray(new String[0]), 0);
        addLabel(row, secondSuffix);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onPicked(firstWheel.getValue(), secondWheel.getValue());
        }
    }

    public interface OnPickListener {

        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
