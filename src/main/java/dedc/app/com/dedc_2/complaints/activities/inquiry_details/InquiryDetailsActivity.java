/*
 * Collects a consumer inquiry and submits it through InquiryDetailsPresenter. The inquiry is made
 * of a category picked from a popup list, free-text details, acceptance of the terms, and optional
 * comments that can carry photos. Comments live in two parallel lists that share an index:
 * photoPathList holds the comment objects shown by CommentAdapter, and photoStreamListList holds
 * the matching JPEG byte streams. Adding, editing and deleting a comment keep both lists aligned.
 * On submit, validation runs before a network check, and then submitConsumerInquiry builds a
 * ComplaintObject with base64 attachments. The presenter reports back through the view callbacks;
 * onSuccess leads to onActionSucess, which submits once more.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentAdapter;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentImageObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.Workflow;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.WorkflowRequest;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.lookup.InquiryCategoryAdapter;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.AddCommentDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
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

public class InquiryDetailsActivity extends AbstractBaseAppCompatActivity implements
        View.OnClickListener,
        InquiryDetailsView, InquiryCategoryAdapter.InquiryCategoryInterface, OnDailogListener,
        AddCommentDialog.AddCommentClick, CommentAdapter.CommentEditInterface, AddCommentDialog.EditCommentClick {
    /**
     * Comment entries shown in commentRV. Index i must match index i of photoStreamListList,
     * because both submit loops read the two lists together.
     */
    List<CommentImageObject> photoPathList = new ArrayList<>();
    /**
     * Only cleared by resetValue; the submit loops read photoStreamListList instead.
     */
    List<ByteArrayOutputStream> photoStreamList = new ArrayList<>();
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
    @BindView(R.id.inquireCategoryTV)
    TextView inquireCategoryTV;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.plusIV)
    ImageView plusIV;
    @BindView(R.id.commentRV)
    RecyclerView commentRV;
    private PopupWindow inquiryCategoryPW;
    private RecyclerView inquiryRV;
    /**
     * Mirrors tcCB through its change listener. validation reads this flag rather than the
     * checkbox itself.
     */
    private boolean checkedStatus = false;
    private InquiryDetailsPresenter presenter;
    private LoadingDialog loadingDialog;
    private InquiryCategoryAdapter adapter;
    /**
     * Value of the chosen category, as text. Empty means no category is chosen, which validation
     * rejects. inquiryClick sets it and resetValue clears it.
     */
    private String inquiryStatusId = "";
    /**
     * Read from the "participant_object" extra. It stays null when that extra is absent and is
     * attached to requestDetailsObj either way.
     */
    private ParticipantDetails participantDetailObj;
    /**
     * One instance is reused for every submission, and each submit overwrites its fields.
     */
    private RequestDetails requestDetailsObj = new RequestDetails();
    /**
     * Kept so that activity results and permission results can be forwarded to the dialog that is
     * open.
     */
    private AddCommentDialog addCommentDialog;
    /**
     * One inner list of photo streams per comment, parallel to photoPathList.
     */
    private List<List<ByteArrayOutputStream>> photoStreamListList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Created in onSuccess from the returned workflow id.
     */
    private Workflow workflow;
    /**
     * Posts the delayed popup display. onDestroy removes its callbacks so that no queued display
     * runs after the activity is gone.
     */
    final Handler handler = new Handler();

    /**
     * Listener that does nothing, for information dialogs whose button only needs to close them.
     */
    OnDailogListener dialogEmptyListener=new OnDailogListener() {
        @Override
        public void onOK() {

        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onDestroy() {
        // Pending runnables are cleared before the popup is dismissed, so a queued showAtLocation
        // cannot fire afterwards.
        handler.removeCallbacksAndMessages(null);
        inquiryCategoryPW.dismiss();
        super.onDestroy();
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_details);
        ButterKnife.bind(this);
        DEDUtilty.setTermsAndConditions(this, tcTV);
        initActionBar();
        // The participant arrives as a Serializable extra. Without it, participantDetailObj stays
        // null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("participant_object")) {
            participantDetailObj = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
        }

        plusIV.setOnClickListener(this);

        // The presenter is created here rather than in setUpPresenter, so it exists before any
        // click can reach it.
        presenter = new InquiryDetailsPresenterImpl(this);
        loadingDialog = new LoadingDialog(this, getString(R.string.page_state_loading_text));
        // Must run before any category click, because showInquiryCategoryPopup and onDestroy both
        // use inquiryCategoryPW.
        initPopupWindow();
        initRV();

        tcTV.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        inquireCategoryTV.setOnClickListener(this);

        // Keeps checkedStatus in step with the box for validation.
        tcCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tcCB.setChecked(true);
                    checkedStatus = true;
                } else {
                    checkedStatus = false;
                }
            }
        });
        btnReset.setOnClickListener(this);
        // The reset button stays hidden, although its click is still routed to resetValue.
        btnReset.setVisibility(View.GONE);

    }

    /**
     * Picks a horizontal list when the isLandscape resource flag is true, and a vertical one
     * otherwise.
     */
    private void initRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (getResources().getBoolean(R.bool.isLandscape)) {
            commentRV.setLayoutManager(layoutManager);
        } else {
            commentRV.setLayoutManager(new LinearLayoutManager(this));
        }
        commentAdapter = new CommentAdapter(this, photoPathList);
        commentRV.setAdapter(commentAdapter);
    }

    /**
     * Builds a popup of fixed size, 300 by 200 dp. Elevation is set only on Lollipop and later,
     * where PopupWindow supports it.
     */
    private void initPopupWindow() {
        inquiryCategoryPW = new PopupWindow(this);
        inquiryCategoryPW.setWidth(Utils.dpToPixel(300, this));
        inquiryCategoryPW.setHeight(Utils.dpToPixel(200, this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inquiryCategoryPW.setElevation(3);
        }
        initCategoryPopupWindow();

    }

    /**
     * Fills the popup with the category list from DBLookUp. The list's left margin is 350 px on
     * phones and 40 px on tablets. The transparent background combined with setOutsideTouchable
     * lets a tap outside the popup close it.
     */
    private void initCategoryPopupWindow() {
        View inquiryView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        inquiryCategoryPW.setContentView(inquiryView);
        inquiryRV = (RecyclerView) inquiryView.findViewById(R.id.popUpRV);
        inquiryCategoryPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) inquiryRV.getLayoutParams();
        if (!isTablet(this)) {
            p.setMargins(350, 0, 0, 0);
        } else {
            p.setMargins(40, 0, 0, 0);
        }
        adapter = new InquiryCategoryAdapter(this, DBLookUp.getInquiryCategoryList());
        inquiryRV.setAdapter(adapter);
        inquiryRV.setLayoutManager(new LinearLayoutManager(this));
        inquiryCategoryPW.setOutsideTouchable(true);
        inquiryCategoryPW.setTouchable(true);
    }


    /**
     * Checks the category and the details separately, so both field errors can show at once. The
     * terms snackbar appears only when both fields pass. For example, empty details with the terms
     * unchecked shows only the field error and returns false.
     */
    private Boolean validation() {
        Boolean isValid = true;
        if (inquiryStatusId.isEmpty()) {
            inquireCategoryTV.setError(getString(R.string.error_select_inquiry_categotry));
            isValid = false;
        }
        if (inquiryDetailsET.getText().toString().trim().isEmpty()) {
            inquiryDetailsET.setError(getString(R.string.ded_error_emptyvalue));
            isValid = false;
        }
        if (!checkedStatus && isValid) {
            Utils.showSnackbar(this, getString(R.string.ded_error_verifyterms));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Uses the "header" extra as the centred title when it is present, and the default inquiry
     * title otherwise. The built-in title is blanked so that only the centred text shows.
     */
    private void initActionBar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("");
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("header")) {
                toolBarCentreText.setText(getIntent().getExtras().getString("header"));
            } else {
                toolBarCentreText.setText(getString(R.string.ded_consumer_inquiry));
            }
        } else {
            toolBarCentreText.setText(getString(R.string.ded_consumer_inquiry));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click. For submit, validation runs before the network
        // check, so field errors still appear while offline.
        UIUtilities.hideSoftKeyboard(this);
        switch (v.getId()) {
            case R.id.submitBtn:
                if (validation()) {
                    if (Utils.isNetworkConnected())
                        submitConsumerInquiry();
                    else
                        Utils.showSnackbar(this, getString(R.string.ded_network_not_available));
                }
                break;
            case R.id.tcTV:

                Intent intent = new Intent(this, TermsConditions.class);
                startActivity(intent);

                break;
            case R.id.btnReset:
                resetValue();
                break;

            case R.id.inquireCategoryTV:
                showInquiryCategoryPopup();
                break;
            case R.id.plusIV:
                // Opens the dialog in add mode with an empty comment and position 0. Its result
                // comes back through onAddCommentClicked.
                addCommentDialog = new AddCommentDialog(this, new CommentImageObject(), true,0);
                addCommentDialog.show();
                break;
        }
    }

    /**
     * Shows the popup after a 60 ms delay posted on handler. On phones it is placed at the left
     * edge, halfway down the category field. On tablets it sits just right of the field, or 310 px
     * left of it in Arabic. For example, a field at x=100 with width 200 gives xPos 300, or -210
     * in Arabic.
     */
    private void showInquiryCategoryPopup() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    inquireCategoryTV.getLocationOnScreen(location);
                    inquiryCategoryPW.showAtLocation(inquireCategoryTV, Gravity.TOP | Gravity.LEFT, 0,
                            location[1] + (inquireCategoryTV.getHeight() / 2));

                } else {
                    int[] location = new int[2];
                    inquireCategoryTV.getLocationOnScreen(location);
                    int xPos = DEDLocaleUtility.getInstance().isArabic() ? location[0] - 310 : location[0] + inquireCategoryTV.getWidth();
                    inquiryCategoryPW.showAtLocation(inquireCategoryTV, Gravity.TOP | Gravity.START, xPos,
                            location[1] + (inquireCategoryTV.getHeight() / 2));

                }
            }
        }, 60);
    }

    /**
     * Clears the text and category and empties the photo lists together, so their indexes stay
     * matched. The checkbox state is left as it is.
     */
    private void resetValue() {
        inquiryDetailsET.setText("");
        inquireCategoryTV.setText(getString(R.string.inquiry_category_hint));
        inquiryStatusId = "";
        photoPathList.clear();
        photoStreamList.clear();
        photoStreamListList.clear();
        commentAdapter.notifyDataSetChanged();

    }

    @Override
    public void showProgress(String msg) {
        // The msg argument is ignored; an empty message is passed instead.
        showProgressDialog("");

    }

    @Override
    public void hideProgress() {
        destroyDialog();

    }

    @Override
    public void onNameError(String error) {

    }

    @Override
    public void onEmailError(String error) {

    }

    @Override
    public void onMobileNumber(String error) {

    }

    @Override
    public void onSecondMobileError(String error) {

    }

    @Override
    public void onEmpty(String invalidInput) {

    }

    /**
     * Wraps the returned id in a Workflow and sets it on the participant when one exists. It then
     * asks the presenter for the startup action, whose result arrives in onActionSucess or
     * onActionError.
     */
    @Override
    public void onSuccess(String workflowId) {
        workflow = new Workflow(workflowId);
        if (participantDetailObj != null) {
            participantDetailObj.setID(workflowId);
        }
        presenter.getStartupStepAction(workflowId);

    }

    @Override
    public void onError(String message) {
        // Runs on the UI thread so the snackbar can be shown whichever thread makes the call. Only
        // a generic error is shown, never the given message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(InquiryDetailsActivity.this, getString(R.string.common_error));
            }
        });

    }

    @Override
    public void onActionSucess(final Action action) {
        // Rebuilds the comment payload from the two parallel lists, on the UI thread, and submits
        // requestDetailsObj again with the current participant.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestDetailsObj.setParticipantDetails(participantDetailObj);
                ComplaintObject complaint = new ComplaintObject();
                WorkflowRequest workflowRequest = new WorkflowRequest();
                workflowRequest.setAction(action);
                workflowRequest.setWorkflow(workflow);
                List<Comments> commentsList = new ArrayList<>();
                for (int i = 0; i < photoPathList.size(); i++) {
                    List<Attachments> attachmentsList = new ArrayList<>();
                    Comments comment = new Comments();
                    comment.setUser(new User());
                    for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                        // NO_WRAP encodes each stream as base64 on a single line, with no line
                        // breaks.
                        String base64 = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                        Attachments attachmentObj = new Attachments();
                        attachmentObj.setData(base64);
                        attachmentObj.setCRUD("1");
                        attachmentObj.setExtension("jpg");
                        attachmentObj.setName((j + 1) + ".jpg");

                        attachmentsList.add(attachmentObj);
                    }
                    commentsList.add(comment);
                    commentsList.set(i, comment).setAttachments(attachmentsList);
                    commentsList.set(i, comment).setValue(photoPathList.get(i).getComment());
                }

                complaint.setRequestDetails(requestDetailsObj);
                complaint.setComments(commentsList);
                complaint.setAttachments(null);
                complaint.setSubmitMode(2);
                presenter.submitConsumerComplaint(complaint);
            }
        });

    }

    @Override
    public void onActionError(String message) {
        // Closes the progress dialog first, then shows the server's message in a dialog whose
        // button only closes it.
        destroyDialog();
        CustomDialog customDialog = new CustomDialog(this, message, getString(R.string.ded_str_ok), dialogEmptyListener);
        customDialog.show();

    }

    @Override
    public void onFails() {
        destroyDialog();
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_server_error_msg), getString(R.string.ded_str_ok), dialogEmptyListener);
        customDialog.show();
    }

    @Override
    public void onSubmissionSuccess(String requestNo) {
        // The request number is placed between two text resources. The dialog cannot be cancelled,
        // so the user must press its button to leave it.
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_str_your_inquiry_number) + requestNo + " " + getString(R.string.ded_str_submitted_successfully_2), getString(R.string.ded_str_done), dialogEmptyListener);
        customDialog.setCancelable(false);
        customDialog.show();
    }


    @Override
    public void inquiryClick(int position) {
        // Position indexes the same DBLookUp list the adapter was built from. The name shown
        // follows the app's current locale.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            inquireCategoryTV.setText(DBLookUp.getInquiryCategoryList().get(position).nameAr);

        } else {
            inquireCategoryTV.setText(DBLookUp.getInquiryCategoryList().get(position).nameEn);

        }
        // Closes the popup, stores the category value as text for submission, and clears any
        // earlier missing-category error.
        inquiryCategoryPW.dismiss();
        inquiryStatusId = String.valueOf(DBLookUp.getInquiryCategoryList().get(position).value);
        inquireCategoryTV.setError(null);

    }

    @Override
    public void onOK() {

    }

    /**
     * Returns to HomeActivity as a fresh task, clearing the existing task's back stack, with a
     * fade transition.
     */
    @Override
    public void onCancel() {
        Intent intent=new Intent(this,HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.ded_anim_fade_in, R.anim.ded_anim_fade_out);

    }

    @Override
    public void onEditOptionClick(int position) {
        // Opens the dialog in edit mode on the chosen entry. Its result returns through
        // onEditCommentClicked with the same position.
        if (photoPathList.size() != 0) {
            addCommentDialog = new AddCommentDialog(this, photoPathList.get(position), false,position);
            addCommentDialog.show();
        }
    }

    @Override
    public void onDeleteOptionClick(int position) {
        // Removes the entry from both lists at the same index, so later entries stay aligned.
        photoPathList.remove(position);
        photoStreamListList.remove(position);
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Appends the comment and a new list holding its streams at the same index in both lists.
     * Copying into a new list means later changes to the dialog's list do not alter the stored
     * one. A fresh adapter over photoPathList is then set.
     */
    @Override
    public void onAddCommentClicked(final CommentImageObject commentImageObject, final List<ByteArrayOutputStream> listBytePhotoStream) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoPathList.add(commentImageObject);
                List<ByteArrayOutputStream> byteArrayOutputStreamList = new ArrayList<>();
                byteArrayOutputStreamList.addAll(listBytePhotoStream);
                photoStreamListList.add(byteArrayOutputStreamList);
                commentAdapter = new CommentAdapter(InquiryDetailsActivity.this, photoPathList);
                commentRV.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Replaces the entry at position in both lists. Removing and then reinserting the stream list
     * keeps it at the same index.
     */
    @Override
    public void onEditCommentClicked(final CommentImageObject commentImage, final List<ByteArrayOutputStream> listPhotoStream, final int position) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoPathList.set(position, commentImage);
                List<ByteArrayOutputStream> byteArrayOutputStreamList = new ArrayList<>();
                byteArrayOutputStreamList.addAll(listPhotoStream);
                photoStreamListList.remove(position);
                photoStreamListList.add(position, byteArrayOutputStreamList);
                commentAdapter = new CommentAdapter(InquiryDetailsActivity.this, photoPathList);
                commentRV.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dialogs do not receive activity results themselves, so the result is passed on. Only the
        // most recently created comment dialog gets it.
        super.onActivityResult(requestCode, resultCode, data);
        if (addCommentDialog != null)
            addCommentDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed on to the latest comment dialog in the same way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addCommentDialog != null)
            addCommentDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fills requestDetailsObj with the participant, source 4, the category parsed from
     * inquiryStatusId, the details text and the role. It then wraps the object with a new
     * "CONSUMER_INQUIRY_WF" workflow request and the comment payload. Parsing the category relies
     * on validation having already required one to be chosen.
     */
    private void submitConsumerInquiry() {
        requestDetailsObj.setParticipantDetails(participantDetailObj);
        requestDetailsObj.setInquirySource(4);
        if (!inquiryStatusId.equalsIgnoreCase(null)) {
            requestDetailsObj.setInquiryCategory(Integer.parseInt(inquiryStatusId));
        }
        requestDetailsObj.setInquiryDetails(inquiryDetailsET.getText().toString());
        requestDetailsObj.setRole("CI_CLOSE");
        requestDetailsObj.setParticipantDetails(participantDetailObj);

        ComplaintObject complaint = new ComplaintObject();
        StoresWorkFlowRequest workFlowRequest = new StoresWorkFlowRequest("CONSUMER_INQUIRY_WF");
        complaint.setWorkflowRequest(workFlowRequest);

        List<Comments> commentsList = new ArrayList<>();
        // Comment i takes its text from photoPathList and its attachments from photoStreamListList
        // at the same index, so the two lists must be the same length.
        for (int i = 0; i < photoPathList.size(); i++) {
            List<Attachments> attachmentsList = new ArrayList<>();
            Comments comment = new Comments();
            comment.setUser(new User());
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String base64 = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachmentObj = new Attachments();
                attachmentObj.setData(base64);
                attachmentObj.setCRUD("1");
                attachmentObj.setExtension("jpg");
                // Attachments are named by their 1-based position within the comment. For example,
                // the second photo of a comment becomes "2.jpg".
                attachmentObj.setName((j + 1) + ".jpg");

                attachmentsList.add(attachmentObj);
            }
            commentsList.add(comment);
            commentsList.set(i, comment).setAttachments(attachmentsList);
            commentsList.set(i, comment).setValue(photoPathList.get(i).getComment());
        }


        complaint.setRequestDetails(requestDetailsObj);
        complaint.setComments(commentsList);
        // Photos travel only inside comments; the top-level attachment list is null.
        complaint.setAttachments(null);
        complaint.setSubmitMode(2);

        presenter.submitConsumerComplaint(complaint);
    }
}
