/*
 * Collects a consumer complaint on one form and submits it through ComplaintDetailPresenter, along
 * with the user's photo comments. The RequestDetails from the "request_object" extra is the object
 * that submitConsumerComplaint fills from the fields, with the commercial sector and complaint
 * type picked from pop-up lists built from DBLookUp. Comments live in two lists paired by index:
 * display objects in photoPathList and photo streams in photoStreamListList, and each add, edit,
 * delete and reset changes both. On submit, each comment becomes a Comments entry with Base64
 * photo attachments. Presenter callbacks then show progress, show a result or error dialog, start
 * payment, or, via onSuccess and then onActionSucess, submit again with the workflow id and step
 * action.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintPresenter;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintPresenterImpl;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintView;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.Workflow;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.WorkflowRequest;
import dedc.app.com.dedc_2.complaints.activities.lookup.CommercialSectorAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.ComplaintTypeAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.CurrencyAdapter;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.AddCommentDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomOkCancelDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CommercialSector;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;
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
 * Implements the selection callbacks of the three lookup adapters, the comment add, edit and
 * delete callbacks, and two presenter views; the empty overrides at the end receive calls but
 * change nothing here.
 */
public class ComplaintDetailActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener,
		CommercialSectorAdapter.CSInterface,ComplaintTypeAdapter.ComplaintTypeInterface, CurrencyAdapter.CurrencyCodeInterface
		,ComplaintDetailView, AddCommentDialog.AddCommentClick
		, CommentAdapter.CommentEditInterface, OnDailogListener, AddCommentDialog.EditCommentClick,BComplaintView{

	@BindView(R.id.appBar)
	Toolbar toolBar;
	@BindView(R.id.tool_bar_centre_text)
	DedTextView toolBarCentreText;
	@BindView(R.id.commercialIV)
	ImageView commercialIV;
	@BindView(R.id.complaintBT)
	DedButton complaintBT;
	@BindView(R.id.resetButton)
	DedButton resetButton;
	@BindView(R.id.commercialTV)
	DedTextView commercialTV;
	@BindView(R.id.complaintTV)
	DedTextView complaintTV;
	@BindView(R.id.tcTV)
	DedTextView tcTV;
	@BindView(R.id.rbYes)
	RadioButton rbYes;
	@BindView(R.id.rbNo)
	RadioButton rbNo;
	@BindView(R.id.complaintDetailsET)
	DedEditText complaintDetailsET;
	@BindView(R.id.subjectET)
	DedEditText subjectET;
	@BindView(R.id.paymentET)
	DedEditText paymentET;
	@BindView(R.id.mainLayout)
	NestedScrollView mainLayout;
	@BindView(R.id.rgAnswer)
	RadioGroup rgAnswer;
	@BindView(R.id.tcCB)
	CheckBox tcCB;
	@BindView(R.id.commentRV)
	RecyclerView commentRV;
	@BindView(R.id.addCommentIV)
	ImageView addCommentIV;
	@BindView(R.id.dropdownIV1)
	ImageView dropdownIV1;
	@BindView(R.id.dropdownIV2)
	ImageView dropdownIV2;


	/**
	 * commercialSectorPW, complaintTypePW and currencyPW are created in initPopupWindow and
	 * dismissed in onDestroy.
	 */
	private PopupWindow commercialSectorPW,complaintTypePW,currencyPW,nationalityPW;

	//Dialog
	private  LoadingDialog loadingDialog;
	private AddCommentDialog addCommentDialog;
	//Presenter
	private ComplaintDetailPresenter presenter;
	private BComplaintPresenter  bComplaintPresenter;
	private RequestDetails requestDetailObj;

	/**
	 * One entry per user comment, shared by reference with CommentAdapter. Index i here must match
	 * index i in photoStreamListList, because submission pairs them by position.
	 */
	List<CommentImageObject> photoPathList = new ArrayList<>();
	/**
	 * Flat stream list that only resetValues clears; comment photos are read from
	 * photoStreamListList instead.
	 */
	List<ByteArrayOutputStream> photoStreamList = new ArrayList<>();

	//Recycler view
	private CommercialSectorAdapter commercialSectorAdapter;
	private ComplaintTypeAdapter complaintTypeAdapter;
	private CurrencyAdapter currencyAdapter;
	private CommentAdapter commentAdapter;
	private RecyclerView complaintRV, currencyRV, popUpRV;
	//variables

	private String currencyCode = "";
	/**
	 * Set by the date picker listener to the form Utils.getDateFormattedWithTimeZone returns, and
	 * sent as is; stays empty if no date is picked.
	 */
	private String dateOfPurchase = "";
	private String locationId = "";
	/**
	 * -1 means nothing chosen for this id and for commercialSectorId below; validation checks for
	 * it, and complaintTypeOnClick and CSOnClick overwrite it with the parsed lookup id.
	 */
	private long complaintTypeId = -1;
	private long commercialSectorId = -1;
	/**
	 * Lookup list with a hint row inserted at index 0, so CurrencyCodeOnClick treats position 0 as
	 * no currency.
	 */
	private List<CurrencyCode> currencyCodeList;
	/**
	 * Mirrors the terms checkbox; validation reads this flag rather than the checkbox.
	 */
	private boolean chechekStatus = false;
	/**
	 * For each comment, its photo streams; the inner lists are new lists made in the add and edit
	 * callbacks.
	 */
	private List<List<ByteArrayOutputStream>> photoStreamListList = new ArrayList<>();
	/**
	 * Holds the id received in onSuccess; onActionSucess reads it, so onSuccess has to run before
	 * that callback.
	 */
	private Workflow Workflow;

	/* Date picker */
	int year;
	int month;
	int day;
	/**
	 * Today's date, read again from calendar on each pick. calendar is fetched once in onCreate,
	 * so "today" is the moment the screen was created.
	 */
	int currentDay;
	int currentMonth;
	int currentYear;
	static final int DATE_DIALOG_ID = 999;
	Calendar calendar;
	/**
	 * Left margin in pixels for each pop-up list, chosen in onCreate: 350 on phones, 40 on
	 * tablets.
	 */
	int marginLayoutPpoWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaint_detail);
		ButterKnife.bind(this);
		DEDUtilty.setTermsAndConditions(this, tcTV);
		// The margin must be known before initPopupWindow, which applies it to each pop-up list.
		if(!isTablet(this))
			marginLayoutPpoWindow = 350;
		else
			marginLayoutPpoWindow  = 40;
		initActionBar();
		// Both presenters take this activity as their view and report back through the callbacks
		// below.
		presenter = new ComplaintDetailPresenterImpl(this);
		bComplaintPresenter  = new BComplaintPresenterImpl(this);
		loadingDialog = new LoadingDialog(this, getString(R.string.page_state_loading_text));
		// submitConsumerComplaint and onSuccess call methods on requestDetailObj, which stays null
		// when this extra is absent, so the screen depends on it.
		if (getIntent() != null && getIntent().getExtras() != null &&
				getIntent().getExtras().containsKey("request_object")) {
			requestDetailObj = (RequestDetails) getIntent().getExtras().get("request_object");
		}
		// initRV must run before any comment callback, since those notify commentAdapter;
		// initPopupWindow builds the lookup lists once from DBLookUp.
		initRV();
		initPopupWindow();
		calendar = Calendar.getInstance();
		addCommentIV.setOnClickListener(this);
		tcTV.setOnClickListener(this);
		commercialTV.setOnClickListener(this);
		complaintTV.setOnClickListener(this);
		complaintBT.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		resetButton.setVisibility(View.GONE);
		dropdownIV1.setOnClickListener(this);
		dropdownIV2.setOnClickListener(this);
		initRadioButtonsCheckListeners();
		// Calling setChecked with the value already in force fires no further change event, so
		// this listener does not recurse; its real effect is updating chechekStatus.
		tcCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					chechekStatus = true;
					tcCB.setChecked(true);
				}
				else{
					chechekStatus = false;
					tcCB.setChecked(false);
				}

			}
		});

		/* Date picker */
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Scrolling clears focus from fields that show an error; see scrollChangedListener.
		mainLayout.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

		// Location is fixed for now
		locationId = "1";

		subjectET.requestFocus();

	}

	/**
	 * Only the No button reacts: each time it becomes checked, a non-cancelable confirmation is
	 * shown. dialogWarningListener's callbacks are empty, so the answer changes no state on this
	 * screen.
	 */
	private void initRadioButtonsCheckListeners() {
		rbNo.setOnCheckedChangeListener((compoundButton, b) -> {
			if(b){
				CustomOkCancelDialog customOkCancelDialog = new CustomOkCancelDialog(this,
						getString(R.string.warning_before_payment),
						getString(R.string.confirm),getString(R.string.cancel),dialogWarningListener);
				customOkCancelDialog.setCancelable(false);
				customOkCancelDialog.show();

			}
		});
	}

	/**
	 * Marks every failing field at once instead of stopping at the first, and returns false if any
	 * fails. The terms check runs only when all field checks pass, so its snackbar never appears
	 * alongside field errors: a blank subject with unticked terms shows only the subject error.
	 */
	private Boolean validation() {

		Boolean flag = true;
		if (commercialSectorId == -1) {
			commercialTV.setError(getString(R.string.ded_error_selectcommercialsector));
			flag = false;

		}
		if (complaintTypeId == -1) {
			complaintTV.setError(getString(R.string.ded_error_selectcomplaintype));
			flag = false;

		}
		if (subjectET.getText().toString().trim().isEmpty()) {

			subjectET.setError(getString(R.string.ded_str_empty_error_msg));
			flag = false;
		}
		if (complaintDetailsET.getText().toString().trim().isEmpty()){

			complaintDetailsET.setError(getString(R.string.ded_str_empty_error_msg));
			flag = false;

		}


		if (!chechekStatus && flag) {

			Utils.showSnackbar(this, getString(R.string.ded_error_verifyterms));
			flag = false;

		}
		return flag;

	}

	/**
	 * Creates three 300x200 dp pop-ups and then fills each with its list; each helper touches only
	 * its own window and reads the shared margin.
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



		// setElevation exists only from Lollipop on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			commercialSectorPW.setElevation(3.0f);
			complaintTypePW.setElevation(3.0f);
			currencyPW.setElevation(3.0f);
		}

		initCommercialPopupWindow();
		initComplaintPopupWindow();
		initCurrencyPopupWindow();
	}

	/**
	 * Fills the currency pop-up with DBLookUp currencies plus a hint row at index 0 when the
	 * lookup returns a list. The adapter receives that same list, so positions in
	 * CurrencyCodeOnClick line up with currencyCodeList.
	 */
	private void initCurrencyPopupWindow() {

		View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
		currencyPW.setContentView(view);
		currencyRV = view.findViewById(R.id.popUpRV);

		currencyPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		ViewGroup.MarginLayoutParams marginLayoutParams =
						(ViewGroup.MarginLayoutParams)currencyRV.getLayoutParams();
		// Offsets the list by marginLayoutPpoWindow pixels from the left edge of the window.
		marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);
		currencyCodeList = DBLookUp.getCurrencyCodeList();

		if (currencyCodeList != null) {
			String hintTextCurrency = getString(R.string.currency);
			currencyCodeList.add(0, new CurrencyCode(hintTextCurrency));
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

		complaintTypePW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		ViewGroup.MarginLayoutParams marginLayoutParams =
						(ViewGroup.MarginLayoutParams) complaintRV.getLayoutParams();
		marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);
		// The adapter's positions index DBLookUp.getComplaintTypeList(), which
		// complaintTypeOnClick reads again by position, so both calls must return lists in the
		// same order.
		complaintTypeAdapter = new ComplaintTypeAdapter(this, DBLookUp.getComplaintTypeList());
		complaintRV.setAdapter(complaintTypeAdapter);
		complaintRV.setLayoutManager(new LinearLayoutManager(this));
		complaintTypePW.setOutsideTouchable(true);
		complaintTypePW.setTouchable(true);

	}

	private void initCommercialPopupWindow() {

		View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
		commercialSectorPW.setContentView(view);
		popUpRV = view.findViewById(R.id.popUpRV);

		commercialSectorPW.setBackgroundDrawable(new ColorDrawable(
						Color.TRANSPARENT));
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
		marginLayoutParams.setMargins(marginLayoutPpoWindow, 0, 0, 0);
		// As with complaint types, CSOnClick looks the clicked position up again in
		// DBLookUp.getCommercialList(), which must keep the order shown here.
		commercialSectorAdapter = new CommercialSectorAdapter(this,
						DBLookUp.getCommercialList());
		popUpRV.setAdapter(commercialSectorAdapter);
		popUpRV.setLayoutManager(new LinearLayoutManager(this));
		commercialSectorPW.setOutsideTouchable(true);
		commercialSectorPW.setTouchable(true);

	}

	/**
	 * Lays comments out horizontally when the isLandscape boolean resource is true and vertically
	 * otherwise. The adapter holds photoPathList itself, so list changes need only a notify.
	 */
	private void initRV() {

		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		if (this.getResources().getBoolean(R.bool.isLandscape))
			commentRV.setLayoutManager(manager);
		else
			commentRV.setLayoutManager(new LinearLayoutManager(this));
		commentAdapter = new CommentAdapter(this, photoPathList);
		commentRV.setAdapter(commentAdapter);
	}

	/**
	 * Hides the default title and shows the localized text in the centred toolbar view instead,
	 * with a back arrow as the up button.
	 */
	private void initActionBar() {

		setSupportActionBar(toolBar);
		getSupportActionBar().setTitle("");
		String centreText = getString(R.string.consumer_complaint);
		toolBarCentreText.setText(centreText);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Up finishes this screen; the superclass call still runs afterwards.
		switch (item.getItemId()) {
			case android.R.id.home:

				finish();

				break;

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Routes every click on this screen after hiding the keyboard. The two dropdown icons open the
	 * same pop-ups as their text fields.
	 */
	@Override
	public void onClick(View view) {

		UIUtilities.hideSoftKeyboard(this);
		switch (view.getId()) {
			case R.id.addCommentIV:
				Utils.hideSoftKey(this, addCommentIV);
				CommentImageObject commentImageObject = new CommentImageObject();
				// A fresh object with true and index 0 opens the dialog for a new comment, while
				// onEditOptionClick passes false and the row position. The result comes back
				// through onAddCommentClicked.
				addCommentDialog = new AddCommentDialog(this, commentImageObject, true, 0);
				addCommentDialog.show();
				break;

			case R.id.commercialTV:
				showCommercialSectorPopup();
				break;

			case R.id.complaintBT:

				// Submission needs both valid input and a network connection; otherwise only a
				// message is shown.
				if(validation()){
					if (Utils.isNetworkConnected()){
						submitConsumerComplaint();
					} else {
						Utils.showSnackbar(this,getString(R.string.ded_network_not_available));
					}
                }
				break;

			case R.id.complaintTV:
				showComplaintTypePopup();
				break;

			case R.id.dropdownIV1:
				showCommercialSectorPopup();
				break;

			case R.id.dropdownIV2:
				showComplaintTypePopup();
				break;

			case R.id.resetButton:
				resetValues();
				break;

			case R.id.tcTV:
				startActivity(new Intent(this, TermsConditions.class));
				break;
		}
	}

	/**
	 * Shows the sector list after a 60 ms delay on the shared handler. On phones it starts at the
	 * left edge. On tablets it sits beside the field, to its right, or 310 px to its left in
	 * Arabic. Its top is at the field's vertical middle: a field at y 400 with height 100 gives y
	 * 450.
	 */
	private void showCommercialSectorPopup() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (!Utils.isTablet()) {
					int[] location = new int[2];
					commercialTV.getLocationOnScreen(location);
					commercialSectorPW.showAtLocation(commercialTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + commercialTV.getHeight()/2);

				}
				else {
					int[] location = new int[2];
					commercialTV.getLocationOnScreen(location);
					int xPosition;
					if (DEDLocaleUtility.getInstance().isArabic())
						xPosition = location[0] - 310;
					else
						xPosition = location[0] + commercialTV.getWidth();
					commercialSectorPW.showAtLocation(commercialTV, Gravity.TOP | Gravity.START, xPosition, location[1] + commercialTV.getHeight()/2);
				}
			}
		}, 60);
	}
	/**
	 * Same delay and placement rules as showCommercialSectorPopup, anchored to complaintTV.
	 */
	private void showComplaintTypePopup() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (!Utils.isTablet()) {
					int[] location = new int[2];
					complaintTV.getLocationOnScreen(location);
					complaintTypePW.showAtLocation(complaintTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + complaintTV.getHeight()/2);

				}
				else {
					int[] location = new int[2];
					complaintTV.getLocationOnScreen(location);
					int xPosition;
					if (DEDLocaleUtility.getInstance().isArabic())
						xPosition = location[0] - 310;
					else
						xPosition = location[0] + complaintTV.getWidth();
					complaintTypePW.showAtLocation(complaintTV, Gravity.TOP | Gravity.START, xPosition, location[1] + complaintTV.getHeight()/2);
				}
			}
		}, 60);
	}

	/**
	 * Shared by both pop-up helpers; onDestroy removes its pending callbacks so a delayed show
	 * cannot run after the activity is gone.
	 */
	final Handler handler = new Handler();


	/**
	 * Returns a date picker for any id, starting at the last picked date or, before any pick, at
	 * the date read in onCreate.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener,
						year, month, day);
	}

	/**
	 * Stores the picked date and compares it with today via Utils.isValidDate. dateOfPurchase is
	 * assigned before that check, so it reflects the pick in both branches.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener
					= new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
													int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			currentDay = calendar.get(Calendar.DAY_OF_MONTH);
			currentYear = calendar.get(Calendar.YEAR);
			currentMonth = calendar.get(Calendar.MONTH);
			// Both dates go through the same dd/MM/yyyy text, so each parses to midnight and only
			// the day counts; for example, month index 2 is written as 3.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			try
			{
				// Calendar months are zero-based, the parsed format is not
				Date startDate = sdf.parse(day + "/" + (month + 1) + "/" + year);
				Date endDate = sdf.parse(currentDay + "/" + (currentMonth + 1) + "/" + currentYear);
				dateOfPurchase = Utils.getDateFormattedWithTimeZone(startDate);
				// The valid branch only logs a MM/dd/yyyy rendering; the invalid branch shows a
				// snackbar but keeps dateOfPurchase.
				if (Utils.isValidDate(startDate, endDate)) {
					Calendar datecal = Calendar.getInstance();
					datecal.set(Calendar.YEAR, year);
					datecal.set(Calendar.MONTH, month);
					datecal.set(Calendar.DATE, day);
					SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
					String dateString = sdf1.format(datecal.getTime());
					Log.d("datejklj",dateString);

				} else {
					Utils.showSnackbar(ComplaintDetailActivity.this,
									getString(R.string.ded_error_invalid_date));
				}
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}
	};


	/**
	 * Forwards permission results to the last created comment dialog, if any.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (addCommentDialog != null)
			addCommentDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);


	}

	/**
	 * Activity results likewise go to the last created comment dialog.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (addCommentDialog != null)
			addCommentDialog.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Shows the localized sector name, then stores its id. The id text is parsed as a double and
	 * truncated, so "12" and "12.0" both give 12. Dismissing the pop-up and clearing the error
	 * completes the choice.
	 */
	@Override
	public void CSOnClick(int position) {

		if (DEDLocaleUtility.getInstance().isArabic())
			commercialTV.setText(DBLookUp.getCommercialList().get(position).nameAr);
		else
			commercialTV.setText(DBLookUp.getCommercialList().get(position).nameEn);
		commercialSectorId = (long)(Double.parseDouble(DBLookUp.getCommercialList().get(position).id));
		commercialSectorPW.dismiss();
		commercialTV.setError(null);
	}

	/**
	 * Restores the form's selections, text and comments, clearing both comment lists together so
	 * they stay aligned; dateOfPurchase and the terms checkbox keep their values.
	 */
	void resetValues() {

		commercialSectorId = -1;
		commercialTV.setText(getResources().getString(R.string.commercial_sector_hint));
		complaintTypeId = -1;
		complaintTV.setText(getResources().getString(R.string.complaint_type_hint));
		currencyCode = "";
		photoPathList.clear();
		photoStreamList.clear();
		photoStreamListList.clear();
		commentAdapter.notifyDataSetChanged();
		subjectET.setText("");
		complaintDetailsET.setText("");
		paymentET.setText("");
		subjectET.requestFocus();
	}

	/**
	 * Like CSOnClick, but the stored id comes from the type's value field and must parse as a
	 * whole long.
	 */
	@Override
	public void complaintTypeOnClick(int position) {

		if (DEDLocaleUtility.getInstance().isArabic())
			complaintTV.setText(DBLookUp.getComplaintTypeList().get(position).nameAr);
		else
			complaintTV.setText(DBLookUp.getComplaintTypeList().get(position).nameEn);
		complaintTypeId = Long.parseLong(DBLookUp.getComplaintTypeList().get(position).value);
		complaintTypePW.dismiss();
		complaintTV.setError(null);

	}

	/**
	 * Position 0 is the hint row inserted in initCurrencyPopupWindow, so it means no currency. Any
	 * other row stores its id as text for submitConsumerComplaint to parse.
	 */
	@Override
	public void CurrencyCodeOnClick(int position) {
		if (position == 0)
			currencyCode = "";
		else
			currencyCode = String.valueOf(currencyCodeList.get(position).id);
		currencyPW.dismiss();

	}


	/**
	 * The message argument is not shown; the progress dialog always gets an empty string.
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
	 * Receives the created request id and stores it in a new Workflow for onActionSucess and on
	 * the participant details. It then asks the presenter for the startup step action of that id.
	 */
	@Override
	public void onSuccess(String id) {
		this.Workflow = new Workflow(id);
		requestDetailObj.getParticipantDetails().setID(id);
		presenter.getStartupStepAction(id);

	}

	@Override
	public void onError(String error) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Utils.showSnackbar(ComplaintDetailActivity.this, error);
			}
		});

	}

	/**
	 * Runs on the UI thread, rebuilds the comment payload from the current lists, then submits
	 * again with submitMode 2. Comment text is sent unconverted here, whereas
	 * submitConsumerComplaint passes it through Utils.convertArabicNumbers.
	 */
	@Override
	public void onActionSucess(Action stepActionObject) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Gson gson = new Gson();
				String ss = gson.toJson(stepActionObject);
				Log.d("JSON", ss);

				ComplaintObject complaintObject = new ComplaintObject();
				WorkflowRequest workflowRequestObj = new WorkflowRequest();
				workflowRequestObj.setAction(stepActionObject);
				workflowRequestObj.setWorkflow(Workflow);
				ArrayList<Comments> commentArrayList = new ArrayList<>();

				// photoStreamListList must have at least as many entries as photoPathList, or
				// get(i) throws; the add, edit and delete callbacks keep the two equal in length.
				for (int i = 0; i < photoPathList.size(); i++) {

					ArrayList<Attachments> attachmentsArrayList = new ArrayList<>();
					Comments comments = new Comments();
					User userCommentobj = new User();
					userCommentobj.setId("Mobile User");
					if (DEDLocaleUtility.getInstance().isArabic())
						userCommentobj.setUserName("Mobile User - "+requestDetailObj.getParticipantDetails().getNameAR());
					else
						userCommentobj.setUserName("Mobile User - "+requestDetailObj.getParticipantDetails().getNameEN());
					userCommentobj.setUserNameAr(requestDetailObj.getParticipantDetails().getNameAR());
					userCommentobj.setUserNameEn(requestDetailObj.getParticipantDetails().getNameEN());
					userCommentobj.setMobilePhone(requestDetailObj.getParticipantDetails().getMobileNumber());
					userCommentobj.setPhoneOffice(requestDetailObj.getParticipantDetails().getPhoneNumber());
					userCommentobj.setEmail(requestDetailObj.getParticipantDetails().getEmail());
					userCommentobj.setMobileNumber(requestDetailObj.getParticipantDetails().getMobileNumber());
					userCommentobj.setUserType(requestDetailObj.getParticipantDetails().getType());
					userCommentobj.setPreferredLanguage(requestDetailObj.getParticipantDetails().getPreferedLanguage());
					userCommentobj.setFullNameAR(requestDetailObj.getParticipantDetails().getNameAR());
					userCommentobj.setFullNameEN(requestDetailObj.getParticipantDetails().getNameEN());
					userCommentobj.setResidencyID(requestDetailObj.getParticipantDetails().getResidencyID());
					userCommentobj.setNationalityID(requestDetailObj.getParticipantDetails().getNationalityID());
					comments.setUser(userCommentobj);
					for (int j = 0; j < photoStreamListList.get(i).size(); j++) {

						// Each stream's bytes become one Base64 string without line breaks, named
						// by its 1-based position, so the second photo of a comment becomes 2.jpg.
						String by = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);

						Attachments attachments = new Attachments();
						attachments.setData(by);
						attachments.setCRUD("1");
						attachments.setExtension("jpg");
						attachments.setName((j + 1) + ".jpg");
						attachmentsArrayList.add(attachments);
					}
					commentArrayList.add(comments);
					// add has just put comments at index i, so set(i, comments) returns that same
					// object; these two lines only set its attachments and text.
					commentArrayList.set(i, comments).setAttachments(attachmentsArrayList);
					commentArrayList.set(i,comments).setValue(photoPathList.get(i).getComment());
				}


				complaintObject.setRequestDetails(requestDetailObj);
				complaintObject.setComments(commentArrayList);
				complaintObject.setSubmitMode(2);
				presenter.submitConsumerComplaint(complaintObject);

			}
		});

	}

	@Override
	public void onActionError(String error) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Utils.showSnackbar(ComplaintDetailActivity.this, getString(R.string.common_error));
			}
		});

	}

	/**
	 * Opens the payment screen with the URL and transaction number from the response data.
	 */
	@Override
	public void onAddPaymentSuccess(AddPaymentResponse addPaymentResponse) {
		Intent paymentIntent = new Intent(this,SmartGovPaymentActivity.class);
		paymentIntent.putExtra("paymentURL",addPaymentResponse.getData().getURL());
		paymentIntent.putExtra("transactionNumber",addPaymentResponse.getData().getTransactionNumber());
		startActivity(paymentIntent);
	}

	/**
	 * A non-cancelable dialog shows the complaint number. This activity is passed as its listener,
	 * and its onCancel below clears the task and returns home.
	 */
	@Override
	public void onSubmissionSucess(String complaintId) {

		CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_str_your_complaint_number) + complaintId + " " + getString(R.string.ded_str_submitted_successfully), getString(R.string.ded_str_done), this);
		customDialog.setCancelable(false);
		customDialog.show();
	}

	/**
	 * Progress is dismissed first so the server error dialog is not left under it; that dialog's
	 * listener does nothing.
	 */
	@Override
	public void onFails() {
		destroyDialog();
		CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_server_error_msg)
						,getString(R.string.ded_str_ok), dialogEmptyListener);
		customDialog.show();
	}

	/**
	 * The emptiness check avoids an index error after the list was cleared. The dialog edits the
	 * stored object at that position and reports back through onEditCommentClicked.
	 */
	@Override
	public void onEditOptionClick(int position) {

		if(photoPathList.size()!=0) {
			addCommentDialog = new AddCommentDialog(this, photoPathList.get(position), false, position);
			addCommentDialog.show();
		}
	}

	/**
	 * Removes the same index from both lists to keep display and photos aligned; the adapter
	 * shares photoPathList, so a notify is enough.
	 */
	@Override
	public void onDeleteOptionClick(int position) {

		Log.d("position_delete",position+"");
		photoPathList.remove(position);
		photoStreamListList.remove(position);
		commentAdapter.notifyDataSetChanged();
	}

	@Override
	public void onOK() {

	}

	/**
	 * Cancels the loading dialog and starts home as the root of a new task, so back does not
	 * return to this form.
	 */
	@Override
	public void onCancel() {
		loadingDialog.cancel();
		Intent homeIntent = new Intent(this, HomeActivity.class);
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(homeIntent);
		overridePendingTransition(R.anim.ded_anim_fade_in, R.anim.ded_anim_fade_out);
	}


	/**
	 * Listener for the warning shown when No is checked; both callbacks are empty.
	 */
	OnDailogListener dialogWarningListener = new OnDailogListener() {

		@Override
		public void onOK() {
		}

		@Override
		public void onCancel() {
		}
	};

	OnDailogListener dialogEmptyListener = new OnDailogListener() {
		@Override
		public void onOK() {

		}

		@Override
		public void onCancel() {

		}
	};

	/**
	 * Posts to the UI thread and appends the comment and a copy of its stream list at the same new
	 * index. It then sets a fresh adapter over photoPathList. The copy is a new ArrayList holding
	 * the same stream objects, so later changes to the dialog's list leave the stored one as it
	 * is.
	 */
	@Override
	public void onAddCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photoStreamsList) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				photoPathList.add(commentImageObject);
				List<ByteArrayOutputStream> photosStreamList = new ArrayList<>();
				photosStreamList.addAll(photoStreamsList);
				photoStreamListList.add(photosStreamList);
				commentAdapter = new CommentAdapter(ComplaintDetailActivity.this, photoPathList);
				commentRV.setAdapter(commentAdapter);
				commentAdapter.notifyDataSetChanged();
			}
		});

	}

	/**
	 * Replaces the entry at position in both lists; removing and reinserting the stream list there
	 * has the same effect as set and keeps the pairing by index.
	 */
	@Override
	public void onEditCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photooStreamList, final int position) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				photoPathList.set(position, commentImageObject);
				List<ByteArrayOutputStream> photosStreamList = new ArrayList<>();
				photosStreamList.addAll(photooStreamList);
				photoStreamListList.remove(position);
				photoStreamListList.add(position, photosStreamList);
				commentAdapter = new CommentAdapter(ComplaintDetailActivity.this, photoPathList);
				commentRV.setAdapter(commentAdapter);
				commentAdapter.notifyDataSetChanged();

			}
		});

	}


	/**
	 * Copies the form into requestDetailObj and submits it with a CONSUMER_COMPLAINT_WF workflow
	 * request. Free text goes through Utils.convertArabicNumbers, the ids are narrowed from long
	 * to int, and locationId is "1" from onCreate, so parseInt succeeds.
	 */
	private void submitConsumerComplaint() {

		requestDetailObj.setComplaintDetails(Utils.convertArabicNumbers(complaintDetailsET.getText().toString()));
		requestDetailObj.setComplaintSource("4");
		requestDetailObj.setCommercialSector((int)commercialSectorId);
		requestDetailObj.setType((int)complaintTypeId);
		requestDetailObj.setLocation(Integer.parseInt(locationId));
		requestDetailObj.setSubject(Utils.convertArabicNumbers(subjectET.getText().toString()));
		// Currency is set only after a non-hint row was picked; otherwise currencyCode is the
		// empty literal and the field is left untouched.
		if (currencyCode != null && currencyCode != "" ) {
			requestDetailObj.setCurrency(Integer.parseInt(currencyCode));
		}
		requestDetailObj.setDateOfPurchase(dateOfPurchase);
		requestDetailObj.setPaymentMethod(paymentET.getText().toString());

		ComplaintObject complaintObject = new ComplaintObject();
		ArrayList<Comments> commentArrayList = new ArrayList<>();

		// Builds one Comments entry per comment in the same way as onActionSucess, except that the
		// text here passes through convertArabicNumbers.
		for (int i = 0; i < photoPathList.size(); i++) {

			ArrayList<Attachments> attachmentsArrayList = new ArrayList<>();
			Comments comments = new Comments();
			User userCommentobj = new User();
			userCommentobj.setId("Mobile User");
			if (DEDLocaleUtility.getInstance().isArabic())
				userCommentobj.setUserName("Mobile User - "+requestDetailObj.getParticipantDetails().getNameAR());
			else
				userCommentobj.setUserName("Mobile User - "+requestDetailObj.getParticipantDetails().getNameEN());
			userCommentobj.setUserNameAr(requestDetailObj.getParticipantDetails().getNameAR());
			userCommentobj.setUserNameEn(requestDetailObj.getParticipantDetails().getNameEN());
			userCommentobj.setMobilePhone(requestDetailObj.getParticipantDetails().getMobileNumber());
			userCommentobj.setPhoneOffice(requestDetailObj.getParticipantDetails().getPhoneNumber());
			userCommentobj.setEmail(requestDetailObj.getParticipantDetails().getEmail());
			userCommentobj.setMobileNumber(requestDetailObj.getParticipantDetails().getMobileNumber());
			userCommentobj.setUserType(requestDetailObj.getParticipantDetails().getType());
			userCommentobj.setPreferredLanguage(requestDetailObj.getParticipantDetails().getPreferedLanguage());
			userCommentobj.setFullNameAR(requestDetailObj.getParticipantDetails().getNameAR());
			userCommentobj.setFullNameEN(requestDetailObj.getParticipantDetails().getNameEN());
			userCommentobj.setResidencyID(requestDetailObj.getParticipantDetails().getResidencyID());
			userCommentobj.setNationalityID(requestDetailObj.getParticipantDetails().getNationalityID());
			comments.setUser(userCommentobj);
			for (int j = 0; j < photoStreamListList.get(i).size(); j++) {

				String by = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);

				Attachments attachments = new Attachments();
				attachments.setData(by);
				attachments.setCRUD("1");
				attachments.setExtension("jpg");
				attachments.setName((j + 1) + ".jpg");
				attachmentsArrayList.add(attachments);
			}
			commentArrayList.add(comments);
			commentArrayList.set(i, comments).setAttachments(attachmentsArrayList);
			commentArrayList.set(i,comments).setValue(Utils.convertArabicNumbers(photoPathList.get(i).getComment()));
		}


		complaintObject.setRequestDetails(requestDetailObj);
		complaintObject.setWorkflowRequest(new StoresWorkFlowRequest("CONSUMER_COMPLAINT_WF"));
		complaintObject.setComments(commentArrayList);
		complaintObject.setSubmitMode(2);
		// Photos travel inside each comment, so the top-level attachment list is null.
		complaintObject.setAttachments(null);
		presenter.submitConsumerComplaint(complaintObject);



	}

	/**
	 * When the page scrolls, a field that currently shows error text loses focus, which hides the
	 * error pop-up anchored to it.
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


	/**
	 * Pending pop-up runnables are removed before the windows are dismissed, so none can show a
	 * window again after destruction.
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
	 * Both presenters are created in onCreate, so this hook does nothing.
	 */
	@Override
	protected void setUpPresenter() {

	}


	/**
	 * This callback and the ones after it are empty on this screen; calls to them have no effect.
	 */
	@Override
	public void onWorkFlowSuccess(String requestId) {

	}

	@Override
	public void onComplaintSuccess(String s) {

	}

	@Override
	public void onCheckPaymentSuccess(Integer status) {

	}

	@Override
	public void onActionSucess(Action stepActionObject, String requestId) {

	}
}
