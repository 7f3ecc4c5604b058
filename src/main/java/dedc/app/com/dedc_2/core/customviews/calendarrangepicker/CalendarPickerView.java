package dedc.app.com.dedc_2.core.customviews.calendarrangepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dedc.app.com.dedc_2.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Month calendar for picking dates between a first and a last day (both included). It shows one
 * month at a time with buttons to the previous and next month, and a tap picks a day as the
 * selection mode says:
 * <ul>
 * <li>SINGLE: the tapped day replaces the selection.</li>
 * <li>MULTIPLE: the tapped day is added, or removed when already picked.</li>
 * <li>RANGE: the first tap sets the start; a tap on the same or a later day sets the end and
 * picks every day in between; a tap before the start, or after a finished range, starts again.</li>
 * </ul>
 * Set it up with init(min, max) followed by inMode and withSelectedDate(s); read the choice with
 * getSelectedDates.
 */
public class CalendarPickerView extends LinearLayout {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    /**
     * Lets a screen restyle day cells after the picker has drawn them.
     */
    public interface DayDecorator {
        void decorate(TextView dayView, Date date);
    }

    private static final int DAYS_PER_WEEK = 7;
    private static final int WEEKS_SHOWN = 6;

    private final TextView monthTitle;
    private final TextView previousButton;
    private final TextView nextButton;
    private final LinearLayout weekdayRow;
    private final LinearLayout weeksContainer;
    private final List<TextView> dayCells = new ArrayList<>();

    private DefaultDayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
    private List<DayDecorator> decorators = new ArrayList<>();

    private Calendar minDay;
    private Calendar maxDay;
    private Calendar shownMonth;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    /**
     * Picked days as local midnight times. In RANGE mode it holds the range's start and end.
     */
    private final TreeSet<Long> selectedDays = new TreeSet<>();
    private boolean rangeComplete;
    private boolean clickEnabled = true;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = makeHeaderButton(rtl ? "\u203A" : "\u2039");
        nextButton = makeHeaderButton(rtl ? "\u2039" : "\u203A");
        monthTitle = new TextView(context);
        monthTitle.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTypeface(monthTitle.getTypeface(), Typeface.BOLD);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(previousButton);
        header.addView(monthTitle);
        header.addView(nextButton);
        addView(header);

        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(-1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(1);
            }
        });

        weekdayRow = new LinearLayout(context);
        weekdayRow.setOrientation(HORIZONTAL);
        addView(weekdayRow);
        weeksContainer = new LinearLayout(context);
        weeksContainer.setOrientation(VERTICAL);
        addView(weeksContainer);
        buildGrid();
    }

    /**
     * Limits the pickable days to minDate through maxDate, clears the selection, goes back to
     * SINGLE mode and shows the month of minDate.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        minDay = dayOf(minDate);
        maxDay = dayOf(maxDate);
        selectionMode = SelectionMode.SINGLE;
        selectedDays.clear();
        rangeComplete = false;
        shownMonth = monthOf(minDay);
        render();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        /**
         * Changes the selection mode; days picked so far are dropped.
         */
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            selectedDays.clear();
            rangeComplete = false;
            render();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            List<Date> dates = new ArrayList<>();
            dates.add(date);
            return withSelectedDates(dates);
        }

        /**
         * Picks the dates as the mode allows: the last one in SINGLE mode, all of them in
         * MULTIPLE mode, and in RANGE mode every day from the earliest to the latest. The month of
         * the first picked day is shown. Dates outside the limits are kept but cannot be tapped.
         */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedDays.clear();
            rangeComplete = false;
            TreeSet<Long> days = new TreeSet<>();
            for (Date date : dates) {
                days.add(dayOf(date).getTimeInMillis());
            }
            if (!days.isEmpty()) {
                switch (selectionMode) {
                    case SINGLE:
                        Long last = null;
                        for (Date date : dates) {
                            last = dayOf(date).getTimeInMillis();
                        }
                        selectedDays.add(last);
                        break;
                    case MULTIPLE:
                        selectedDays.addAll(days);
                        break;
                    case RANGE:
                        selectedDays.add(days.first());
                        selectedDays.add(days.last());
                        rangeComplete = days.size() > 1;
                        break;
                }
                Calendar first = Calendar.getInstance();
                first.setTimeInMillis(selectedDays.first());
                shownMonth = monthOf(first);
            }
            render();
            return this;
        }
    }

    public void setCustomDayView(DefaultDayViewAdapter adapter) {
        dayViewAdapter = adapter;
        buildGrid();
        render();
    }

    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
        render();
    }

    /**
     * When false, taps on days are ignored and the selection can only change from code.
     */
    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
        render();
    }

    /**
     * The picked days in date order, each at local midnight. In RANGE mode this is every day of
     * the range, so the first and last entries are its start and end.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && !selectedDays.isEmpty()) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(selectedDays.first());
            while (day.getTimeInMillis() <= selectedDays.last()) {
                dates.add(day.getTime());
                day.add(Calendar.DATE, 1);
            }
        } else {
            for (Long day : selectedDays) {
                dates.add(new Date(day));
            }
        }
        return dates;
    }

    private TextView makeHeaderButton(String text) {
        TextView button = new TextView(getContext());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        button.setLayoutParams(new LayoutParams(size, size));
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        button.setText(text);
        return button;
    }

    private void buildGrid() {
        weekdayRow.removeAllViews();
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            TextView label = dayViewAdapter.makeCellView(weekdayRow);
            label.setText(weekdays[(firstDayOfWeek - 1 + i) % DAYS_PER_WEEK + 1]);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.custom_text_inactive));
            weekdayRow.addView(label);
        }

        weeksContainer.removeAllViews();
        dayCells.clear();
        for (int week = 0; week < WEEKS_SHOWN; week++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                TextView cell = dayViewAdapter.makeCellView(row);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped((Long) v.getTag());
                    }
                });
                row.addView(cell);
                dayCells.add(cell);
            }
            weeksContainer.addView(row);
        }
    }

    private void showMonth(int offset) {
        Calendar month = (Calendar) shownMonth.clone();
        month.add(Calendar.MONTH, offset);
        if (month.before(monthOf(minDay)) || month.after(monthOf(maxDay))) {
            return;
        }
        shownMonth = month;
        render();
    }

    private void onDayTapped(long day) {
        if (!clickEnabled || day < minDay.getTimeInMillis() || day > maxDay.getTimeInMillis()) {
            return;
        }
        switch (selectionMode) {
            case SINGLE:
                selectedDays.clear();
                selectedDays.add(day);
                break;
            case MULTIPLE:
                if (!selectedDays.remove(day)) {
                    selectedDays.add(day);
                }
                break;
            case RANGE:
                if (selectedDays.isEmpty() || rangeComplete || day < selectedDays.first()) {
                    selectedDays.clear();
                    selectedDays.add(day);
                    rangeComplete = false;
                } else {
                    selectedDays.add(day);
                    rangeComplete = true;
                }
                break;
        }
        render();
    }

    private boolean isSelected(long day) {
        if (selectionMode == SelectionMode.RANGE && !selectedDays.isEmpty()) {
            return day >= selectedDays.first() && day <= selectedDays.last();
        }
        return selectedDays.contains(day);
    }

    private void render() {
        if (shownMonth == null) {
            return;
        }
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        previousButton.setEnabled(shownMonth.after(monthOf(minDay)));
        previousButton.setAlpha(previousButton.isEnabled() ? 1f : 0.3f);
        nextButton.setEnabled(shownMonth.before(monthOf(maxDay)));
        nextButton.setAlpha(nextButton.isEnabled() ? 1f : 0.3f);

        Calendar day = (Calendar) shownMonth.clone();
        int leadingDays = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + DAYS_PER_WEEK) % DAYS_PER_WEEK;
        day.add(Calendar.DATE, -leadingDays);
        long today = dayOf(new Date()).getTimeInMillis();
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        int text = ContextCompat.getColor(getContext(), R.color.textColorPrimary);
        int inactive = ContextCompat.getColor(getContext(), R.color.custom_text_inactive);

        for (TextView cell : dayCells) {
            long time = day.getTimeInMillis();
            boolean inMonth = day.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
            boolean inLimits = time >= minDay.getTimeInMillis() && time <= maxDay.getTimeInMillis();
            cell.setTag(time);
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setEnabled(inMonth && inLimits && clickEnabled);
            cell.setTypeface(null, time == today ? Typeface.BOLD : Typeface.NORMAL);
            if (inMonth && isSelected(time)) {
                cell.setBackgroundColor(primary);
                cell.setTextColor(white);
            } else {
                cell.setBackgroundColor(0);
                cell.setTextColor(inLimits ? text : inactive);
            }
            if (inMonth) {
                for (DayDecorator decorator : decorators) {
                    decorator.decorate(cell, day.getTime());
                }
            }
            day.add(Calendar.DATE, 1);
        }
    }

    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static Calendar monthOf(Calendar day) {
        Calendar month = (Calendar) day.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }
}
