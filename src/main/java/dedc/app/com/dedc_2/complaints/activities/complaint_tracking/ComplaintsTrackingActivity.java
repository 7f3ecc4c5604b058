/*
 * Screen where a user types a complaint id and sees its tracking card. The keyboard search action
 * and the search icon both trim the input and reject empty or badly formed ids with a snackbar.
 * Otherwise they hide the keyboard and pass the upper-cased id to the presenter. The presenter
 * answers through the view callbacks: each success replaces the list's contents with the one
 * record and rebuilds the adapter, and an error shows a snackbar.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsTrackingActivity extends AbstractBaseAppCompatActivity implements ComplaintTrackView {


    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.searchET)
    DedEditText searchET;
    @BindView(R.id.searchIV)
    ImageView searchIV;
    @BindView(R.id.complaintRV)
    RecyclerView complaintRV;
    /**
     * This list is shared with the adapter by reference. It is cleared and refilled in place, and
     * the adapter is rebuilt rather than notified of changes.
     */
    List<ComplaintTrackObject> complaintTrackObjList = new ArrayList<>();
    private ComplaintTrackingAdapter mComplaintTrackingAdapter;
    private LoadingDialog loadingDialog;
    private ComplaintTrackPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaints_tracking);

        // Binding has to come before initActionBar and initRV, because both read the bound toolBar
        // and complaintRV.
        ButterKnife.bind(this);
        initActionBar();
        presenter = new ComplaintTrackPresenterImpl(this);

        loadingDialog = new LoadingDialog(this, this.getString(R.string.page_state_loading_text));
        initRV();

        // The hint is built as id label, a period, the example label, a colon and the hint in
        // parentheses, formatted with the app's number locale.
        searchET.setHint(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%s. %s: (%s)", getString(R.string.complaint_id), getString(R.string.example), getString(R.string.complaintHint)));
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for other actions, or when a
                // check fails, leaves the event to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(searchET.getText().toString().trim().isEmpty()){
                        Utils.showSnackbar(ComplaintsTrackingActivity.this,
                                ComplaintsTrackingActivity.this.getString(R.string.ded_error_id_empty));
                    }else if(isComplaintIdValid(searchET.getText().toString().trim())){

                        Utils.hideSoftKey(ComplaintsTrackingActivity.this, searchET);
                        // Validation accepts either letter case, but the id sent is upper-cased;
                        // for example, "ab-12-345" passes and is sent as "AB-12-345".
                        presenter.getComplaintTrack(searchET.getText().toString().toUpperCase().trim());
                        return true;
                    }else{
                        Utils.showSnackbar(ComplaintsTrackingActivity.this,
                                ComplaintsTrackingActivity.this.getString(R.string.invalidComplaintId));
                    }
                }
                return false;
            }
        });

        // The search icon applies the same empty and format checks as the keyboard action.
        searchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchET.getText().toString().trim().isEmpty()){
                    Utils.showSnackbar(ComplaintsTrackingActivity.this,
                            ComplaintsTrackingActivity.this.getString(R.string.ded_error_id_empty));
                }else if(isComplaintIdValid(searchET.getText().toString().trim())){
                    Utils.hideSoftKey(ComplaintsTrackingActivity.this, searchET);
                    presenter.getComplaintTrack(searchET.getText().toString().toUpperCase().trim());
                }else{
                    Utils.showSnackbar(ComplaintsTrackingActivity.this,
                            ComplaintsTrackingActivity.this.getString(R.string.invalidComplaintId));
                }
            }
        });

    }

    private void initActionBar() {

        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(getString(R.string.complaint_tracking));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

    }

    private void initRV() {
        mComplaintTrackingAdapter = new ComplaintTrackingAdapter(this, complaintTrackObjList);
        complaintRV.setLayoutManager(new LinearLayoutManager(this));
        complaintRV.setAdapter(mComplaintTrackingAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty because the presenter is created directly in onCreate.
     */
    @Override
    protected void setUpPresenter() {

    }

    /*
    Minimal Complaint Id Validation
     */
    private boolean isComplaintIdValid(String complaintId){
        // The pattern requires two to four letters, a hyphen, exactly two digits, a hyphen, then
        // one or more digits, and matches must cover the whole string. For example, "ABC-21-7"
        // passes, while "A-21-7" and "ABC-2-7" fail.
        final String COMPLAIN_ID_PATTERN = "\\b[a-zA-Z]{2,4}[-][0-9]{2}[-][0-9]+$";

        boolean isValid = complaintId.matches(COMPLAIN_ID_PATTERN);

        // A rejected id also removes any card already shown, so validation changes the list as a
        // side effect.
        if(!isValid){
            if (complaintTrackObjList.size() > 0) {
                complaintTrackObjList.clear();
                initRV();
            }
        }
        return isValid;
    }

    @Override
    public void showProgress(String message) {
        // The message argument is ignored; the dialog shows the loading text it was given in
        // onCreate.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.cancel();

    }

    @Override
    public void onSuccess(final ComplaintTrackObject complaintTrackObject) {
        // runOnUiThread runs the update immediately when already on the UI thread, and otherwise
        // posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                complaintTrackObjList.clear();
                complaintTrackObjList.add(complaintTrackObject);
                initRV();
                hideProgress();
            }
        });
    }

    @Override
    public void onError(final String msg) {
        // hideProgress runs on the calling thread, while the snackbar goes through runOnUiThread.
        hideProgress();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(ComplaintsTrackingActivity.this, msg);
            }
        });
    }
}
