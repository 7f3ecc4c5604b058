/*
 * Drives a business-complaint form: the user picks a commercial sector and complaint type from
 * popup lists, types a subject and details, attaches comment entries with images, accepts the
 * terms and confirms before payment. onCreate binds the views, reads the participant and
 * trade-licence extras, builds three popup pickers from DBLookUp lists and creates the presenter.
 * The picker callbacks store the chosen ids, and the add, edit and delete comment callbacks keep
 * photoPathList and photoStreamListList index-aligned. On confirmation the form is copied into the
 * shared RequestDetails field and the comment list is built and handed to
 * presenter.payBusinessComplaint. onAddPaymentSuccess then opens the payment screen with the same
 * RequestDetails and a freshly rebuilt comment list.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.Workflow;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.WorkflowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentAdapter;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentImageObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.lookup.CommercialSectorBusinessAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.ComplaintTypeBusinessAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.CurrencyAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.LocationAdapter;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.AddCommentDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomOkCancelDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BComplaintFragment;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;
import dedc.app.com.dedc_2.payment.singletonattachments.SingletonAttachments;
import dedc.app.com.dedc_2.payment.smartgovpayment.SmartGovPaymentActivity;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for BComplaintPresenter and as the callback target for the three picker
 * adapters, the comment list adapter and the add-comment dialog, so each selection or edit arrives
 * here as a method call.
 */
public class BComplaintActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener, CommercialSectorBusinessAdapter.CSInterface, ComplaintTypeBusinessAdapter.ComplaintTypeInterface,
        CurrencyAdapter.CurrencyCodeInterface, BComplaintView, CommentAdapter.CommentEditInterface, AddCommentDialog.AddCommentClick
        , AddCommentDialog.EditCommentClick {
    /**
     * Left margin in raw pixels applied to each popup's list: 350 on phones and 40 on tablets. It
     * is set in onCreate before initPopupWindow reads it.
     */
    int marginLayoutPpoWindow;
    @BindView(R.id.appBar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_centre_text)
    DedTextView toolBarCentreText;
    @BindView(R.id.commercialTV)
    DedTextView commercialTV;
    @BindView(R.id.tcTV)
    DedTextView tcTV;
    @BindView(R.id.tcCB)
    SegoeCheckBox tcCB;
    @BindView(R.id.dropdownIV_comm)
    ImageView dropdownIV_comm;

    @BindView(R.id.complaintTV)
    DedTextView complaintTV;
    @BindView(R.id.commercialIV)
    ImageView commercialIV;
    @BindView(R.id.dropdown_IV_ct)
    ImageView dropdown_IV_ct;
    @BindView(R.id.subjectET)
    DedEditText subjectET;
    @BindView(R.id.paymentET)
    DedEditText paymentET;
    @BindView(R.id.complaintDetailsET)
    DedEditText complaintDetailsET;
    @BindView(R.id.desiredRefundAmountET)
    DedEditText desiredRefundAmountET;
    @BindView(R.id.addCommentIV)
    ImageView addCommentIV;
    @BindView(R.id.commentRV)
    RecyclerView commentRV;
    @BindView(R.id.complaintBT)
    DedButton complaintBT;
    @BindView(R.id.resetButton)
    DedButton resetButton;
    @BindView(R.id.scrlBusinessComplaint)
    NestedScrollView scrlBusinessComplaint;
    /**
     * The field has the same name as its type. In expressions such as RequestDetails.setSubject,
     * Java resolves the name to this field, so every call below mutates one shared instance. That
     * instance is placed into each BComplaintObject built by this screen.
     */
    RequestDetails RequestDetails = new RequestDetails();
    private PopupWindow commercialSectorPW, complaintTypePW, currencyPW;
    private RecyclerView popUpRV, locationRV;
    private RecyclerView complaintRV;
    private RecyclerView currencyRV;
    private CommercialSectorBusinessAdapter commercialSectorAdapter;
    private ComplaintTypeBusinessAdapter complaintTypeAdapter;
    private LocationAdapter locationAdapter;
    List<ByteArrayOutputStream> photoStreamList = new ArrayList<ByteArrayOutputStream>();
    private CommentAdapter commentAdapter;
    /**
     * Currency rows from DBLookUp with a placeholder row inserted at index 0, so adapter positions
     * sit one past the lookup rows.
     */
    private List<CurrencyCode> currencyCodeList;
    private CurrencyAdapter currencyAdapter;
    /**
     * Captured once when the activity is created; the date listener reads today's day, month and
     * year from it.
     */
    Calendar calendar = Calendar.getInstance();
    private String contractdate;
    /**
     * One inner list of image byte streams per comment entry, at the same index as that entry in
     * photoPathList. Each inner list is a copy of the list the dialog supplied.
     */
    private List<List<ByteArrayOutputStream>> photoStreamListList = new ArrayList<List<ByteArrayOutputStream>>();
    /**
     * Comment entries shown in commentRV. Every CommentAdapter is built over this same list, so
     * changing it and calling notifyDataSetChanged refreshes the rows.
     */
    private List<CommentImageObject> photoPathList = new ArrayList<>();
    /**
     * Empty until a complaint type is picked. validation rejects the empty value, and the builders
     * run Integer.parseInt on it, so it must only ever hold a lookup value.
     */
    private String complaintTypeId = "";
    /**
     * Set to "1" in onCreate and later passed through Integer.parseInt when the request is built.
     */
    private String locationId = "";
    private BComplaintPresenter presenter;
    /**
     * -1 means no sector is chosen, and validation rejects any negative value. CSOnClick stores
     * the lookup id here, and the builders cast it to int, for example 12.0 becomes 12.
     */
    private double complaintSectorId = -1;
    /**
     * Starts at -1 and is copied into RequestDetails unchanged.
     */
    private long currencyId = -1;
    private LoadingDialog loadingDialog;
    private AddCommentDialog addCommentDialog;
    int currentDay, currentMonth, currentYear, day, month, year;
    private ParticipantDetails participantDetails;
    private String tradeLicenceName;
    /**
     * Stores the picked year, month and day in the fields, refreshes the current-date fields from
     * calendar, and builds a "day/month/year" string. It parses that string with a dd/MM/yyyy
     * format and stores the result, formatted by Utils.getDateFormattedWithTimeZone, in
     * contractdate. On a ParseException the trace is printed and contractdate keeps its previous
     * value.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            BComplaintActivity.this.year = year;
            BComplaintActivity.this.month = month;
            BComplaintActivity.this.day = day;
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date startDate = null;
            try {
                startDate = sdf.parse(BComplaintActivity.this.day + "/" + BComplaintActivity.this.month + "/" + BComplaintActivity.this.year);
                Date expiryDate = sdf.parse(currentDay + "/" + currentMonth + "/" + currentYear);

                contractdate = Utils.getDateFormattedWithTimeZone(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Listener for the pre-payment confirmation dialog. Confirm builds the complaint from the
     * current form and starts the payment request; Cancel does nothing, so the form stays as
     * filled in.
     */
    OnDailogListener dialogWarningListener = new OnDailogListener() {
        @Override
        public void onOK() {
            // onAddPaymentSuccess is the callback in this class that carries a payment response on
            // to startPaymentActivity; onError shows failures in a dialog.
            presenter.payBusinessComplaint(getBusinessComplaintForPayment());
        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Created while the activity is being constructed, so it posts to the main thread. It delays
     * the complaint-type popup, and onDestroy clears its pending callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Both callbacks do nothing, so the error and success dialogs that use this listener trigger
     * no follow-up work in this class.
     */
    OnDailogListener dialogEmptyListener = new OnDailogListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onOK() {

        }
    };

    /**
     * The order matters here. Views must be bound before anything touches them, the popup margin
     * must be set before initPopupWindow, and the presenter and extras must be ready before any
     * click can build a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bcomplaint);
        ButterKnife.bind(this);
        DEDUtilty.setTermsAndConditions(BComplaintActivity.this, tcTV);
        initActionBar();
        // Uses the base class's isTablet check with this activity. The click handlers instead
        // branch on Utils.isTablet().
        if (!isTablet(BComplaintActivity.this))
            marginLayoutPpoWindow = 350;
        else
            marginLayoutPpoWindow = 40;
        initRV();
        // Reads marginLayoutPpoWindow and the DBLookUp lists, so it must stay after the margin
        // branch above.
        initPopupWindow();

        presenter = new BComplaintPresenterImpl(this);
        loadingDialog = new LoadingDialog(this, getString(R.string.page_state_loading_text));
        // Both extras are optional. If "participant_object" is missing, participantDetails stays
        // null, but every comment-building loop reads its fields once per comment entry.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("participant_object")) {
                participantDetails = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("TradeLicenseName")) {
                tradeLicenceName = getIntent().getStringExtra("TradeLicenseName");
            }
        }
        addCommentIV.setOnClickListener(this);
        tcTV.setOnClickListener(this);
        commercialTV.setOnClickListener(this);
        complaintTV.setOnClickListener(this);
        complaintBT.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The click listener is attached, but the button starts hidden, so resetValue only runs if
        // the button is shown again.
        resetButton.setVisibility(View.GONE);
        dropdown_IV_ct.setOnClickListener(this);
        dropdownIV_comm.setOnClickListener(this);
        // Registered on the scroll view's tree observer, so scrollChangedListener runs on every
        // scroll of the form.
        scrlBusinessComplaint.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        locationId = "1";
        subjectET.requestFocus();
    }

    /**
     * Checks every field and marks each failing one, instead of stopping at the first, so the user
     * sees all errors at once. Returns true only when the sector and type are chosen, the subject
     * and details are non-blank after trimming, and the terms box is ticked.
     */
    private Boolean validation() {
        Boolean flag = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (complaintSectorId < 0) {
            commercialTV.setError(getString(R.string.ded_error_commercialsector));
            flag = false;
        }

        if (complaintTypeId.isEmpty()) {
            complaintTV.setError(getString(R.string.ded_error_selectcomplaintype));
            flag = false;
        }

        if (subjectET.getText().toString().trim().isEmpty()) {
            subjectET.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }

        if (complaintDetailsET.getText().toString().trim().isEmpty()) {
            complaintDetailsET.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }

        // The terms check only runs when every field check above has passed. The snackbar and
        // focus move therefore appear only once the fields are valid, and an unticked box alone
        // still blocks submission.
        if (!tcCB.isChecked() && flag) {
            Utils.showSnackbar(BComplaintActivity.this, getString(R.string.ded_error_verifyterms));
            tcCB.requestFocus();
            flag = false;

        }
        return flag;
    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        // The title is blanked because toolBarCentreText shows the screen title.
        getSupportActionBar().setTitle("");

        toolBarCentreText.setText(getString(R.string.business_complaint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

    }

    /**
     * Creates the three popups at 300 x 200 dp, converted to pixels by Utils.dpToPixel, then fills
     * each one. Elevation is set only on API 21 and above, where PopupWindow.setElevation exists.
     */
    private void initPopupWindow() {
        commercialSectorPW = new PopupWindow(this);
        complaintTypePW = new PopupWindow(this);
        currencyPW = new PopupWindow(this);

        commercialSectorPW.setWidth(Utils.dpToPixel(300, this));
        commercialSectorPW.setHeight(Utils.dpToPixel(200, this));

        complaintTypePW.setWidth(Utils.dpToPixel(300, this));
        complaintTypePW.setHeight(Utils.dpToPixel(200, this));

        currencyPW.setWidth(Utils.dpToPixel(300, this));
        currencyPW.setHeight(Utils.dpToPixel(200, this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            commercialSectorPW.setElevation(3);
            complaintTypePW.setElevation(3);
            currencyPW.setElevation(3);
        }

        initCommercialPopupWindow();
        initComplaintPopupWindow();
        initCurrencyPopupWindow();
    }

    private void initCurrencyPopupWindow() {
        // Inflates the shared popup layout with no parent; the list inside it is looked up by its
        // popUpRV id, as in the other two popups.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        currencyPW.setContentView(view);
        currencyRV = view.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) currencyRV.getLayoutParams();
        // setMargins takes pixels, so the 350 or 40 value is not scaled by screen density.
        marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);

        // A transparent background drawable, together with setOutsideTouchable, lets a touch
        // outside the popup dismiss it.
        currencyPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currencyCodeList = DBLookUp.getCurrencyCodeList();
        if (currencyCodeList != null) {
            // The placeholder is only added when the lookup returned a list; with null the adapter
            // is built over null.
            currencyCodeList.add(0, new CurrencyCode(getString(R.string.currency)));
        }
        currencyAdapter = new CurrencyAdapter(this, currencyCodeList);
        currencyRV.setAdapter(currencyAdapter);
        currencyRV.setLayoutManager(new LinearLayoutManager(this));
        currencyPW.setOutsideTouchable(true);
        currencyPW.setTouchable(true);
    }

    private void initComplaintPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        complaintTypePW.setContentView(view);
        complaintRV = view.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) complaintRV.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);
        complaintTypePW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Adapter rows follow the order of DBLookUp.getComplaintTypeBusinessList(), and
        // complaintTypeOnClick re-reads that list by the same position.
        complaintTypeAdapter = new ComplaintTypeBusinessAdapter(this, DBLookUp.getComplaintTypeBusinessList());
        complaintRV.setAdapter(complaintTypeAdapter);
        complaintRV.setLayoutManager(new LinearLayoutManager(this));
        complaintTypePW.setOutsideTouchable(true);
        complaintTypePW.setTouchable(true);
    }

    private void initCommercialPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        commercialSectorPW.setContentView(view);
        popUpRV = view.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);

        commercialSectorPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Adapter rows follow the order of DBLookUp.getCommercialBusinessList(), and CSOnClick
        // re-reads that list by the same position.
        commercialSectorAdapter = new CommercialSectorBusinessAdapter(this, DBLookUp.getCommercialBusinessList());
        popUpRV.setAdapter(commercialSectorAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(this));
        commercialSectorPW.setOutsideTouchable(true);
        commercialSectorPW.setTouchable(true);
    }

    /**
     * Lays out comments horizontally when the isLandscape resource is true and vertically
     * otherwise. The adapter is built over photoPathList, which the comment callbacks mutate.
     */
    private void initRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (getResources().getBoolean(R.bool.isLandscape)) {
            commentRV.setLayoutManager(linearLayoutManager);
        } else {
            commentRV.setLayoutManager(new LinearLayoutManager(this));
        }

        commentAdapter = new CommentAdapter(this, photoPathList);
        commentRV.setAdapter(commentAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // Runs for every click, so the keyboard is hidden before any popup, dialog or screen
        // opens.
        UIUtilities.hideSoftKeyboard(this);

        switch (v.getId()) {

            case R.id.addCommentIV:
                Utils.hideSoftKey(this, addCommentIV);
                addCommentDialog = new AddCommentDialog(this, new CommentImageObject(), true, 0);
                addCommentDialog.show();
                break;

            case R.id.tcTV:
                Intent i4 = new Intent(this, TermsConditions.class);
                startActivity(i4);
                break;

            // On phones, the popup is placed at x 0, halfway down the sector field, and anchored
            // to commercialIV. On tablets it opens beside the field: right of it in left-to-right
            // layouts, or 310 px left of it in Arabic. For a field at x 600 with width 400, that
            // gives x 1000, or 290 in Arabic.
            case R.id.commercialTV:
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    commercialTV.getLocationOnScreen(location);
                    commercialSectorPW.showAtLocation(commercialIV, Gravity.TOP | Gravity.LEFT, 0, location[1] + commercialIV.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    commercialTV.getLocationOnScreen(location);
                    int commercialTVX = 0;
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        commercialTVX = location[0] - 310;
                    } else {
                        commercialTVX = location[0] + commercialTV.getWidth();
                    }

                    commercialSectorPW.showAtLocation(commercialTV, Gravity.START | Gravity.TOP, commercialTVX, location[1] + commercialTV.getHeight() / 2);
                }
                break;
            // Same placement as the sector field itself, except that on phones the popup is
            // anchored to commercialTV rather than commercialIV.
            case R.id.dropdownIV_comm:
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    commercialTV.getLocationOnScreen(location);
                    commercialSectorPW.showAtLocation(commercialTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + commercialTV.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    commercialTV.getLocationOnScreen(location);
                    int commercialTVX = 0;
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        commercialTVX = location[0] - 310;
                    } else {
                        commercialTVX = location[0] + commercialTV.getWidth();
                    }

                    commercialSectorPW.showAtLocation(commercialTV, Gravity.START | Gravity.TOP, commercialTVX, location[1] + commercialTV.getHeight() / 2);
                }
                break;
            // The field and its dropdown arrow both open the same delayed complaint-type popup.
            case R.id.complaintTV:
                showComplaintTypePopup();
                break;

            case R.id.dropdown_IV_ct:
                showComplaintTypePopup();
                break;

            case R.id.resetButton:
                resetValue();
                break;
            // Nothing is sent unless validation passes. The confirmation dialog cannot be
            // cancelled by back or outside touch, so the user must choose Confirm, which goes to
            // dialogWarningListener.onOK, or Cancel.
            case R.id.complaintBT:
                if (validation()) {
                    CustomOkCancelDialog dialog = new CustomOkCancelDialog(this, getString(R.string.warning_before_payment), getString(R.string.confirm), getString(R.string.cancel), dialogWarningListener);
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Posts the popup 60 ms later on the main-thread handler, so complaintTV's screen position is
     * read after onClick has hidden the keyboard. Placement follows the sector popup's rules: x 0
     * on phones, and beside the field on tablets, 310 px to its left in Arabic. onDestroy removes
     * the runnable if it is still pending.
     */
    private void showComplaintTypePopup() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    complaintTV.getLocationOnScreen(location);
                    complaintTypePW.showAtLocation(complaintTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + complaintTV.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    complaintTV.getLocationOnScreen(location);
                    int complaintTVX = 0;
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        complaintTVX = location[0] - 310;
                    } else {
                        complaintTVX = location[0] + complaintTV.getWidth();
                    }
                    complaintTypePW.showAtLocation(complaintTV, Gravity.START | Gravity.TOP, complaintTVX, location[1] + complaintTV.getHeight() / 2);
                }
            }
        }, 60);
    }

    private void submitBusinessComplaint() {
        RequestDetails.setCommercialSector((int) complaintSectorId);
        RequestDetails.setComplaintSource("4");
        RequestDetails.setType(Integer.parseInt(complaintTypeId));
        RequestDetails.setSubject(subjectET.getText().toString());
        RequestDetails.setComplaintDetails(Utils.convertArabicNumbers(complaintDetailsET.getText().toString()));

        RequestDetails.setContractValue(0);
        RequestDetails.setCurrency(currencyId);
        RequestDetails.setPaymentMethod(paymentET.getText().toString());
        RequestDetails.setTradeLicenseName(tradeLicenceName);
        RequestDetails.setLocation(Integer.parseInt(locationId));
        RequestDetails.setParticipantDetails(participantDetails);

        RequestDetails.setCurrency(currencyId);
        ArrayList<Comments> comments = new ArrayList<>();
        for (int i = 0; i < photoPathList.size(); i++) {
            ArrayList<Attachments> attachments = new ArrayList<>();
            Comments comments1 = new Comments();
            User user = new User();
            user.setId("Mobile User");
            if (DEDLocaleUtility.getInstance().isArabic()) {
                user.setUserName("Mobile User - " + participantDetails.getNameAR());
            } else {
                user.setUserName("Mobile User - " + participantDetails.getNameEN());
            }
            user.setUserNameAr(participantDetails.getNameAR());
            user.setUserNameEn(participantDetails.getNameEN());
            user.setMobilePhone(participantDetails.getMobileNumber());
            user.setEmail(participantDetails.getEmail());
            user.setMobileNumber(participantDetails.getMobileNumber());
            user.setUserType(participantDetails.getType());
            user.setPreferredLanguage(participantDetails.getPreferedLanguage());
            user.setFullNameAR(participantDetails.getNameAR());
            user.setFullNameEN(participantDetails.getNameEN());
            user.setResidencyID(participantDetails.getResidencyID());
            user.setNationalityID(participantDetails.getNationalityID());
            comments1.setUser(user);
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String imgdata = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments1 = new Attachments();
                attachments1.setData(imgdata);
                attachments1.setCRUD("1");
                attachments1.setExtension("jpg");
                attachments1.setName((j + 1) + ".jpg");
                attachments.add(attachments1);
            }
            comments.add(i, comments1);
            comments.get(i).setAttachments(attachments);
            comments.get(i).setValue(photoPathList.get(i).getComment());
        }

        comments.addAll(BComplaintFragment.Comments);
        BComplaintObject bComplaintObject = new BComplaintObject();
        bComplaintObject.setAttachments(null);
        bComplaintObject.setComments(comments);
        bComplaintObject.setSubmitMode(2);
        bComplaintObject.setWorkflowRequest(new StoresWorkFlowRequest("BUSINESS_COMPLAINT_WF"));
        bComplaintObject.setRequestDetails(RequestDetails);
    }

    /**
     * Wraps the shared RequestDetails with submit mode 2 and no comments or workflow request. It
     * relies on getBusinessComplaintForPayment having filled RequestDetails when the user
     * confirmed.
     */
    private BComplaintObject getBusinessComplaintObject() {
        BComplaintObject bComplaintObject = new BComplaintObject();
        bComplaintObject.setSubmitMode(2);
        bComplaintObject.setRequestDetails(RequestDetails);
        return bComplaintObject;
    }

    /**
     * Copies the form into the shared RequestDetails, builds one Comments entry per photoPathList
     * item and appends BComplaintFragment.Comments. It returns the result with the
     * "BUSINESS_COMPLAINT_WF" workflow request and submit mode 2. It expects validation to have
     * passed, because Integer.parseInt throws on an empty complaintTypeId.
     */
    private BComplaintObject getBusinessComplaintForPayment() {
        RequestDetails.setCommercialSector((int) complaintSectorId);
        RequestDetails.setComplaintSource("4");
        RequestDetails.setType(Integer.parseInt(complaintTypeId));
        RequestDetails.setSubject(subjectET.getText().toString());
        // Only the details text is passed through Utils.convertArabicNumbers; the subject is sent
        // as typed.
        RequestDetails.setComplaintDetails(Utils.convertArabicNumbers(complaintDetailsET.getText().toString()));

        // The contract value is always sent as 0, whatever the form holds.
        RequestDetails.setContractValue(0);
        RequestDetails.setCurrency(currencyId);
        RequestDetails.setPaymentMethod(paymentET.getText().toString());
        RequestDetails.setTradeLicenseName(tradeLicenceName);
        RequestDetails.setLocation(Integer.parseInt(locationId));
        RequestDetails.setParticipantDetails(participantDetails);

        RequestDetails.setCurrency(currencyId);
        ArrayList<Comments> comments = new ArrayList<>();
        // Each comment gets its own User built from participantDetails. The display name is
        // "Mobile User - " followed by the Arabic or English name, chosen by the current locale.
        for (int i = 0; i < photoPathList.size(); i++) {
            ArrayList<Attachments> attachments = new ArrayList<>();
            Comments comments1 = new Comments();
            User user = new User();
            user.setId("Mobile User");
            if (DEDLocaleUtility.getInstance().isArabic()) {
                user.setUserName("Mobile User - " + participantDetails.getNameAR());
            } else {
                user.setUserName("Mobile User - " + participantDetails.getNameEN());
            }
            user.setUserNameAr(participantDetails.getNameAR());
            user.setUserNameEn(participantDetails.getNameEN());
            user.setMobilePhone(participantDetails.getMobileNumber());
            user.setEmail(participantDetails.getEmail());
            user.setMobileNumber(participantDetails.getMobileNumber());
            user.setUserType(participantDetails.getType());
            user.setPreferredLanguage(participantDetails.getPreferedLanguage());
            user.setFullNameAR(participantDetails.getNameAR());
            user.setFullNameEN(participantDetails.getNameEN());
            user.setResidencyID(participantDetails.getResidencyID());
            user.setNationalityID(participantDetails.getNationalityID());
            comments1.setUser(user);
            // Reads the inner list at the same index i, so both lists must stay aligned. An entry
            // with two streams yields attachments "1.jpg" and "2.jpg", each with CRUD "1" and the
            // bytes Base64-encoded without line breaks.
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String imgdata = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments1 = new Attachments();
                attachments1.setData(imgdata);
                attachments1.setCRUD("1");
                attachments1.setExtension("jpg");
                attachments1.setName((j + 1) + ".jpg");
                attachments.add(attachments1);
            }
            // Inserting at index i is the same as appending, because the list has exactly i items
            // at this point, so comment i matches photoPathList entry i.
            comments.add(i, comments1);
            comments.get(i).setAttachments(attachments);
            comments.get(i).setValue(photoPathList.get(i).getComment());
        }
        try {
            // ArrayList.addAll throws NullPointerException when given null, so a null static list
            // is logged and the complaint goes out with only this screen's comments.
            comments.addAll(BComplaintFragment.Comments);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        BComplaintObject bComplaintObject = new BComplaintObject();
        bComplaintObject.setComments(comments);
        bComplaintObject.setWorkflowRequest(new StoresWorkFlowRequest("BUSINESS_COMPLAINT_WF"));
        bComplaintObject.setSubmitMode(2);
        bComplaintObject.setRequestDetails(RequestDetails);
        return bComplaintObject;
    }

    /**
     * Rebuilds the comment list in the same way as getBusinessComplaintForPayment, then opens the
     * payment screen with the URL and transaction number from the response. The complaint object
     * is passed without comments, and the comments go through SingletonAttachments.setLargeData,
     * with its return value stored under "comments".
     */
    private void startPaymentActivity(AddPaymentResponse paymentResponse) {
        ArrayList<Comments> comments = new ArrayList<>();
        for (int i = 0; i < photoPathList.size(); i++) {
            ArrayList<Attachments> attachments = new ArrayList<>();
            Comments comments1 = new Comments();
            User user = new User();
            user.setId("Mobile User");
            if (DEDLocaleUtility.getInstance().isArabic()) {
                user.setUserName("Mobile User - " + participantDetails.getNameAR());
            } else {
                user.setUserName("Mobile User - " + participantDetails.getNameEN());
            }
            user.setUserNameAr(participantDetails.getNameAR());
            user.setUserNameEn(participantDetails.getNameEN());
            user.setMobilePhone(participantDetails.getMobileNumber());
            user.setEmail(participantDetails.getEmail());
            user.setMobileNumber(participantDetails.getMobileNumber());
            user.setUserType(participantDetails.getType());
            user.setPreferredLanguage(participantDetails.getPreferedLanguage());
            user.setFullNameAR(participantDetails.getNameAR());
            user.setFullNameEN(participantDetails.getNameEN());
            user.setResidencyID(participantDetails.getResidencyID());
            user.setNationalityID(participantDetails.getNationalityID());
            comments1.setUser(user);
            // Same aligned indexing and "1.jpg", "2.jpg" naming as the payment builder, so both
            // lists must still match here.
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String imgdata = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments1 = new Attachments();
                attachments1.setData(imgdata);
                attachments1.setCRUD("1");
                attachments1.setExtension("jpg");
                attachments1.setName((j + 1) + ".jpg");
                attachments.add(attachments1);
            }
            comments.add(i, comments1);
            comments.get(i).setAttachments(attachments);
            comments.get(i).setValue(photoPathList.get(i).getComment());
        }

        // A null BComplaintFragment.Comments is logged and skipped, as in
        // getBusinessComplaintForPayment.
        try {
            comments.addAll(BComplaintFragment.Comments);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, SmartGovPaymentActivity.class);
        // paymentResponse.getData() is read twice with no null check, so the response must carry
        // data.
        intent.putExtra("paymentURL", paymentResponse.getData().getURL());
        intent.putExtra("transactionNumber", paymentResponse.getData().getTransactionNumber());
        // Holds whatever RequestDetails was filled with when the user confirmed, because that one
        // instance is shared.
        intent.putExtra("bComplaintObject", getBusinessComplaintObject());
        intent.putExtra("participant_object", participantDetails);
        intent.putExtra("comments", SingletonAttachments.get().setLargeData(comments));
        startActivity(intent);
    }

    /**
     * Clears any pending delayed popup and dismisses all three popups before the window goes away,
     * so Android does not report them as leaked windows.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        commercialSectorPW.dismiss();
        complaintTypePW.dismiss();
        currencyPW.dismiss();
        super.onDestroy();
    }

    /**
     * Left empty; the presenter is created directly in onCreate instead.
     */
    @Override
    protected void setUpPresenter() {

    }

    @Override
    public void onCheckPaymentSuccess(Integer successCode) {

    }

    @Override
    public void onAddPaymentSuccess(AddPaymentResponse paymentResponse) {
        startPaymentActivity(paymentResponse);
    }

    /**
     * Puts the picker texts back to their hints and the ids back to their unset values, so
     * validation fails again until new choices are made. It empties the text fields and
     * photoPathList, then refreshes the comment list.
     */
    private void resetValue() {
        commercialTV.setText(getString(R.string.commercial_sector_hint));
        complaintTV.setText(getString(R.string.complaint_type_hint));

        currencyId = -1;
        complaintSectorId = -1;
        subjectET.setText("");
        paymentET.setText("");
        complaintTypeId = "";
        complaintDetailsET.setText("");
        desiredRefundAmountET.setText("");
        photoPathList.clear();
        photoStreamList.clear();
        commentAdapter.notifyDataSetChanged();
        subjectET.requestFocus();
    }

    /**
     * Dialogs do not receive permission results themselves, so the results are forwarded to the
     * most recently created add-comment dialog, if there is one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addCommentDialog != null)
            addCommentDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Activity results, such as a picked or captured image, are forwarded the same way to the
     * latest add-comment dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (addCommentDialog != null)
            addCommentDialog.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The position indexes a fresh call to DBLookUp.getCommercialBusinessList(), which must have
     * the same order as the list the adapter was built with. The shown text follows the locale,
     * and the error set by validation is cleared.
     */
    @Override
    public void CSOnClick(int position) {

        if (DEDLocaleUtility.getInstance().isArabic()) {
            commercialTV.setText(DBLookUp.getCommercialBusinessList().get(position).nameAr);
        } else {
            commercialTV.setText(DBLookUp.getCommercialBusinessList().get(position).nameEn);
        }
        commercialSectorPW.dismiss();
        // The id is widened to a double here and cast back to int when the request is built, so an
        // id of 12 is stored as 12.0 and sent as 12.
        complaintSectorId = Double.valueOf(DBLookUp.getCommercialBusinessList().get(position).id);
        commercialTV.setError(null);
    }

    @Override
    public void complaintTypeOnClick(int position) {

        if (DEDLocaleUtility.getInstance().isArabic()) {
            complaintTV.setText(DBLookUp.getComplaintTypeBusinessList().get(position).nameAr);
        } else {
            complaintTV.setText(DBLookUp.getComplaintTypeBusinessList().get(position).nameEn);
        }
        complaintTypePW.dismiss();
        // The lookup value is stored as text and parsed back with Integer.parseInt when the
        // request is built.
        complaintTypeId = String.valueOf(DBLookUp.getComplaintTypeBusinessList().get(position).value);
        complaintTV.setError(null);
    }

    @Override
    public void CurrencyCodeOnClick(int position) {
        currencyId = -1;
        currencyPW.dismiss();
    }

    /**
     * Reopens the comment dialog on the existing entry, passing false and its position where the
     * add button passes true and 0. The size check stops a tap on an empty list from indexing into
     * it.
     */
    @Override
    public void onEditOptionClick(int position) {
        if (photoPathList.size() != 0) {
            addCommentDialog = new AddCommentDialog(this, photoPathList.get(position), false, position);
            addCommentDialog.show();
        }
    }

    /**
     * Removes the entry and its image streams at the same position, keeping the two lists
     * index-aligned for the comment builders.
     */
    @Override
    public void onDeleteOptionClick(int position) {
        photoPathList.remove(position);
        photoStreamListList.remove(position);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * The message argument is ignored; the base-class progress dialog is shown with empty text.
     */
    @Override
    public void showProgress(String message) {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        destroyDialog();
    }

    /**
     * Hands the workflow id to the presenter to fetch its startup step action. onActionSucess and
     * onActionError are the callbacks in this class that take such an action.
     */
    @Override
    public void onWorkFlowSuccess(String workFlowId) {
        presenter.getStartupStepAction(workFlowId);
    }

    /**
     * Closes any progress dialog first, then shows the message in a dialog that must be
     * acknowledged with OK.
     */
    @Override
    public void onError(String message) {
        destroyDialog();
        CustomDialog dialog = new CustomDialog(this, message, getString(R.string.ded_str_ok), dialogEmptyListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the comment list as the payment builder does, except that each comment's text goes
     * through Utils.convertArabicNumbers. It also pairs the given action with a Workflow carrying
     * workflowId inside a WorkflowRequest.
     */
    @Override
    public void onActionSucess(Action action, String workflowId) {
        ArrayList<Comments> comments = new ArrayList<>();
        for (int i = 0; i < photoPathList.size(); i++) {

            ArrayList<Attachments> attachments = new ArrayList<>();
            Comments comments1 = new Comments();
            User user = new User();
            user.setId("Mobile User");

            if (DEDLocaleUtility.getInstance().isArabic()) {
                user.setUserName("Mobile User - " + participantDetails.getNameAR());
            } else {
                user.setUserName("Mobile User - " + participantDetails.getNameEN());
            }

            user.setUserNameAr(participantDetails.getNameAR());
            user.setUserNameEn(participantDetails.getNameEN());
            user.setMobilePhone(participantDetails.getMobileNumber());
            user.setEmail(participantDetails.getEmail());
            user.setMobileNumber(participantDetails.getMobileNumber());
            user.setUserType(participantDetails.getType());
            user.setPreferredLanguage(participantDetails.getPreferedLanguage());
            user.setFullNameAR(participantDetails.getNameAR());
            user.setFullNameEN(participantDetails.getNameEN());
            user.setResidencyID(participantDetails.getResidencyID());
            user.setNationalityID(participantDetails.getNationalityID());
            comments1.setUser(user);
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String imgdata = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments1 = new Attachments();
                attachments1.setData(imgdata);
                attachments1.setCRUD("1");
                attachments1.setExtension("jpg");
                attachments1.setName((j + 1) + ".jpg");
                attachments.add(attachments1);
            }
            comments.add(i, comments1);
            comments.get(i).setAttachments(attachments);
            comments.get(i).setValue(Utils.convertArabicNumbers(photoPathList.get(i).getComment()));
        }
        comments.addAll(BComplaintFragment.Comments);
        BComplaintObject bComplaintObject = new BComplaintObject();


        bComplaintObject.setAttachments(null);
        bComplaintObject.setComments(comments);
        bComplaintObject.setSubmitMode(2);
        WorkflowRequest workflowRequest = new WorkflowRequest();
        Workflow workflow = new Workflow();
        workflow.setId(workflowId);
        workflowRequest.setWorkflow(workflow);
        workflowRequest.setAction(action);
        bComplaintObject.setRequestDetails(RequestDetails);
    }

    @Override
    public void onActionError(String message) {
        // runOnUiThread puts the snackbar on the main thread whichever thread calls this. A
        // generic error string is shown instead of the message argument.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(BComplaintActivity.this, getString(R.string.common_error));
            }
        });
    }

    @Override
    public void onComplaintSuccess(String complaintNumber) {
        destroyDialog();
        // The text is the "your complaint number" string, then the number, a space and the
        // "submitted successfully" string.
        CustomDialog dialog = new CustomDialog(this, getString(R.string.ded_str_your_complaint_number) + complaintNumber + " " + getString(R.string.ded_str_submitted_successfully), getString(R.string.ded_str_done), dialogEmptyListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onAddCommentClicked(CommentImageObject mCommentImageObject, List<ByteArrayOutputStream> photoStreamsList) {
        // Runs on the main thread because it changes the lists behind the visible adapter. The
        // streams are copied into a new list, so later changes to the dialog's list do not reach
        // the stored entry. A new adapter over the same photoPathList is installed each time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoPathList.add(mCommentImageObject);
                List<ByteArrayOutputStream> list = new ArrayList<ByteArrayOutputStream>();
                list.addAll(photoStreamsList);
                photoStreamListList.add(list);
                commentAdapter = new CommentAdapter(BComplaintActivity.this, photoPathList);
                commentRV.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onEditCommentClicked(CommentImageObject mCommentImageObject, List<ByteArrayOutputStream> photoStreamsList, int index) {
        // Replaces the entry at index in place. The inner stream list is removed and re-added at
        // the same index, which swaps it while keeping both lists aligned.
        photoPathList.set(index, mCommentImageObject);
        List<ByteArrayOutputStream> list = new ArrayList<ByteArrayOutputStream>();
        list.addAll(photoStreamsList);
        photoStreamListList.remove(index);
        photoStreamListList.add(index, list);
        commentAdapter = new CommentAdapter(this, photoPathList);
        commentRV.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    private void updateLabel() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        contractdate = Utils.getDateFormattedWithTimeZone(calendar.getTime());
    }

    /**
     * On every scroll, clears focus from the subject or details field whenever that field shows a
     * non-blank error message.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {
            if (complaintDetailsET.getError() != null && !TextUtils.isEmpty(complaintDetailsET.getError().toString().trim())) {
                complaintDetailsET.clearFocus();
            }
            if (subjectET.getError() != null && !TextUtils.isEmpty(subjectET.getError().toString().trim())) {
                subjectET.clearFocus();
            }

        }
    };
}
