/*
 * Runs the last step of a pickup or delivery order. It shows the branch and total, lets the user
 * choose a day and time from the suggested slots, and offers cash or online payment, with a terms
 * check for online payment. onCreateViewImpl reads the branch, the total and the availability
 * result from the arguments, and decides whether a slot must be chosen. The day and time pickers
 * store indices into the suggested slot lists. onPlaceOrderClicked checks those indices, the
 * payment choice and the terms box, then either hands a PlaceOrderRequest to the activity captured
 * in onAttach or opens the online payment page.
 */
package dedc.app.com.dedc_2.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.api.request.PlaceOrderRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.core.view.WebViewActivity;
import dedc.app.com.dedc_2.order.model.SuggestedSlot;
import dedc.app.com.dedc_2.order.model.TimeSlot;
import dedc.app.com.dedc_2.order.view.PickUpSlotsAdapter;
import dedc.app.com.dedc_2.shopping.Basket;

public class OrderPickUpFragment extends AbstractBaseFragment {

    private Branch selectedBranch;
    private double totalAmount;
    /**
     * The availability result from the arguments. Its branch, reference, ids, order code, total
     * and suggested slots feed both the pickers and the request.
     */
    private CheckAvailabilityObject checkAvailabilityObject;
    @BindView(R.id.ded_branch_address)
    DedTextView ded_branch_address;
    @BindView(R.id.ded_order_branch_name)
    DedTextView ded_order_branch_name;
    @BindView(R.id.ded_order_branch_view)
    ImageView ded_order_branch_view;
    @BindView(R.id.ded_total_price)
    DedTextView ded_total_price;

    @BindView(R.id.ded_order_pickup_title)
    DedTextView ded_order_pickup_title;

    @BindView(R.id.rdGrpPaymentMethod)
    RadioGroup rdGrpPaymentMethod;

    @BindView(R.id.ded_order_pickup_Date_label)
    DedTextView ded_order_pickup_Date_label;

    @BindView(R.id.ded_order_pickup_time_label)
    DedTextView ded_order_pickup_time_label;

    @BindView(R.id.ded_order_delivery_time)
    RelativeLayout rlvTime;


    @BindView(R.id.txtDate)
    DedTextView txtDate;

    @BindView(R.id.txtTime)
    DedTextView txtTime;

    @BindView(R.id.chkTermsAndConditions)
    CheckBox chkTermsAndConditions;

    @BindView(R.id.txtTermsAndConditions)
    TextView txtTermsAndConditions;

    @BindView(R.id.lnrDate)
    LinearLayout lnrDate;

    @BindView(R.id.lnrTime)
    LinearLayout lnrTime;

    @BindView(R.id.lnrTermsAndCondition)
    LinearLayout lnrTermsAndCondition;

    /**
     * -1 means nothing is chosen. Otherwise daySelectedIndex indexes getSuggestedSlots(), and
     * timeSelectedIndex indexes that day's getTimeSlots().
     */
    private int daySelectedIndex = -1, timeSelectedIndex = -1;

    /**
     * Holds the last toast shown, so a new message can cancel it instead of queueing behind it.
     */
    private Toast toast;
    private PlaceOrderListener placeOrderListener;
    private Context context;
    /**
     * Set to false when the slots carry no start time. In that case no day or time is required,
     * and an empty slot string is sent.
     */
    private boolean shouldSelectSlot = true;

    public OrderPickUpFragment() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.
                ded_order_pick_up_view, container, false);
        ButterKnife.bind(this, view);

        // The code below reads checkAvailabilityObject and selectedBranch directly, so callers are
        // expected to pass all three keys.
        if (getArguments() != null) {

            selectedBranch = (Branch) getArguments().getSerializable("Selected_branch");
            totalAmount = getArguments().getDouble("totalAmount");
            checkAvailabilityObject = getArguments().getParcelable("key_check_availability");

        }

        context = getActivity();

        // Only the first slot is tested. A null getFrom() there hides the time row and turns slot
        // selection off. An empty list, or a first slot that has a start time, goes to the else
        // branch.
        if (checkAvailabilityObject.getSuggestedSlots().size() > 0 && checkAvailabilityObject.getSuggestedSlots().get(0).getFrom() == null) {
            rlvTime.setVisibility(View.GONE);
            shouldSelectSlot = false;

        } else {
            // The list is replaced by what getDayAndTimeOfSlots returns, and both the pickers and
            // the request index into the replaced list.
            checkAvailabilityObject.setSuggestedSlots((SuggestedSlot.getDayAndTimeOfSlots(context, checkAvailabilityObject.getSuggestedSlots())));
        }
        setBranchData(selectedBranch);

        // The comparison ignores case, so "Delivery" or "DELIVERY" also replaces the pickup labels
        // with delivery wording.
        if (Basket.getInstance().getShoppingType().equalsIgnoreCase("delivery")) {
            ded_order_pickup_title.setText(getString(R.string.deliveryTime));
            ded_order_pickup_time_label.setText(getString(R.string.deliveryTime));
            ded_order_pickup_Date_label.setText(getString(R.string.deliveryDay));
        }
        setTermsAndConditions();
        return view;
    }

    private void setTermsAndConditions() {

        SpannableString termsAndCondition = new SpannableString(getString(R.string.accept_terms));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                TermsConditions.startActivity(context, false,
                        getString(R.string.terms_conditions_header),
                        TermsConditions.TermsAndConditionsIndicator.OpenTermsAndConditions);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.WHITE);
            }
        };

        termsAndCondition.setSpan(clickableSpan, getString(R.string.accept_terms).
                        indexOf(getString(R.string.terms_conditions)),
                getString(R.string.accept_terms).indexOf(getString(R.string.terms_conditions)) +
                        getString(R.string.terms_conditions).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTermsAndConditions.setText(termsAndCondition);
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan.
        txtTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void setBranchData(Branch branch) {
        ded_branch_address.setText(branch.address);
        Picasso.with(getActivity()).load(branch.imageUrl)
                .placeholder(R.drawable.ded_image_loading_icon)
                .error(R.drawable.ded_image_loading_icon).into(ded_order_branch_view);
        ded_total_price.setText(String.format("%s", totalAmount));

        String name = branch.nameEn;
        if (DEDLocaleUtility.getInstance().isArabic()) {
            name = branch.nameAr;
        }
        ded_order_branch_name.setText(name);
    }


    @OnClick(R.id.dedButton)
    public void onPlaceOrderClicked() {

        // The checks run in order: the slot first when one is required, then the terms for online
        // payment, then the payment branches. The first missing item is the one reported.
        if (shouldSelectSlot && (daySelectedIndex == -1 || timeSelectedIndex == -1)) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getActivity(), getString(R.string.pleaseSelectDate),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else if (chkTermsAndConditions.isChecked() == false && rdGrpPaymentMethod.
                getCheckedRadioButtonId() == R.id.rdBtnOnline) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getActivity(), getString(R.string.pleaseAcceptTerms),
                    Toast.LENGTH_SHORT);
            toast.show();

        } else if (rdGrpPaymentMethod.
                getCheckedRadioButtonId() == R.id.rdBtnCash) {

            PlaceOrderRequest placeOrderRequest = new PlaceOrderRequest();
            placeOrderRequest.setPaymentMethod(1);
            placeOrderRequest.setAuthorizationCode("");
            placeOrderRequest.setBranchId(checkAvailabilityObject.getBranchId());
            placeOrderRequest.setReferenceID(checkAvailabilityObject.getReferenceId());
            if (shouldSelectSlot) {
                // The day index picks a suggested slot and the time index picks one of its time
                // slots; for example, day 1 and time 0 sends the first time of the second day.
                // Both indices are set at this point, because the first check rejects -1 whenever
                // slots are required.
                placeOrderRequest.setSelectedSlot(checkAvailabilityObject.getSuggestedSlots().get(daySelectedIndex).
                        getTimeSlots().get(timeSelectedIndex).getTime());
            } else {
                placeOrderRequest.setSelectedSlot("");
            }

            placeOrderRequest.setId(checkAvailabilityObject.getId());
            placeOrderRequest.setRetailerId(checkAvailabilityObject.getRetailerId());
            // The activity receives the request together with the order code; this fragment sends
            // nothing itself.
            placeOrderListener.onPlaceOrder(placeOrderRequest,
                    checkAvailabilityObject.getOrderCode());

        } else {
            // The amount is sent in hundredths, rounded to the nearest one, e.g. 12.5 becomes 1250.
            int amountInCents = (int) Math.round(checkAvailabilityObject.getTotalAmount() * 100);
            // This branch handles every state other than cash being checked, including no button
            // checked (id -1). The Uri.Builder has no scheme or path, so its text is only the
            // encoded query, such as "?OrderID=<id>&Amount=1250", added after the host, the locale
            // and the handler path.
            String paymentUrl = DEDNetworkService.host + DEDLocaleUtility.getlocale() +
                    "/Handler/Pay" + new Uri.Builder()
                    .appendQueryParameter("OrderID", checkAvailabilityObject.getId())
                    .appendQueryParameter("Amount", String.valueOf(amountInCents));

            WebViewActivity.startActivity(context, getString(R.string.onlinePayment), paymentUrl, true);
        }
    }

    @OnClick(R.id.lnrTime)
    void onPickTimeClicked() {
        // Choosing a time needs a chosen day whose time list is non-null; otherwise the tap is
        // ignored.
        if (daySelectedIndex == -1 || checkAvailabilityObject.getSuggestedSlots().
                get(daySelectedIndex).getTimeSlots() == null) {
            return;
        }
        UIUtilities.showMaterialDialogWithRadioGroup(context, getString(R.string.selectTime),
                timeSelectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // which is the position of the tapped row in the chosen day's time slot
                        // list.
                        timeSelectedIndex = which;
                        txtTime.setText(checkAvailabilityObject.getSuggestedSlots().get(daySelectedIndex).
                                getTimeSlots().get(timeSelectedIndex).getDisplayTime());
                        return false;
                    }
                }, checkAvailabilityObject.getSuggestedSlots().get(daySelectedIndex).getTimeSlots()).show();

    }

    @OnClick(R.id.lnrDate)
    void onPickDayClicked() {

        UIUtilities.showMaterialDialogWithRadioGroup(context, getString(R.string.selectDay),
                daySelectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                        // Changing the day clears the time, because the old time index points into
                        // the previous day's list; time 2 of day 0 is not carried over to day 1.
                        // Picking the same day again keeps the time.
                        if (daySelectedIndex != which) {
                            timeSelectedIndex = -1;
                            txtTime.setText(getString(R.string.selectTime));
                        }
                        daySelectedIndex = which;
                        txtDate.setText(checkAvailabilityObject.getSuggestedSlots().get(daySelectedIndex).getDay());
                        return false;
                    }
                }, checkAvailabilityObject.getSuggestedSlots()).show();
    }

    /**
     * Builds a full-width dialog that lists every suggested slot through PickUpSlotsAdapter; its
     * select button only closes it.
     */
    private void createDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_pickup_slots);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the window's current attributes keeps its other settings, so only the width and
        // height change.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        RecyclerView rvPickUpSlots = dialog.findViewById(R.id.rvSlots);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPickUpSlots.setNestedScrollingEnabled(false);
        rvPickUpSlots.setLayoutManager(manager);
        rvPickUpSlots.setHasFixedSize(true);
        rvPickUpSlots.setAdapter(new PickUpSlotsAdapter(context, checkAvailabilityObject.getSuggestedSlots()));

        DedButton btnSelect = dialog.findViewById(R.id.btnSelect);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws when the context does not implement PlaceOrderListener. The
            // exception is then printed, and the listener keeps its earlier value.
            placeOrderListener = (PlaceOrderListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PlaceOrderListener {
        void onPlaceOrder(PlaceOrderRequest placeOrderRequest, String orderCode);
    }

    @OnCheckedChanged({R.id.rdBtnCash, R.id.rdBtnOnline})
    void onPaymentMethodSelected(CompoundButton button, boolean checked) {

        // Switching the choice fires both buttons, one unchecked and one checked. Only the checked
        // event changes the terms row: online shows it and cash hides it.
        switch (button.getId()) {

            case R.id.rdBtnOnline:
                if (checked) {
                    lnrTermsAndCondition.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.rdBtnCash:
                if (checked) {
                    lnrTermsAndCondition.setVisibility(View.GONE);

                }
                break;
        }
    }
}
