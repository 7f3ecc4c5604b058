/*
 * Shows one store's page: a toolbar titled with the store name, a header image and a
 * StorePageFragment built from the same Store. The Store arrives as a parcelable extra and must be
 * present, because onCreate reads its name without a null check. When the fragment asks for login,
 * the activity records which request code to use and shows a please-login dialog. The dialog's
 * cancel callback opens LoginActivity, and a successful result either refreshes the fragment or
 * moves on to AddReviewActivity.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.BaseActivity;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.storeRating.addReview.AddReviewActivity;
import dedc.app.com.dedc_2.storeRating.models.Photo;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.view.StorePageFragment;

public class StorePageActivity extends BaseActivity implements StorePageFragment.StorePageFragmentListener, OnDailogListener {
    /**
     * REQUEST_CODE_LOGIN only refreshes the fragment after login, while
     * REQUEST_CODE_LOGIN_ADD_REVIEW, which is public so it can be passed to openLoginForResult,
     * continues to adding a review.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    public static final int REQUEST_CODE_LOGIN_ADD_REVIEW = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Context context;

    private Store storeDataObject;
    private StorePageFragment storePageFragment;
    /**
     * Request code for the next login launch. It is -1 until openLogin or openLoginForResult sets
     * it, and it is reset to -1 after the add-review path.
     */
    private int loginRequestCode = -1;

    @BindView(R.id.imgStore)
    ImageView imgStore;

    public static void startActivity(Context context, Store storeData) {
        Intent intent = new Intent(context, StorePageActivity.class);
        intent.putExtra("STORE_DATA", storeData);
        context.startActivity(intent);
    }

    /**
     * Instance version of startActivity, using the same extra key.
     */
    public void start(Context context, Store storeData) {
        Intent intent = new Intent(context, StorePageActivity.class);
        intent.putExtra("STORE_DATA", storeData);
        context.startActivity(intent);
    }

    @Override
    protected void setUpPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ded_activity_store_page);

        context = this;
        ButterKnife.bind(this);
        storeDataObject = getIntent().getParcelableExtra("STORE_DATA");
        setToolbar(toolbar, storeDataObject.getName(), true);
        // The first store photo, if there is one, becomes the header; otherwise the header stays
        // on the placeholder until onMainImageLoaded supplies a URL.
        if (storeDataObject.getPhotos() != null && storeDataObject.getPhotos().size() > 0) {
            Photo photo = storeDataObject.getPhotos().get(0);
            Picasso.with(context).load(String.valueOf(photo.getuRL())).placeholder(R.drawable.home_header_bg).error(R.drawable.home_header_bg).into(imgStore);
        }


        // Must run after storeDataObject is read, since the fragment is built from it.
        loadFragment();

    }


    private void loadFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        storePageFragment = StorePageFragment.newInstance(storeDataObject);
        fragmentTransaction.replace(R.id.lnrFragmentContainer, storePageFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void openLogin() {
        loginRequestCode = REQUEST_CODE_LOGIN;
        showLoginDialog();
    }

    @Override
    public void openLoginForResult(int requestCode) {
        loginRequestCode = requestCode;
        showLoginDialog();
    }

    @Override
    public void onMainImageLoaded(String uRL) {
        if (storeDataObject.getPhotos() == null || storeDataObject.getPhotos().size() <= 0)
            Picasso.with(context).load(uRL).placeholder(R.drawable.home_header_bg).error(R.drawable.home_header_bg).fit().centerCrop().into(imgStore);
    }

    private void showLoginDialog() {
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.ded_error_pleaselogin), getString(R.string.ded_str_ok), this);
        customDialog.show();
    }

    @Override
    public void onOK() {

    }

    @Override
    public void onCancel() {
        // Login is started from the dialog's cancel callback, using the code saved by openLogin or
        // openLoginForResult; onOK does nothing.
        Intent intent = LoginActivity.createActivity(context, false);
        startActivityForResult(intent, loginRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed logins are ignored. For example, a successful login after
        // openLoginForResult(2) resets the code to -1 and opens AddReviewActivity for this store.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    if (storePageFragment != null) {
                        storePageFragment.refreshFragment();
                    }
                    break;
                case REQUEST_CODE_LOGIN_ADD_REVIEW:
                    loginRequestCode = -1;
                    AddReviewActivity.startActivity(context, storeDataObject);
                    break;
            }

        }
    }
}
