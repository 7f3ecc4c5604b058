/*
 * Shows the reviews for one store in a StorePageReviewFragment, placed in one container on tablets
 * and another on phones. The store, a review count and a place-owner flag come in as intent extras
 * and are passed straight to the fragment. When the fragment asks for login, a dialog is shown,
 * its cancel callback opens LoginActivity, and a successful login refreshes the fragment.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.view.StorePageReviewFragment;

public class StorePageReviewActivity extends AbstractBaseAppCompatActivity implements StorePageReviewFragment.StorePageReviewFragmentListener, OnDailogListener {

    Context context;
    private static final int REQUEST_CODE_LOGIN = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Store storeData;
    private StorePageReviewFragment storePageReviewFragment;
    private int reviewsSize;
    private String ownerUsername;
    private boolean placeOwner;

    /**
     * value is stored under STORE_PLACE_OWNER and reaches the fragment as placeOwner.
     */
    public static void startActivity(Context context, Store store, int reviewsSize, boolean value) {
        Intent intent = new Intent(context, StorePageReviewActivity.class);
        intent.putExtra("STORE_DATA", store);
        intent.putExtra("STORE_DATA_REVIEW_SIZE", reviewsSize);
        intent.putExtra("STORE_PLACE_OWNER", value);
        context.startActivity(intent);
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_page_review_activity);
        context = this;
        storeData = getIntent().getParcelableExtra("STORE_DATA");
        // Missing extras default to 0 reviews and not an owner. STORE_DATA has no default and must
        // be present, because its name becomes the title.
        reviewsSize = getIntent().getIntExtra("STORE_DATA_REVIEW_SIZE", 0);
        placeOwner = getIntent().getBooleanExtra("STORE_PLACE_OWNER", false);

        ButterKnife.bind(this);

        // Must run before getSupportActionBar, which would otherwise return null; the toolbar is
        // bound just above.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(storeData.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

        loadFragment();

    }

    private void loadFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        storePageReviewFragment = StorePageReviewFragment.newInstance(storeData, reviewsSize, placeOwner);
        // Tablets use readAllReviewsFragmentContainer and other devices use lnrFragmentContainer,
        // so the layout in use must contain the matching id.
        if (isTablet(this)) {
            fragmentTransaction.replace(R.id.readAllReviewsFragmentContainer, storePageReviewFragment);
        } else {
            fragmentTransaction.replace(R.id.lnrFragmentContainer, storePageReviewFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void openLogin() {
        showLoginDialog();
    }

    @Override
    public void onOK() {

    }

    private void showLoginDialog() {
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_error_pleaselogin), getString(R.string.ded_str_ok), this);
        customDialog.show();
    }

    @Override
    public void onCancel() {
        Intent intent = LoginActivity.createActivity(context, false);
        // This screen always uses REQUEST_CODE_LOGIN, so onActivityResult only needs a refresh
        // case; other codes and results that are not OK are ignored.
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    if (storePageReviewFragment != null) {
                        storePageReviewFragment.refreshFragment();
                    }
                    break;
            }

        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items.
        return true;
    }

}
