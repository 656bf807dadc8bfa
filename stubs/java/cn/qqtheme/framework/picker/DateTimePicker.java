// Stand-in for WheelPicker's DateTimePicker (cn.qqtheme.framework:WheelPicker), not served: a
// dialog with year, month, day, hour and minute wheels that hands the picked values to the listener
// as text (year in 4 digits, the rest in 2). The mode is accepted; all five wheels are shown. The
// date range bounds the years (starting on the start date); the time range bounds hours and minutes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateTimePicker extends WheelPicker {

    private int startYear = 2000;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2050;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private OnYearMonthDayTimePickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    public DateTimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /**
     * Only the year is kept here, and the end month and day are dropped, so every month and day of
     * the end year can be picked, where the library stops the wheels at the end date.
     */
    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        yearWheel = addWheel(row, startYear, Math.max(startYear, endYear), startYear);
        addLabel(row, "-");
        // Months and days start at 1 even in the start year, so dates before the start date can be
        // picked, which the library's range does not allow.
        monthWheel = addWheel(row, 1, 12, startMonth);
        addLabel(row, "-");
        dayWheel = addWheel(row, 1, daysIn(startYear, startMonth), startDay);
        addLabel(row, " ");
        hourWheel = addWheel(row, startHour, endHour, startHour);
        addLabel(row, ":");
        minuteWheel = addWheel(row, startMinute, endMinute, startMinute);
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayWheel.setMaxValue(daysIn(yearWheel.getValue(), monthWheel.getValue()));
            }
        };
        yearWheel.setOnValueChangedListener(days);
        monthWheel.setOnValueChangedListener(days);
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDateTimePicked(String.valueOf(yearWheel.getValue()), two(monthWheel), two(dayWheel),
                    two(hourWheel), two(minuteWheel));
        }
    }

    private static String two(NumberPicker wheel) {
        return String.format("%02d", wheel.getValue());
    }

    public interface OnYearMonthDayTimePickListener {

        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
