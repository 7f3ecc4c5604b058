/*
 * Business inquiry screen: the user picks an inquiry category from a popup list, types the
 * details, accepts the terms, optionally adds comments with photos, and submits. Participant
 * details come from the launching intent, and the category id is set when a popup row is tapped.
 * Comments live in two lists kept index-aligned by the add, edit and delete callbacks:
 * photoPathList holds the comment objects and photoStreamListList holds each comment's photo
 * streams. Submission builds a BinquiryObject and hands it to the presenter. The presenter reports
 * back through onsubmissionSuccess or onSubmissionFails, and the success dialog's cancel callback
 * returns to HomeActivity.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.Workflow;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.WorkflowRequest;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentAdapter;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentImageObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.lookup.InquiryCategoryAdapter;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.AddCommentDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BInquiryFragment;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as listener for the category popup rows, result dialogs,
 * add/edit comment dialogs and comment row edit/delete options, so most entry points are
 * callbacks.
 */
public class BInquiryDetails extends AbstractBaseAppCompatActivity implements View.OnClickListener, BInquiryView, InquiryCategoryAdapter.InquiryCategoryInterface, OnDailogListener, AddCommentDialog.AddCommentClick, AddCommentDialog.EditCommentClick, CommentAdapter.CommentEditInterface {
    @BindView(R.id.appBar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_centre_text)
    DedTextView toolBarCentreText;
    @BindView(R.id.inquiryDetailsET)
    DedEditText inquiryDetailsET;
    @BindView(R.id.tcCB)
    SegoeCheckBox tcCB;
    @BindView(R.id.tcTV)
    DedTextView tcTV;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.menuIV)
    ImageView menuIV;
    @BindView(R.id.ded_reset_btn)
    DedButton ded_reset_btn;
    @BindView(R.id.plusIV)
    ImageView plusIV;

    @BindView(R.id.inquireCategoryTV)
    DedTextView inquiryCategoryTxt;
    @BindView(R.id.commentRV)
    RecyclerView commentRV;

    /**
     * Category picker popup, filled once in initPopupWindow and shown on demand by
     * showInquiryCategoryPopup.
     */
    private PopupWindow categoryPW;
    private RecyclerView categoryRV;
    private LoadingDialog loadingDialog;
    private InquiryCategoryAdapter inquiryCategory_adapter;
    private BInquiryPresenter bInquiryPresenter;
    private BinquiryObject bComplaintObject;
    private RequestDetails requestDetails;
    private Workflow workFlow;
    ParticipantDetails participantDetails;
    /**
     * Holds the lookup value of the last tapped category, and stays 0 until inquiryClick runs.
     */
    private int cateogryId;
    private AddCommentDialog addCommentDialog;
    private CommentAdapter commentAdapter;
    /**
     * Comment at index i pairs with the photo streams at index i of photoStreamListList; both
     * request builders rely on the two lists having the same size.
     */
    private List<CommentImageObject> photoPathList = new ArrayList<>();
    private List<List<ByteArrayOutputStream>> photoStreamListList = new ArrayList<>();
    /**
     * Posts the delayed popup show; onDestroy clears it.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onDestroy() {
        // Drops any pending popup show posted by showInquiryCategoryPopup so it cannot run after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        categoryPW.dismiss();
        super.onDestroy();
    }

    /**
     * Left empty; the presenter is created in onCreate instead.
     */
    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binquiry_details);
        ButterKnife.bind(this);
        DEDUtilty.setTermsAndConditions(this, tcTV);
        initActionBar();
        // The extra is optional here, but both request builders call setRepresentativeName on
        // participantDetails, so submitting relies on the launcher passing it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("ParticipantDetails")) {
            participantDetails = (ParticipantDetails) getIntent().getExtras().getSerializable("ParticipantDetails");
        }
        bInquiryPresenter = new BInquiryPresenterImpl(this);
        tcTV.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        inquiryCategoryTxt.setOnClickListener(this);
        ded_reset_btn.setOnClickListener(this);
        // The reset button is wired to resetValue but hidden.
        ded_reset_btn.setVisibility(View.GONE);
        plusIV.setOnClickListener(this);
        // This popup is replaced by the one initPopupWindow creates on the next line.
        categoryPW = new PopupWindow(this);
        initPopupWindow();
        initRV();
    }



    /**
     * Method used to initialize recyclerview.
     */
    private void initRV() {
        // Landscape layouts list comments horizontally, all others use a default vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (getResources().getBoolean(R.bool.isLandscape)) {
            commentRV.setLayoutManager(manager);
        } else {
            commentRV.setLayoutManager(new LinearLayoutManager(this));
        }
        // The adapter gets the photoPathList reference itself, so notifyDataSetChanged after
        // changing that list is enough to refresh it, as onDeleteOptionClick does.
        commentAdapter = new CommentAdapter(this, photoPathList);
        commentRV.setAdapter(commentAdapter);
    }

    /**
     * Method used to initialize Action Bar of the screen
     */
    private void initActionBar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("");
        // A "header" extra overrides the title; without extras or without that key the default
        // business inquiry title is shown.
        if(getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("header")) {
                toolBarCentreText.setText(getIntent().getExtras().getString("header"));
            } else {
                toolBarCentreText.setText(getString(R.string.ded_business_inquiry));
            }
        } else {
            toolBarCentreText.setText(getString(R.string.ded_business_inquiry));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle the views clicks.
     */
    @Override
    public void onClick(View view) {
        // Runs for every click, before the id is checked.
        UIUtilities.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.tcTV:
                startActivity(new Intent(this, TermsConditions.class));
                break;
            case R.id.submitBtn:
                // Nothing is sent unless all three checks in validation pass.
                if (validation()) {
                    loadingDialog = new LoadingDialog(this, getString(R.string.page_state_loading_text));
                    submitBusinessInquiry();
                }
                break;
            case R.id.inquireCategoryTV:
            showInquiryCategoryPopup();
                break;
            case R.id.ded_reset_btn:
                resetValue();
                break;
            case R.id.plusIV:
                // Opens the dialog for a new empty comment; onEditOptionClick passes false and the
                // row position instead. The reference is kept so activity and permission results
                // can be forwarded to it.
                addCommentDialog = new AddCommentDialog(this, new CommentImageObject(), true, 0);
                addCommentDialog.show();
                break;
        }
    }

    private void showInquiryCategoryPopup() {
        // The popup is shown 60 ms after the click rather than at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the error that validation may have set on the category field.
                inquiryCategoryTxt.setError(null);
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    inquiryCategoryTxt.getLocationOnScreen(location);
                    // On phones the popup starts at the left screen edge, its top at the field's
                    // vertical middle: a field at y=400 that is 80 px tall gives y=440.
                    categoryPW.showAtLocation(inquiryCategoryTxt, Gravity.TOP|Gravity.LEFT, 0, location[1] + (inquiryCategoryTxt.getHeight() / 2));
                } else {
                    int[] location = new int[2];
                    inquiryCategoryTxt.getLocationOnScreen(location);
                    int xOffset;
                    // On tablets the popup sits beside the field: in Arabic 310 px left of its
                    // left edge, otherwise at its right edge, so a field at x=500 with width 200
                    // gives x=700.
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        xOffset = location[0] - 310;
                    } else {
                        xOffset = location[0] + inquiryCategoryTxt.getWidth();
                    }
                    categoryPW.showAtLocation(inquiryCategoryTxt, Gravity.TOP|Gravity.START, xOffset, location[1] + (inquiryCategoryTxt.getHeight() / 2));
                }
            }
        },60);
    }

    /**
     * Method to make all values empty.
     */
    private void resetValue()
    {
        inquiryDetailsET.setText("");
        // Restoring the hint text is what makes validation treat the category as not chosen;
        // cateogryId itself is left as it is.
        inquiryCategoryTxt.setText(getString(R.string.inquiry_category_hint));
    }

    /**
     * validate data
     */
    private boolean validation() {
        boolean isValid = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // A category counts as chosen only when the shown text differs from the hint string.
        if (inquiryCategoryTxt.getText().toString().trim().equals(getString(R.string.inquiry_category_hint))) {
            inquiryCategoryTxt.setError(getString(R.string.error_select_inquiry_categotry));
            isValid = false;
        }

        // Details consisting only of spaces are trimmed to empty and rejected.
        if (TextUtils.isEmpty(inquiryDetailsET.getText().toString().trim())) {
            inquiryDetailsET.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        }

        // The terms snackbar appears only when both fields passed, so field errors are shown
        // first.
        if (!tcCB.isChecked() && isValid) {
            isValid = false;
            Utils.showSnackbar(this, getString(R.string.ded_error_verifyterms));
        }

        return isValid;
    }

    @Override
    public void showProgress(String message) {
        // The message argument is ignored and an empty one is shown.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        destroyDialog();
    }

    @Override
    public void onWorkFlowSuccess(String response) {
        // Keeps the parsed workflow, then asks the presenter for the start step, answered through
        // onActionSucess or onActionError.
        workFlow = new Workflow(response);
        bInquiryPresenter.getStartupStepAction(response);
    }

    /**
     * Method called when API failed
     */
    @Override
    public void onError(final String error) {
        // Posted to the UI thread so the snackbar can be shown even when the presenter reports
        // from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(BInquiryDetails.this, error);
            }
        });
    }

    @Override
    public void onActionSucess(Action action, String workFlowId) {
        // Builds the same request body as submitBusinessInquiry from the current form and comment
        // lists, then submits it.
        bComplaintObject = new BinquiryObject();
        requestDetails = new RequestDetails();
        /**
         * set submite mode.
         */
        bComplaintObject.setSubmitMode(2);
        /**
         * workflow request object
         */
        WorkflowRequest workflowRequest = new WorkflowRequest();
        Workflow workflow = new Workflow();
        workflow.setId(workFlowId);
        workflowRequest.setWorkflow(workflow);
        workflowRequest.setAction(action);
        /**
         * participant details
         */
        participantDetails.setRepresentativeName(participantDetails.getNameEN());
        requestDetails.setParticipantDetails(participantDetails);
        /**
         * request details.
         */
        requestDetails.setInquiryCategory(cateogryId);
        requestDetails.setInquirySource("4");
        requestDetails.setInquiryDetails(inquiryDetailsET.getText().toString());
        requestDetails.setRole("BI_SUBMIT");
        /**
         * set in object.
         */
        bComplaintObject.setRequestDetails(requestDetails);
        /**
         * comments
         */
        ArrayList<Comments> commentsList = new ArrayList<>();
        // Turns each comment into a Comments entry whose attachments are that comment's photos.
        for (int i = 0; i < photoPathList.size(); i++){
            ArrayList<Attachments> attachmentsList = new ArrayList<>();
            Comments comments = new Comments();
            comments.setUser(new User());

            // Each photo's bytes become Base64 without line breaks and are named by position, so a
            // comment with two photos yields 1.jpg and 2.jpg.
            for (int j = 0; j < photoStreamListList.get(i).size(); j++){
                String photoBase64 = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments = new Attachments();
                attachments.setData(photoBase64);
                attachments.setCRUD("1");
                attachments.setExtension("jpg");
                attachments.setName((j+1) + ".jpg");
                attachmentsList.add(attachments);
            }
            // The list grows by one each pass, so the entry just added sits at index i; set(i,
            // comments) puts it back and returns that same object, which then receives the
            // attachments and comment text.
            commentsList.add(comments);
            commentsList.set(i, comments).setAttachments(attachmentsList);
            commentsList.set(i, comments).setValue(photoPathList.get(i).getComment());

        }
        /**
         * set in settersgetters
         */
        bComplaintObject.setAttachements(null);
        bComplaintObject.setComments(commentsList);
        /**
         * call submission api.
         */
        bInquiryPresenter.submitConsumerComplaint(bComplaintObject);
    }

    /**
     * Method called when start action fails.
     */
    @Override
    public void onActionError(String error) {
        // Closes the progress dialog and shows a generic error whose buttons do nothing.
        destroyDialog();
        new CustomDialog(this, getString(R.string.common_error), getString(R.string.ded_str_ok), dialogEmptyListener).show();
    }

    private void initPopupWindow() {
        // Built with the application context and sized 300 by 200 dp, converted to pixels.
        categoryPW = new PopupWindow(DEDApplicationContext.getContext());
        categoryPW.setWidth(Utils.dpToPixel(300, DEDApplicationContext.getContext()));
        categoryPW.setHeight(Utils.dpToPixel(200, DEDApplicationContext.getContext()));
        // setElevation exists only from Lollipop, so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            categoryPW.setElevation(3.0f);
        }
        initInquiryCategory();
    }

    private void initInquiryCategory() {
        LayoutInflater inflater = LayoutInflater.from(DEDApplicationContext.getContext());
        // Inflated without a parent; the list's margin params come from its own parent inside this
        // layout.
        View popUpWindowView = inflater.inflate(R.layout.layout_popup_window, null, false);
        categoryPW.setContentView(popUpWindowView);
        categoryRV = (RecyclerView) popUpWindowView.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) categoryRV.getLayoutParams();
        // Uses the context-taking isTablet helper, not the Utils.isTablet() check used when
        // showing; the left margin is 40 px on tablets and 350 px otherwise.
        if (isTablet(DEDApplicationContext.getContext())) {
            marginLayoutParams.setMargins(40, 0, 0, 0);
        } else {
            marginLayoutParams.setMargins(350, 0, 0, 0);
        }
        // The popup has a transparent background drawable and is outside-touchable, so a tap
        // outside it closes it.
        categoryPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Rows come from the lookup list; inquiryClick reads the same list again by position, so
        // both reads must return the same order.
        inquiryCategory_adapter = new InquiryCategoryAdapter(this, DBLookUp.getInquiryCategoryList());
        categoryRV.setAdapter(inquiryCategory_adapter);
        categoryRV.setLayoutManager(new LinearLayoutManager(DEDApplicationContext.getContext()));
        categoryPW.setOutsideTouchable(true);
        categoryPW.setTouchable(true);
    }


    @Override
    public void inquiryClick(int position) {
        // Shows the category name in the current app language.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            inquiryCategoryTxt.setText(DBLookUp.getInquiryCategoryList().get(position).nameAr);
        } else {
            inquiryCategoryTxt.setText(DBLookUp.getInquiryCategoryList().get(position).nameEn);
        }
        categoryPW.dismiss();
        // The value is turned into text and parsed, so a numeric value such as 12 or "12" gives
        // 12; a value that is not a number would throw NumberFormatException.
        cateogryId = Integer.parseInt(String.valueOf(DBLookUp.getInquiryCategoryList().get(position).value));

    }

    /**
     * Method to set submission of inquiry
     */
    @Override
    public void onsubmissionSuccess(String refID) {
        // Cancels the loading dialog created when submit was clicked.
        loadingDialog.cancel();
        // Closes the progress the presenter showed for the submission.
        destroyDialog();
        // Message is the inquiry number text, the reference id, a space, then the success text;
        // passing this means the activity's own onOK and onCancel handle the buttons.
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_str_your_inquiry_number) + refID + " " + getString(R.string.ded_str_submitted_successfully_2),
                getString(R.string.ded_str_done), this);
        // Cannot be dismissed with back, so leaving goes through the dialog's callbacks.
        customDialog.setCancelable(false);
        customDialog.show();
    }

    /**
     * Method called when inquiry fails
     */
    @Override
    public void onSubmissionFails() {
        // Closes progress and shows the server error with buttons that do nothing.
        destroyDialog();
        new CustomDialog(this, getString(R.string.ded_server_error_msg), getString(R.string.ded_str_ok), dialogEmptyListener).show();
    }

    /**
     * No-op listener for error dialogs, so closing them does not trigger the activity's own
     * onCancel, which navigates home.
     */
    OnDailogListener dialogEmptyListener = new OnDailogListener() {
        @Override
        public void onOK() {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Method called when the dialog is cancelled; returns to the home screen.
     */
    @Override
    public void onCancel() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TASK requires NEW_TASK; together they empty the back stack so Home becomes its
        // only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.ded_anim_fade_in, R.anim.ded_anim_fade_out);
    }

    /**
     * The OK callback of the success dialog does nothing here; only onCancel navigates.
     */
    @Override
    public void onOK() {

    }

    @Override
    public void onAddCommentClicked(final CommentImageObject commentObj, final List<ByteArrayOutputStream> photoStreamsList) {
        // Applied on the UI thread because the dialog may report from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoPathList.add(commentObj);
                // Copies the list of streams (the same stream objects), so later changes to the
                // dialog's list do not alter the stored one.
                List<ByteArrayOutputStream> bos = new ArrayList<>();
                bos.addAll(photoStreamsList);
                // Comment and streams are appended together, keeping the two lists aligned by
                // index.
                photoStreamListList.add(bos);
                // A fresh adapter over the same list is set after each add.
                commentAdapter = new CommentAdapter(BInquiryDetails.this, photoPathList);
                commentRV.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Method invoked when user click on edit comment option
     * @param commentObj
     * @param photooStreamList
     * @param pos
     */
    @Override
    public void onEditCommentClicked(final CommentImageObject commentObj, final List<ByteArrayOutputStream> photooStreamList, final int pos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // pos must be an existing row; the comment and its streams are replaced at the
                // same index.
                photoPathList.set(pos, commentObj);
                List<ByteArrayOutputStream> bos = new ArrayList<>();
                bos.addAll(photooStreamList);
                // Remove then insert at pos replaces the streams in place, so later rows keep
                // their indexes.
                photoStreamListList.remove(pos);
                photoStreamListList.add(pos, bos);
                commentAdapter = new CommentAdapter(BInquiryDetails.this, photoPathList);
                commentRV.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Method called when user click edit option
     * @param pos
     */
    @Override
    public void onEditOptionClick(int pos) {
        // Opens the dialog in edit mode for the row at pos, prefilled with that comment; nothing
        // opens when the list is empty.
        if (photoPathList.size() != 0) {
            addCommentDialog = new AddCommentDialog(this, photoPathList.get(pos), false, pos);
            addCommentDialog.show();
        }
    }

    /**
     * Method called when user click delete option
     * @param pos
     */
    @Override
    public void onDeleteOptionClick(int pos) {
        // Both lists lose the same index so comment i still matches stream list i.
        photoPathList.remove(pos);
        photoStreamListList.remove(pos);
        // The current adapter shares photoPathList, so notifying it is enough.
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the last comment dialog so it can handle the requests it started.
        if (addCommentDialog != null) {
            addCommentDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same forwarding for permission results.
        if (addCommentDialog != null) {
            addCommentDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Method used to call inquiry submission API.
     */
    private void submitBusinessInquiry() {
        // Request builder used by the submit button; unlike onActionSucess it names the workflow
        // directly and adds the static form comments.
        bComplaintObject = new BinquiryObject();
        requestDetails = new RequestDetails();
        /**
         * set submite mode.
         */
        bComplaintObject.setSubmitMode(2);
        /**
         * workflow request object
         */
        bComplaintObject.setWorkflowRequest(new StoresWorkFlowRequest("BUSINESS_INQUIRY_WF"));
        /**
         * participant details
         */
        participantDetails.setRepresentativeName(participantDetails.getNameEN());
        requestDetails.setParticipantDetails(participantDetails);
        /**
         * request details.
         */
        requestDetails.setInquiryCategory(cateogryId);
        requestDetails.setInquirySource("4");
        requestDetails.setInquiryDetails(inquiryDetailsET.getText().toString());
        requestDetails.setRole("BI_SUBMIT");
        /**
         * set in object.
         */
        bComplaintObject.setRequestDetails(requestDetails);
        /**
         * comments
         */
        ArrayList<Comments> commentsList = new ArrayList<>();
        // Same comment and photo encoding as in onActionSucess, one Comments entry per row with
        // photos named 1.jpg, 2.jpg and so on.
        for (int i = 0; i < photoPathList.size(); i++){
            ArrayList<Attachments> attachmentsList = new ArrayList<>();
            Comments comments = new Comments();
            comments.setUser(new User());

            for (int j = 0; j < photoStreamListList.get(i).size(); j++){
                String photoBase64 = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments = new Attachments();
                attachments.setData(photoBase64);
                attachments.setCRUD("1");
                attachments.setExtension("jpg");
                attachments.setName((j+1) + ".jpg");
                attachmentsList.add(attachments);
            }
            // The entry added here is at index i, so the following set calls act on this same
            // object.
            commentsList.add(comments);
            commentsList.set(i, comments).setAttachments(attachmentsList);
            commentsList.set(i, comments).setValue(photoPathList.get(i).getComment());

        }
        // The trade licence photos that the inquiry form left in its static list go after the
        // photo comments, as the business complaint sends its form's.
        commentsList.addAll(BInquiryFragment.Comments);
        /**
         * set in settersgetters
         */
        bComplaintObject.setAttachements(null);
        // Photos travel inside the comments, while the top-level attachments are left null.
        bComplaintObject.setComments(commentsList);
        /**
         * call submission api.
         */
        bInquiryPresenter.submitConsumerComplaint(bComplaintObject);
    }
}
