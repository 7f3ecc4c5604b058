/*
 * A budget screen hosted as a fragment. It works in one of two modes, chosen by the arguments
 * given to newInstance. In its own mode the user can create a budget; in shared mode it shows
 * someone else's budget read-only, fetched by ID. Creation binds the views, sets up the calendar
 * and attaches a BudgetPresenter. It then requests the currencies and either the user's budget or
 * the shared one, with a progress dialog that each callback closes. onBudgetReceived fills the
 * currency label, the balances and the progress bar, and marks every day of the budget on the
 * calendar. A save that returns code 0 pops the back stack.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.calendarrangepicker.CalendarPickerView;
import dedc.app.com.dedc_2.core.customviews.calendarrangepicker.DefaultDayViewAdapter;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.helper.DateTimeHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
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

public class CalendarViewFragment extends AbstractBaseFragment implements BudgetView {

    /**
     * Argument keys under which newInstance stores the budget ID and the shared flag, read back in
     * onCreate.
     */
    private static final String KEY_SHARED_BUDGET_ID = "KEY_SHARED_BUDGET_ID";

    private static final String KEY_SHARED_BUDGET = "KEY_SHARED_BUDGET";

    /**
     * Not bound by ButterKnife; init finds it by ID.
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

    @BindView(R.id.txtCurrency)
    DedTextView txtCurrency;

    @BindView(R.id.done_button)
    Button done_button;

    /**
     * Filled by onCurrencyFetched from the same list as the spinner's adapter, so a spinner
     * position indexes it; null before that.
     */
    private List<CurrencyCode> mCurrentCurrencyCodeList;

    /**
     * Both fields stay false and null when the fragment has no arguments, which selects the user's
     * own budget.
     */
    private boolean isSharedBudget;

    private String budgetId;

    /**
     * Passing the values as arguments rather than constructor parameters lets Android rebuild the
     * fragment with the same values.
     */
    public static CalendarViewFragment newInstance(String budgetId, boolean isShared) {

        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHARED_BUDGET_ID, budgetId);
        bundle.putBoolean(KEY_SHARED_BUDGET, isShared);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            isSharedBudget = getArguments().getBoolean(KEY_SHARED_BUDGET);
            budgetId = getArguments().getString(KEY_SHARED_BUDGET_ID);
        }
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflatedView = inflater.inflate(R.layout.ded_fragment_calendar_picker, container, false);

        ButterKnife.bind(this, inflatedView);

        init(inflatedView);

        mBudgetPresenter = new BudgetPresenter();

        mBudgetPresenter.onTakeView(this);

        mBudgetPresenter.getCurrencies();

        // Shared mode loads the budget by budgetId; otherwise the current user's own budget is
        // loaded.
        if (isSharedBudget)
            getSharedBudget();
        else
            getCurrentUserBudget();

        return inflatedView;
    }

    /**
     * Sets a single-date picker from one year back to one year ahead with today selected.
     * setDateRange(null) does nothing, so this setup stays in place until a budget arrives.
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

    private void setDateRange(BudgetResponse budgetResponse) {

        if (budgetResponse != null) {
            // Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
            Date fromDate = DateTimeHelper.convertStringToDate(budgetResponse.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
            Date toDate = DateTimeHelper.convertStringToDate(budgetResponse.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");

            List<Date> selectedDates = new ArrayList<>();

            selectedDates.add(fromDate);

            // Collects every day from the from date through the to date, both included; a budget
            // from the 3rd to the 5th gives the 3rd, the 4th and the 5th. The loop expects the to
            // date on or after the from date and stops only when areDatesEqual reports a match.
            while (!DateTimeHelper.areDatesEqual(fromDate, toDate)) {
                fromDate = DateTimeHelper.addDays(fromDate, 1);
                selectedDates.add(fromDate);
            }

            Calendar beginYear = Calendar.getInstance();
            beginYear.add(Calendar.YEAR, +1);

            calendar.setCustomDayView(new DefaultDayViewAdapter());
            calendar.setDecorators(Collections.emptyList());
            // Multiple-selection mode marks each listed day on its own. The visible range starts
            // now, not at the budget's from date.
            calendar.init(new Date(), beginYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                    .withSelectedDates(selectedDates);
        }
    }

    @OnClick(R.id.done_button)
    public void done_button() {
        // The early-return path below goes through onFieldsInvalid, which calls destroyDialog, so
        // this progress dialog is closed on every path shown here.
        showProgressDialog("Creating Budget");
        // mCurrentCurrencyCodeList stays null until onCurrencyFetched runs, and a spinner with no
        // selection gives -1. Either case is reported as missing fields.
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
        destroyDialog();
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
        // Closes the progress dialog opened by done_button before the toast.
        destroyDialog();
        Toast.makeText(getActivity(), R.string.ded_str_missing_fields, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBudgetTooBig() {
        destroyDialog();
        UIUtilities.showToast(getActivity(), getString(R.string.budgetTooBig));
    }

    @Override
    public void onSuccess(APIResponse orderResponse) {

        // Closes the progress dialog opened by done_button.
        destroyDialog();

        String toastMsg = "";

        // 104: overlapping budget dates, 100: invalid budget dates
        if (orderResponse.response.code == 104)
            toastMsg = getString(R.string.budgetOverlapping);
        else if (orderResponse.response.code == 100)
            toastMsg = getString(R.string.budgetDatesInvalid);
        else if (orderResponse.response.code == 0) {
            toastMsg = getString(R.string.budgetAddedSuccessfully);
            // On success the fragment leaves the screen by popping the back stack, not by
            // dismissing itself.
            getActivity().getSupportFragmentManager().popBackStack();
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

            // The labelled currency line is shown only when a match gave a non-empty name.
            if (!TextUtils.isEmpty(currencyName)) {

                txtCurrency.setText(String.format("%s: %s", getString(R.string.currency), currencyName));
                txtCurrency.setVisibility(View.VISIBLE);
            }

            // Shared mode makes the screen read-only. It turns off calendar taps, hides the amount
            // field, the done button and the spinner, and replaces the labelled currency line with
            // the bare name. This shows txtCurrency even when no currency matched.
            if (isSharedBudget) {
                calendar.setClickEnabled(false);
                mBudgetPriceEditText.setEnabled(false);
                mBudgetPriceEditText.setVisibility(View.GONE);
                done_button.setVisibility(View.GONE);
                spCurrency.setEnabled(false);
                txtCurrency.setText(currencyName);
                txtCurrency.setVisibility(View.VISIBLE);
                spCurrency.setVisibility(View.GONE);
            }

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
     * The maximum is the rounded opening balance and the progress is the rounded spent amount. An
     * opening balance of 500 and a remaining balance of 120.5 give a maximum of 500 and progress
     * of 380 (379.5 rounded). A value outside the int range makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void setBudgetProgress(BudgetResponse budgetResponses) {

        double totalBudgetAmt = budgetResponses.getOpenningBalance();
        double remainingAmt = (budgetResponses.getOpenningBalance() - budgetResponses.getRemainningBalance());

        mSmartConsumerBudgetBar.setMax(Integer.parseInt(Math.round(totalBudgetAmt) + ""));

        mSmartConsumerBudgetBar.setProgress(Integer.parseInt(Math.round(remainingAmt) + ""));

    }

    /**
     * Opens a progress dialog that onBudgetReceived, onBudgetTooBig or onNetworkFailed closes.
     */
    public void getCurrentUserBudget() {
        showProgressDialog("Getting Budget");
        mBudgetPresenter.getUserBudget();
    }

    /**
     * Uses the budgetId read from the arguments in onCreate.
     */
    public void getSharedBudget() {
        showProgressDialog("Getting Budget");
        mBudgetPresenter.getBudgetDetails(budgetId);
    }
}
