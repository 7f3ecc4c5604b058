/*
 * A dialog that cannot be cancelled, where the user enters a budget amount, picks a currency and a
 * date range on a calendar, and sees the current budget's totals and how much of it is spent. On
 * creation it binds the views, sets up the calendar and attaches a new BudgetPresenter. It then
 * asks the presenter for the currencies and, behind a progress dialog, for the user's budget.
 * onCurrencyFetched fills the spinner and the list that done_button reads. onBudgetReceived fills
 * the labels, the progress bar and the calendar range. A result code of zero in onSuccess closes
 * the dialog.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.AbstractBaseDialogFragment;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.calendarrangepicker.CalendarPickerView;
import dedc.app.com.dedc_2.core.customviews.calendarrangepicker.DefaultDayViewAdapter;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.smartConsumer.adapter.CurrencyAdapter;
import dedc.app.com.dedc_2.smartConsumer.presenter.BudgetPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarViewDialog extends AbstractBaseDialogFragment implements BudgetView {

    /**
     * ButterKnife does not bind this field; init looks it up by ID, so it is null until
     * onCreateViewImpl has run init.
     */
    private CalendarPickerView calendar;

    @BindView(R.id.specifty_budget_editText)
    DedEditText mBudgetPriceEditText;

    @BindView(R.id.specifty_budget_currency_adapter)
    Spinner spCurrency;

    BudgetPresenter mBudgetPresenter;

    @BindView(R.id.ded_total_budget)
    DedTextView totalBudgetText;

    @BindView(R.id.ded_remaining_budget)
    DedTextView remainingBudgetTxt;

    @BindView(R.id.ded_smart_consumer_progress_bar)
    ProgressBar mSmartConsumerBudgetBar;

    /**
     * Holds the same list the spinner's adapter was built from, so a spinner position indexes it
     * directly; null until onCurrencyFetched runs.
     */
    private List<CurrencyCode> mCurrentCurrencyCodeList;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflatedView = inflater.inflate(R.layout.ded_dialog_calendar_picker, container, false);

        // Binding comes first because init and the callbacks below read the bound fields.
        ButterKnife.bind(this, inflatedView);

        // Window features must be requested before the window's content is added, so this runs
        // here in view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Back presses and outside touches do not close the dialog, which leaves the close button
        // or a save that returns code 0 as the ways out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        init(inflatedView);

        setCalendarOrientationChange(savedInstanceState);

        mBudgetPresenter = new BudgetPresenter();

        mBudgetPresenter.onTakeView(this);

        mBudgetPresenter.getCurrencies();

        // Opens a progress dialog that onBudgetReceived or onBudgetTooBig later clears with
        // destroyDialog.
        getCurrentUserBudget();

        return inflatedView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setCalendarOrientationChange(Bundle savedInstanceState) {
    }


    /**
     * Sets a single-date picker from one year back to one year ahead with today selected.
     * setDateRange(null) then reinitialises it at once into the default seven-day range starting
     * today.
     */
    private void init(View view) {

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        calendar = (CalendarPickerView) view.findViewById(R.id.calendar_view);

        calendar.init(lastYear.getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(new Date());

        setDateRange(null);
    }

    /**
     * Reinitialises the picker in range mode from today to one year ahead, widened to take in a
     * budget's dates, and selects two endpoints. With a budget these are its from and to dates.
     * Without one they are today and six days later, a seven-day range.
     */
    private void setDateRange(BudgetResponse budgetResponse) {

        // Upper bound of the visible range, one year from now; it is moved later below if the
        // selected end date reaches it.
        Calendar beginYear = Calendar.getInstance();
        beginYear.add(Calendar.YEAR, +1);

        calendar.setCustomDayView(new DefaultDayViewAdapter());

        Calendar beginDate = Calendar.getInstance();
        if (budgetResponse != null)
            beginDate.setTime(DEDUtilty.convertToDate(budgetResponse.getFromDate()));

        List<Date> selectedDates = new ArrayList<>();

        beginDate.add(Calendar.DATE, 0);
        selectedDates.add(beginDate.getTime());
        if (budgetResponse != null)
            beginDate.add(Calendar.DATE, (int) ((DEDUtilty.convertToDate(budgetResponse.getToDate()).getTime() - beginDate.getTimeInMillis()) / (1000 * 60 * 60 * 24)));
        else
            beginDate.add(Calendar.DATE, 6);
        selectedDates.add(beginDate.getTime());

        calendar.setDecorators(Collections.emptyList());
        // The first visible day is now, or the from date when that is earlier, so a budget that
        // has already started is shown from its first day.
        Date minDate = new Date();
        if (selectedDates.get(0).before(minDate))
            minDate = selectedDates.get(0);
        // When the end date is on or after the one-year bound, the bound becomes one day past the
        // end date, so both selected dates fall within the init bounds.
        if (!beginDate.before(beginYear)) {
            beginYear.setTime(beginDate.getTime());
            beginYear.add(Calendar.DATE, 1);
        }
        calendar.init(minDate, beginYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selectedDates);
    }

    @OnClick(R.id.done_button)
    public void done_button() {

        // mCurrentCurrencyCodeList stays null until onCurrencyFetched runs, and the spinner
        // position is -1 with nothing selected. Either case is reported as missing fields.
        int position = spCurrency.getSelectedItemPosition();
        if (mCurrentCurrencyCodeList == null || position < 0 || position >= mCurrentCurrencyCodeList.size()) {
            onFieldsInvalid();
            return;
        }
        mBudgetPresenter.validateFields(mBudgetPriceEditText.getText().toString()
                , spCurrency
                , calendar.getSelectedDates()
                , mCurrentCurrencyCodeList.get(position));

    }

    @OnClick(R.id.ded_btn_close)
    public void close() {
        getDialog().dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected Presenter getPresenter() {
        return mBudgetPresenter;
    }

    @Override
    public void onNetworkFailed() {

    }

    @Override
    public void onPlaceOrderFailure() {

    }

    @Override
    public void onPlaceOrderSuccess(APIResponse orderResponse, String btn) {

    }

    @Override
    public void onCurrencyFetched(List<CurrencyCode> values) {
        mCurrentCurrencyCodeList = values;
        CurrencyAdapter customSpinnerAdapter = new CurrencyAdapter(getActivity(), values);
        spCurrency.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void onFieldsInvalid() {
        Toast.makeText(getActivity(), R.string.ded_str_missing_fields, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBudgetTooBig() {
        destroyDialog();
        UIUtilities.showToast(getActivity(), getString(R.string.budgetTooBig));
    }

    @Override
    public void onSuccess(APIResponse orderResponse) {

        String toastMsg = "";

        // 104: budget dates overlap an existing budget
        if (orderResponse.response.code == 104)
            toastMsg = getString(R.string.budgetOverlapping);
        else if (orderResponse.response.code == 0) {
            toastMsg = getString(R.string.budgetAddedSuccessfully);
            this.dismiss();
        } else
            toastMsg = orderResponse.response.description;

        Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBudgetReceived(BudgetResponse budgetResponses) {

        destroyDialog();

        if (budgetResponses != null) {

            List<CurrencyCode> currencyCodeList = DBLookUp.getCurrencyCodeList();

            String currencyName = "";

            for (CurrencyCode code : currencyCodeList) {
                if (Long.valueOf(code.id.trim()) == budgetResponses.getCurrencyCode()) {

                    String currentLocale = DEDLocaleUtility.getInstance().getCurrentLocale();

                    if (currentLocale.equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
                        currencyName = code.nameEn;
                    else
                        currencyName = code.nameAr;
                }
            }

            // Both labels show the raw balance values after fixed string prefixes, with no
            // currency formatting.
            remainingBudgetTxt.setText(getString(R.string.ded_str_budget_remaining) + " " + budgetResponses.getRemainningBalance());
            totalBudgetText.setText(getString(R.string.ded_str_total_budget) + " " + budgetResponses.getOpenningBalance());

            setBudgetProgress(budgetResponses);

            setCalenderRange(budgetResponses);
        }
    }

    private void setCalenderRange(BudgetResponse budgetResponses) {

        setDateRange(budgetResponses);

    }

    /**
     * The bar's maximum is the rounded opening balance and its progress is the rounded spent
     * amount. An opening balance of 1000.4 and a remaining balance of 250.6 give a maximum of 1000
     * and progress of 750 (749.8 rounded). A rounded value outside the int range makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void setBudgetProgress(BudgetResponse budgetResponses) {

        double totalBudgetAmt = budgetResponses.getOpenningBalance();
        double remainingAmt = (budgetResponses.getOpenningBalance() - budgetResponses.getRemainningBalance());

        mSmartConsumerBudgetBar.setMax(Integer.parseInt(Math.round(totalBudgetAmt) + ""));

        mSmartConsumerBudgetBar.setProgress(Integer.parseInt(Math.round(remainingAmt) + ""));

    }

    public void getCurrentUserBudget() {
        showProgressDialog("Getting Budget");
        mBudgetPresenter.getUserBudget();
    }

}
