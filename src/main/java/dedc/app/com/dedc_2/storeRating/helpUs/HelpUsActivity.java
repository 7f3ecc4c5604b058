/*
 * onCreate hides the form, shows the spinner and asks HelpUsPresenter for the comment types;
 * onCommentTypesLoaded fills the list and reveals the form, while onError replaces the spinner
 * with a message. Submitting checks the text, shows a progress dialog and sends the request;
 * onHelpUsSuccess closes the dialog, shows a toast and finishes, and onHelpUsError closes it and
 * shows the error. The adapter is created only when the types arrive, and the selected type is
 * read from it at submit time.
 */
package dedc.app.com.dedc_2.storeRating.helpUs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.HelpUsRequest;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.storeRating.helpUs.presenter.HelpUsPresenter;
import dedc.app.com.dedc_2.storeRating.helpUs.view.CommentTypesAdapter;
import dedc.app.com.dedc_2.storeRating.helpUs.view.HelpUsView;
import dedc.app.com.dedc_2.storeRating.models.CommentType;

import java.util.List;

/**
 * Lets a logged-in user send a comment to help improve the store listings: one comment type chosen
 * from the list the server gives, and a free text. The form stays hidden until the types load.
 */
public class HelpUsActivity extends AbstractBaseAppCompatActivity implements HelpUsView {

    @BindView(R.id.rvCommentTypes)
    RecyclerView rvCommentTypes;
    @BindView(R.id.edtHelpUsComment)
    EditText edtHelpUsComment;
    @BindView(R.id.progressHelpUs)
    ProgressBar progressHelpUs;
    @BindView(R.id.txtErrorHelpUs)
    TextView txtErrorHelpUs;
    @BindView(R.id.lnrHelpUsContainer)
    LinearLayout lnrHelpUsContainer;

    private Context context;
    private HelpUsPresenter presenter;
    private CommentTypesAdapter commentTypesAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HelpUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty; the presenter is built in onCreate once the views are bound.
     */
    @Override
    protected void setUpPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_us);
        ButterKnife.bind(this);
        context = this;
        // The activity passes itself as the HelpUsView that receives every result.
        presenter = new HelpUsPresenter(context, this);
        rvCommentTypes.setLayoutManager(new LinearLayoutManager(context));

        // INVISIBLE keeps the form's space in the layout while the types load.
        lnrHelpUsContainer.setVisibility(View.INVISIBLE);
        txtErrorHelpUs.setVisibility(View.GONE);
        progressHelpUs.setVisibility(View.VISIBLE);
        presenter.getCommentTypes();
    }

    @OnClick(R.id.btnCloseHelpUs)
    void onCloseClick() {
        finish();
    }

    /**
     * Sends the selected comment type with the written comment; the comment must not be blank.
     */
    @OnClick(R.id.btnSubmitHelpUs)
    void onSubmitClick() {
        // Trimmed first, so a comment of only spaces counts as empty: "  " shows the error and
        // sends nothing.
        String comment = edtHelpUsComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            edtHelpUsComment.setError(getString(R.string.pleaseEnterComment));
            return;
        }
        // The dialog stays up until the presenter answers; both onHelpUsSuccess and onHelpUsError
        // close it.
        showProgressDialog("");
        presenter.helpUs(new HelpUsRequest(commentTypesAdapter.getSelectedCommentType(), comment));
    }

    @Override
    public void onCommentTypesLoaded(List<CommentType> commentTypes) {
        progressHelpUs.setVisibility(View.GONE);
        // A fresh adapter per load; the chosen type is held by the adapter, not by this activity.
        commentTypesAdapter = new CommentTypesAdapter(commentTypes);
        rvCommentTypes.setAdapter(commentTypesAdapter);
        lnrHelpUsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHelpUsSuccess() {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.helpUsSuccess));
        // Finishing after the toast closes the form once the comment has been sent.
        finish();
    }

    /**
     * The comment types could not be loaded: the form stays hidden and the message shows instead.
     */
    @Override
    public void onError(String error) {
        progressHelpUs.setVisibility(View.GONE);
        txtErrorHelpUs.setText(error);
        txtErrorHelpUs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHelpUsError(String error) {
        // The form and its text stay as they are, so the user can submit again.
        destroyDialog();
        UIUtilities.showToast(context, error);
    }
}
