/*
 * Runs the screen where a user writes a consumer comment or suggestion, adds any number of extra
 * entries that each hold text and photos, and submits everything through the presenter. Entries
 * live in two parallel lists: photoPathList holds the text objects shown in the RecyclerView, and
 * photoStreamListList holds each entry's photo byte streams. Every add, edit and delete keeps
 * their indexes aligned, because submission reads both lists by the same index. Pressing submit
 * runs validation, and submitConsumerComment then builds the request. A second path starts in
 * onSuccess: it asks the presenter for a startup action for a process id, and onActionSucess
 * submits the same payload with that action attached.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.AddCommentDialog;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the listener for the presenter, the comment dialogs, the adapter's edit
 * and delete options and the info dialogs, so all of their results arrive here.
 */
public class CommentDetailsActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener, CommentDetailsView, AddCommentDialog.AddCommentClick, CommentAdapter.CommentEditInterface, OnDailogListener, AddCommentDialog.EditCommentClick {

    @BindView(R.id.appBar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_centre_text)
    DedTextView toolBarCentreText;
    @BindView(R.id.commentRV)
    RecyclerView commentRV;
    @BindView(R.id.commentTypeTV)
    DedTextView commentTypeTV;
    @BindView(R.id.suggestionCB)
    SegoeCheckBox suggestionCB;
    @BindView(R.id.commentCB)
    SegoeCheckBox commentCB;
    @BindView(R.id.checkBoxLayout)
    LinearLayout checkBoxLayout;
    @BindView(R.id.commentsET)
    DedEditText commentsET;
    @BindView(R.id.plusIV)
    ImageView plusIV;
    @BindView(R.id.tcCB)
    SegoeCheckBox tcCB;
    @BindView(R.id.tcTV)
    DedTextView tcTV;
    @BindView(R.id.addNewCommentButton)
    DedButton addCommentButton;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    private CommentDetailsPresenter presenter;
    /**
     * One entry per added comment. initRV hands this same list instance to the adapter.
     */
    List<CommentImageObject> photoPathList = new ArrayList<>();
    List<ByteArrayOutputStream> photoStreamList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Set only in onSuccess and read in onActionSucess, so that path needs onSuccess to have run
     * first.
     */
    private Workflow workflow;
    RequestDetails requestDetailsObj = new RequestDetails();
    /**
     * Stays null when the starting intent carries no "participant_object" extra, and is then sent
     * as null participant details.
     */
    private ParticipantDetails participantDetailObj;
    private CommentAdapter commentAdapter;
    /**
     * Index i holds the photo streams of photoPathList entry i, so both lists must always have the
     * same size.
     */
    private List<List<ByteArrayOutputStream>> photoStreamListList = new ArrayList<>();
    private AddCommentDialog addCommentDialog;
    private boolean isComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_details);
        ButterKnife.bind(this);
        DEDUtilty.setTermsAndConditions(this, tcTV);
        initActionBar();
        // The key is checked before the cast, so a missing extra leaves participantDetailObj null
        // instead of failing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("participant_object")) {
            participantDetailObj = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
        }
        initRV();
        presenter = new CommentDetailsPresenterImpl(this);
        plusIV.setOnClickListener(this);
        addCommentButton.setOnClickListener(this);
        tcTV.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this, getString(R.string.page_state_loading_text));
        // The two boxes act as a mutually exclusive pair. Checking suggestion unchecks comment,
        // which fires the comment listener with false, but that listener's else branch is skipped
        // because suggestion is now checked, so there is no loop.
        suggestionCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckComment();
                isComment = false;
                // Clears the "select a type" error that validation may have set on the label.
                commentTypeTV.setError(null);
            } else if (!commentCB.isChecked()) {
                isComment = true;
                commentCB.setChecked(false);
                suggestionCB.setChecked(false);
                commentCB.setTextColor(ContextCompat.getColor(CommentDetailsActivity.this, R.color.textColorPrimary));
                suggestionCB.setTextColor(ContextCompat.getColor(CommentDetailsActivity.this, R.color.textColorPrimary));
            }

        });
        // This mirrors the suggestion listener: checking comment unchecks suggestion and greys the
        // suggestion label.
        commentCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckSuggestion();
                isComment = true;
                commentTypeTV.setError(null);
            } else if (!suggestionCB.isChecked()) {
                commentCB.setChecked(false);
                isComment = false;
                suggestionCB.setChecked(false);
                commentCB.setTextColor(ContextCompat.getColor(CommentDetailsActivity.this, R.color.textColorPrimary));
                suggestionCB.setTextColor(ContextCompat.getColor(CommentDetailsActivity.this, R.color.textColorPrimary));
            }
        });
        submitBtn.setOnClickListener(this);
    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.ded_consumer_comment));

        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    private void uncheckSuggestion() {
        suggestionCB.setChecked(false);
        suggestionCB.setTextColor(ContextCompat.getColor(this, R.color.textColorHint));
        commentCB.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
    }

    private void uncheckComment() {
        commentCB.setChecked(false);
        commentCB.setTextColor(ContextCompat.getColor(this, R.color.textColorHint));
        suggestionCB.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
    }

    private void initRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The isLandscape resource chooses a horizontal list; otherwise the default vertical
        // LinearLayoutManager is used.
        if (getResources().getBoolean(R.bool.isLandscape)) {
            commentRV.setLayoutManager(layoutManager);
        } else {
            commentRV.setLayoutManager(new LinearLayoutManager(this));
        }
        // The adapter is given the photoPathList instance itself, so later changes to that list
        // show after a notify call.
        commentAdapter = new CommentAdapter(this, photoPathList);
        commentRV.setAdapter(commentAdapter);
    }

    public void setLocale() {

    }

    /**
     * Left empty because the presenter is built directly in onCreate.
     */
    @Override
    protected void setUpPresenter() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow closes the screen; the item is still passed on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the add button and the plus icon open a fresh dialog in add mode, with position
            // 0. The reference is kept so activity and permission results can be forwarded to it.
            case R.id.addNewCommentButton:
                addCommentDialog = new AddCommentDialog(this, new CommentImageObject(), true, 0);
                addCommentDialog.show();
                break;
            case R.id.plusIV:
                addCommentDialog = new AddCommentDialog(this, new CommentImageObject(), true, 0);
                addCommentDialog.show();
                break;
            case R.id.submitBtn:
                // Nothing is sent unless every validation check passes.
                if (validation()) {
                    submitConsumerComment();
                }
                break;
            case R.id.tcTV:
                startActivity(new Intent(this, TermsConditions.class));
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        // The msg argument is ignored; the dialog is always shown with an empty string.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        destroyDialog();
    }

    @Override
    public void onSuccess(String processInstanceId) {
        // The process id becomes the workflow and the participant's ID. The startup-action request
        // then answers through onActionSucess or onActionError.
        workflow = new Workflow(processInstanceId);
        if (participantDetailObj != null) {
            participantDetailObj.setID(processInstanceId);
        }
        presenter.getStartupStepAction(processInstanceId);
    }

    @Override
    public void onError(String error) {
        // Posted to the UI thread because the presenter may call back from elsewhere. The error
        // text itself is not shown; a generic message is used instead.
        runOnUiThread(() -> Utils.showSnackbar(this, getString(R.string.common_error)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the most recently opened dialog receives the result, for example a camera or
        // gallery pick started from that dialog.
        if (addCommentDialog != null) {
            addCommentDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addCommentDialog != null) {
            addCommentDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActionSucess(Action actionObject) {
        ComplaintObject complaintObject = new ComplaintObject();
        WorkflowRequest workflowRequest = new WorkflowRequest();
        workflowRequest.setAction(actionObject);
        workflowRequest.setWorkflow(workflow);
        RequestDetails requestDetails = new RequestDetails();
        requestDetails.setParticipantDetails(participantDetailObj);
        // Comment source is always "4". The type is "1" when the comment box is checked and "2"
        // otherwise, so a checked suggestion sends "2".
        requestDetails.setCommentSource("4");
        requestDetails.setCallerComment(commentsET.getText().toString());
        requestDetails.setCommentType(commentCB.isChecked() ? "1" : "2");
        ArrayList<Comments> commentsArrayList = new ArrayList<>();
        for (int i = 0; i < photoPathList.size(); i++) {
            ArrayList<Attachments> attachmentsArrayList = new ArrayList<>();
            Comments comments = new Comments();
            comments.setUser(new User());
            // Each photo of entry i is Base64-encoded without line breaks and named by position.
            // For example, three photos become 1.jpg, 2.jpg and 3.jpg, each marked with CRUD "1".
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String encodedImage = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments = new Attachments();
                attachments.setData(encodedImage);
                attachments.setCRUD("1");
                attachments.setExtension("jpg");
                attachments.setName((j + 1) + ".jpg");
                attachmentsArrayList.add(attachments);
            }
            commentsArrayList.add(comments);
            // The object was just appended at index i, so set(i, comments) returns that same
            // object, and the attachments and the entry's text are set on it.
            commentsArrayList.set(i, comments).setAttachments(attachmentsArrayList);
            commentsArrayList.set(i, comments).setValue(photoPathList.get(i).getComment());
        }
        complaintObject.setRequestDetails(requestDetails);
        complaintObject.setComments(commentsArrayList);
        // Photos travel only inside each comment entry, never at the top level.
        complaintObject.setAttachments(null);
        complaintObject.setSubmitMode("2");
        presenter.submitConsumerComplaint(complaintObject);
    }

    @Override
    public void onActionError(String error) {
        // Closes the progress dialog first, then shows the returned message in an OK dialog whose
        // buttons do nothing.
        destroyDialog();
        CustomDialog customDialog = new CustomDialog(this, error, getString(R.string.ded_str_ok), dialogEmptyListener);
        customDialog.show();
    }

    @Override
    public void onSumbissionSuccess(String requestNo) {
        // The dialog cannot be cancelled, so the user has to press the done button to dismiss it.
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_str_your_commment_number) + requestNo + " " + getString(R.string.ded_str_submitted_successfully), getString(R.string.ded_str_done), dialogEmptyListener);
        customDialog.setCancelable(false);
        customDialog.show();
    }

    @Override
    public void onEditOptionClick(int position) {
        // The dialog opens in edit mode with the existing entry and its index. The result comes
        // back to onEditCommentClicked with the same position.
        if (photoPathList.size() != 0) {
            addCommentDialog = new AddCommentDialog(this, photoPathList.get(position), false, position);
            addCommentDialog.show();
        }
    }

    @Override
    public void onDeleteOptionClick(int position) {
        // Both lists are trimmed at the same index to keep them aligned.
        photoPathList.remove(position);
        photoStreamListList.remove(position);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * A no-op listener, so dismissing these info dialogs triggers no navigation.
     */
    OnDailogListener dialogEmptyListener = new OnDailogListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onOK() {

        }
    };

    @Override
    public void onAddCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photoStreamsList) {
        runOnUiThread(() -> {

            // The entry and its photos are appended together, so index i still matches across both
            // lists.
            photoPathList.add(commentImageObject);
            List<ByteArrayOutputStream> byteArrayOutputStreamList = new ArrayList<ByteArrayOutputStream>();
            // The stream list is copied into a new list, so later changes to the dialog's list do
            // not change what is stored here. The stream objects themselves are shared.
            byteArrayOutputStreamList.addAll(photoStreamsList);

            photoStreamListList.add(byteArrayOutputStreamList);
            // A new adapter is attached on every change instead of only notifying the existing
            // one.
            commentAdapter = new CommentAdapter(CommentDetailsActivity.this, photoPathList);
            commentRV.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onEditCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photoStreamList, int position) {
        runOnUiThread(() -> {
            photoPathList.set(position, commentImageObject);
            List<ByteArrayOutputStream> editedByteArrayList = new ArrayList<ByteArrayOutputStream>();
            editedByteArrayList.addAll(photoStreamList);

            // Remove followed by add at the same position replaces the photo list in place and
            // leaves every other index unchanged.
            photoStreamListList.remove(position);
            photoStreamListList.add(position, editedByteArrayList);

            commentAdapter = new CommentAdapter(CommentDetailsActivity.this, photoPathList);
            commentRV.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
        });
    }


    private boolean validation() {
        boolean isSuccess = true;
        // The type check and the text check both run, so both errors can show at once.
        if (!commentCB.isChecked() && !suggestionCB.isChecked()) {
            isSuccess = false;
            commentTypeTV.setError(getString(R.string.ded_error_selectcommenttype));
        }
        if (commentsET.getText().toString().trim().isEmpty()) {
            isSuccess = false;
            commentsET.setError(getString(R.string.ded_error_emptyvalue));
        }
        // The terms check runs only when the earlier checks passed. For example, empty text plus
        // unchecked terms shows only the text error, not the snackbar.
        if (!tcCB.isChecked() && isSuccess) {
            isSuccess = false;
            Utils.showSnackbar(this, getString(R.string.ded_error_verifyterms));
        }
        return isSuccess;
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task and starting a new one makes the home screen the only screen left,
        // reached with a fade.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(dedc.app.com.dedc_2.R.anim.ded_anim_fade_in, dedc.app.com.dedc_2.R.anim.ded_anim_fade_out);
    }

    @Override
    public void onOK() {

    }

    private void submitConsumerComment() {
        ComplaintObject complaintObject = new ComplaintObject();
        RequestDetails requestDetails = new RequestDetails();
        requestDetails.setParticipantDetails(participantDetailObj);
        requestDetails.setCommentSource("4");
        requestDetails.setCallerComment(commentsET.getText().toString());
        requestDetails.setCommentType(commentCB.isChecked() ? "1" : "2");
        ArrayList<Comments> commentsArrayList = new ArrayList<>();
        for (int i = 0; i < photoPathList.size(); i++) {
            ArrayList<Attachments> attachmentsArrayList = new ArrayList<>();
            Comments comments = new Comments();
            comments.setUser(new User());
            for (int j = 0; j < photoStreamListList.get(i).size(); j++) {
                String encodedImage = Base64.encodeToString(photoStreamListList.get(i).get(j).toByteArray(), Base64.NO_WRAP);
                Attachments attachments = new Attachments();
                attachments.setData(encodedImage);
                attachments.setCRUD("1");
                attachments.setExtension("jpg");
                attachments.setName((j + 1) + ".jpg");
                attachmentsArrayList.add(attachments);
            }
            commentsArrayList.add(comments);
            commentsArrayList.set(i, comments).setAttachments(attachmentsArrayList);
            commentsArrayList.set(i, comments).setValue(photoPathList.get(i).getComment());
        }
        complaintObject.setRequestDetails(requestDetails);
        // This direct path names the workflow instead of carrying an action. Otherwise it builds
        // the same request and comment entries as onActionSucess.
        StoresWorkFlowRequest storesWorkFlowRequest = new StoresWorkFlowRequest("CONSUMER_COMMENT_WF");
        complaintObject.setWorkflowRequest(storesWorkFlowRequest);
        complaintObject.setComments(commentsArrayList);
        complaintObject.setAttachments(null);
        complaintObject.setSubmitMode("2");
        presenter.submitConsumerComplaint(complaintObject);
    }
}
