/*
 * Builds its view in code: a cancel and confirm bar above three NumberPickers whose values are
 * indexes into AREAS. The wheels cascade. A province change rebuilds the city wheel, which
 * rebuilds the district wheel, and each rebuilt wheel starts at its first entry. The three indexes
 * therefore always name one province, one city and one district. Confirm turns those indexes back
 * into text.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom pop-up with three wheels, province, city and district, and a confirm button that hands
 * the chosen area ("province city district") to the listener and closes. The area list is a small
 * built-in one.
 */
public class AddressChoosePopwindow extends PopupWindow {

    // {province, {city, district, district, ...}, {city, ...}}
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "福田区", "南山区", "罗湖区"}},
            {{"浙江省"}, {"杭州市", "西湖区", "上城区", "滨江区"}, {"宁波市", "海曙区", "江北区"}},
            {{"四川省"}, {"成都市", "锦江区", "武侯区", "青羊区"}, {"绵阳市", "涪城区", "游仙区"}},
    };

    /**
     * May be null; confirm then only closes the window.
     */
    private PopWheelViewSelectListener mListener;
    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    public AddressChoosePopwindow(Context context, PopWheelViewSelectListener listener) {
        super(context);
        mListener = listener;
        setContentView(buildView(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background drawable is set together with outside touch, which PopupWindow needs before
        // a touch outside dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private View buildView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = buildButton(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = buildButton(context, "确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSelect(getSelectedArea());
                }
                dismiss();
            }
        });
        View space = new View(context);
        bar.addView(cancel);
        // The zero-width weighted space pushes cancel to the left edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mProvincePicker = new NumberPicker(context);
        mCityPicker = new NumberPicker(context);
        mDistrictPicker = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{mProvincePicker, mCityPicker, mDistrictPicker}) {
            // Blocking descendant focus keeps each picker's text field from taking focus, so no
            // keyboard opens and values are chosen only by scrolling.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, scrolling stops at the first and last entries; a zero width with
            // weight 1 gives three equal columns.
            picker.setWrapSelectorWheel(false);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            // Each province's first row holds only its name.
            provinces[i] = AREAS[i][0][0];
        }
        setValues(mProvincePicker, provinces);
        mProvincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateCities();
            }
        });
        mCityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDistricts();
            }
        });
        // Fills the city and district wheels for the first province, so the window opens on a full
        // choice such as 北京市 北京市 东城区.
        updateCities();
        return root;
    }

    private TextView buildButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void updateCities() {
        String[][] province = AREAS[mProvincePicker.getValue()];
        // Rows after the first are cities, so 广东省 with three rows gives two cities, 广州市 and 深圳市.
        String[] cities = new String[province.length - 1];
        for (int i = 1; i < province.length; i++) {
            cities[i - 1] = province[i][0];
        }
        setValues(mCityPicker, cities);
        // Setting a NumberPicker's value in code does not call its change listener, so the
        // districts for the new first city are rebuilt here directly.
        updateDistricts();
    }

    private void updateDistricts() {
        // The city index is shifted by one past the province-name row, and the city's own name is
        // then dropped: the 深圳市 row gives 福田区, 南山区 and 罗湖区.
        String[] city = AREAS[mProvincePicker.getValue()][mCityPicker.getValue() + 1];
        String[] districts = new String[city.length - 1];
        System.arraycopy(city, 1, districts, 0, districts.length);
        setValues(mDistrictPicker, districts);
    }

    /**
     * The displayed values are cleared before the range changes, so a shorter list never meets
     * a larger maximum.
     */
    private void setValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    private String getSelectedArea() {
        String[][] province = AREAS[mProvincePicker.getValue()];
        String[] city = province[mCityPicker.getValue() + 1];
        // Indexes 2, 1, 1 give "广东省 深圳市 南山区".
        return province[0][0] + " " + city[0] + " " + city[mDistrictPicker.getValue() + 1];
    }

    public interface PopWheelViewSelectListener {
        void onSelect(String area);

        void onTimeSelect(String beginTime, String endTime);
    }
}
