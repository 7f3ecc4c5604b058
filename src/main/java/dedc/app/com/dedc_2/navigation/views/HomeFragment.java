/*
 * Runs the home screen, which offers a language toggle, complaint tiles, complaint tracking,
 * profile or login, chat, a privacy-policy link and a card showing one random store review. On
 * creation it binds views, builds the shared loading dialog and asks RandomReviewPresenter for a
 * review, which comes back through onRandomReviewLoaded or onError. A complaint tile first shows a
 * warning dialog. If the nationality lookup list is empty when the user continues, a shouldOpen
 * flag records which flow was requested and the host listener is asked to fetch nationalities. The
 * host then calls onNationalitiesLoaded or onNationalitiesError, which re-shows the pending dialog
 * or reports the error.
 */
package dedc.app.com.dedc_2.navigation.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.complaint_tracking.ComplaintsTrackingActivity;
import dedc.app.com.dedc_2.complaints.activities.consumer_home.ConsumerActivity;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.customviews.CustomOkCancelScrollableDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.complaints.utils.LoadingDialog;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.navigation.presenter.RandomReviewPresenter;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.redesign.login.view.ManageProfileActivity;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.smartprotectionchat.ChatActivity;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;
import dedc.app.com.dedc_2.utilities.Utils;

public class HomeFragment extends AbstractBaseFragment implements RandomReviewView {

    @BindView(R.id.ded_setlocale)
    DedButton ded_setlocale;
    @BindView(R.id.lnrRandomReview)
    LinearLayout lnrRandomReview;
    @BindView(R.id.imgReviewer)
    ImageView imgReviewer;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.txtReview)
    TextView txtReview;
    @BindView(R.id.txtReviewerName)
    TextView txtReviewerName;
    @BindView(R.id.txtPrivacyPolicy)
    TextView txtPrivacyPolicy;
    @BindView(R.id.ratingBarReview)
    RatingBar ratingBarReview;
    /**
     * Set from getActivity() in onCreateViewImpl. The presenter, Picasso and several click
     * handlers read it, so they depend on the view having been created first.
     */
    private Context context;
    private HomeFragmentInteractionListener homeFragmentInteractionListener;
    private LoadingDialog loadingDialog;
    /**
     * The two flags record which complaint flow is waiting for nationalities. When both are set,
     * onNationalitiesLoaded gives the business flow priority.
     */
    private boolean shouldOpenConsumerComplaint;
    private boolean shouldOpenBusinessComplaint;
    private RandomReviewPresenter randomReviewPresenter;
    /**
     * Holds the last store the presenter delivered, which may be null. It is passed unchanged to
     * StorePageActivity when the review card is clicked.
     */
    private Store mStore;


    @Override
    protected View onCreateViewImpl(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ded_fragment_home, container, false);
        ButterKnife.bind(this, view);
        // showProgress, hideProgress, onResume and both dialog listeners use this dialog, so it
        // must exist before any of them run.
        loadingDialog = new LoadingDialog(getActivity(), getString(R.string.page_state_loading_text));

        // The button shows the language the user can switch to: Arabic active shows the English
        // icon, and any other locale shows the Arabic icon.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            ded_setlocale.setBackgroundResource(R.drawable.ded_icon_english);


        } else {
            ded_setlocale.setBackgroundResource(R.drawable.ded_icon_arabic);

        }


        context = getActivity();
        randomReviewPresenter = new RandomReviewPresenter(context, this);
        // Passing this as the view means the result arrives asynchronously in onRandomReviewLoaded
        // or onError.
        randomReviewPresenter.getRandomReview();


        setPrivacyPolicyText();


        return view;
    }

    /**
     * Flips the locale, swaps the icon to match, then lets the host re-apply the locale. The cast
     * requires the host activity to be a HomeActivity.
     */
    @OnClick(R.id.ded_setlocale)
    public void setLocale() {

        if (DEDLocaleUtility.getInstance().isArabic()) {


            DEDLocaleUtility.getInstance().initEnglishLocale();
            ded_setlocale.setBackgroundResource(R.drawable.ded_icon_arabic);


        } else {

            DEDLocaleUtility.getInstance().initArabicLocale();
            ded_setlocale.setBackgroundResource(R.drawable.ded_icon_english);
        }

        ((HomeActivity) getActivity()).setlocale();
    }


    @OnClick(R.id.consumerComplaintRL)
    public void consumerComplaintOnClick() {
        // Not cancelable, so the dialog closes only through continue or cancel, and the choice
        // goes to dialogConsumerWarningListener.
        CustomOkCancelScrollableDialog customOkCancelPopUp = new CustomOkCancelScrollableDialog(getActivity(), getString(R.string.warning_before_consumer_complain), getString(R.string.continu), getString(R.string.cancel), dialogConsumerWarningListener);
        customOkCancelPopUp.setCancelable(false);
        customOkCancelPopUp.show();
    }

    @OnClick(R.id.businessComplaintRL)
    public void businessComplaintOnClick() {
        CustomOkCancelScrollableDialog customOkCancelPopUp = new CustomOkCancelScrollableDialog(getActivity(), getString(R.string.warning_before_business_complain), getString(R.string.continu), getString(R.string.cancel), dialogBusinessWarningListener);
        customOkCancelPopUp.setCancelable(false);

        customOkCancelPopUp.show();
    }

    /**
     * Called once the host has loaded nationalities. It re-shows the warning dialog rather than
     * opening the activity directly, so continuing re-runs the list checks. If neither flag is
     * set, nothing happens.
     */
    public void onNationalitiesLoaded() {

        if (shouldOpenBusinessComplaint) {
            hideProgress();
            businessComplaintOnClick();
        } else if (shouldOpenConsumerComplaint) {
            hideProgress();
            consumerComplaintOnClick();
        }
    }

    /**
     * Errors are shown only while a complaint request is pending; otherwise they are ignored. The
     * flags are left as they are.
     */
    public void onNationalitiesError(String message) {

        if (shouldOpenBusinessComplaint || shouldOpenConsumerComplaint) {
            hideProgress();
            Utils.showSnackbar(getActivity(), message);
        }

    }

    @OnClick(R.id.trackComplaintRL)
    public void trackComplaintOnClick() {
        Intent intent = new Intent(getActivity(), ComplaintsTrackingActivity.class);
        startActivity(intent);

    }

    /**
     * A logged-in user goes to profile management and returns early; anyone else gets the login
     * screen.
     */
    @OnClick(R.id.imgProfile)
    public void profileOnClick() {
        if (LoginSession.getInstance().isUserLoggedIn()) {
            ManageProfileActivity.startActivity(context);
            return;
        }

        startActivity(LoginActivity.createActivity(getActivity(), false));
    }

    @OnClick(R.id.layout_smart_protection)
    public void setSmartProtectionOnClick() {
        Intent intent = new Intent(context, ChatActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the consumer warning. An empty nationality list defers to the host. Otherwise all
     * lookup tables must be filled before ConsumerActivity starts. The loading dialog shown before
     * launch is dismissed in onResume.
     */
    OnDailogListener dialogConsumerWarningListener = new OnDailogListener() {
        @Override
        public void onOK() {

            if (DBLookUp.getNationalityList().size() == 0) {
                showProgress();
                shouldOpenConsumerComplaint = true;
                // The business flag is cleared because onNationalitiesLoaded checks it first; if
                // it stayed set, the business dialog would open instead.
                shouldOpenBusinessComplaint = false;
                if (homeFragmentInteractionListener != null) {

                    homeFragmentInteractionListener.onNationalitiesUnavailable();
                }
            } else {
                shouldOpenConsumerComplaint = false;
                if (checkDbAvailabilty()) {
                    loadingDialog.show();
                    Intent intent = new Intent(getActivity(), ConsumerActivity.class);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Mirrors the consumer listener but starts BusinessHomeActivity. The consumer flag is not
     * touched here, and the business flag wins in onNationalitiesLoaded anyway.
     */
    OnDailogListener dialogBusinessWarningListener = new OnDailogListener() {
        @Override
        public void onOK() {
            if (DBLookUp.getNationalityList().size() == 0) {
                showProgress();
                shouldOpenBusinessComplaint = true;
                if (homeFragmentInteractionListener != null)
                    homeFragmentInteractionListener.onNationalitiesUnavailable();

            } else {
                shouldOpenBusinessComplaint = false;
                if (checkDbAvailabilty()) {
                    loadingDialog.show();
                    Intent intent = new Intent(getActivity(), BusinessHomeActivity.class);
                    startActivity(intent);
                }
            }


        }

        @Override
        public void onCancel() {

        }
    };

    private void setPrivacyPolicyText() {

        SpannableString spanString = new SpannableString(getString(R.string.privacyPolicy));
        // Underlines the whole text, from 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        txtPrivacyPolicy.setText(spanString);

        txtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the terms screen with the privacy-policy title, and the indicator selects
                // the mode that is not the terms-and-conditions page.
                TermsConditions.startActivity(context, true, getString(R.string.privacyPolicy), TermsConditions.TermsAndConditionsIndicator.NotOpenTermsAndCondition);

            }
        });
    }

    /**
     * Returns true only when all six lookup lists are non-empty. If any list is empty it shows the
     * denied snackbar and returns false. For example, 5 nationalities with 0 locations gives
     * false.
     */
    private boolean checkDbAvailabilty() {
        if (!(DBLookUp.getNationalityList().size() > 0 && DBLookUp.getLocationList().size() > 0 && DBLookUp.getComplaintTypeList().size() > 0 && DBLookUp.getCommercialList().size() > 0 && DBLookUp.getCurrencyCodeList().size() > 0 && DBLookUp.getInquiryCategoryList().size() > 0)) {
            Utils.showSnackbar(getActivity(), getString(R.string.ded_process_denied_msg));
            return false;
        }
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        // The base class gets no presenter; this fragment's presenter is kept separately in
        // randomReviewPresenter.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    public void setHomeFragmentInteractionListener(HomeFragmentInteractionListener homeFragmentInteractionListener) {
        this.homeFragmentInteractionListener = homeFragmentInteractionListener;
    }

    public void showProgress() {
        loadingDialog.show();
    }

    public void hideProgress() {
        loadingDialog.cancel();
    }

    @Override
    public void showProgressDialog(String message) {
        super.showProgressDialog(message);
    }

    /**
     * Runs on every return to the screen, so the basket is emptied each time. Cancelling the
     * loading dialog removes the one shown just before a complaint activity was started.
     */
    @Override
    public void onResume() {
        super.onResume();

        Basket.getInstance().clearBasket();
        loadingDialog.cancel();
    }


    @OnClick(R.id.lnrRandomReview)
    public void onClick() {
        // If no review has loaded yet, mStore is null when passed on.
        StorePageActivity.startActivity(context, mStore);
    }

    @Override
    public void onRandomReviewLoaded(Store store) {
        mStore = store;

        // The card is filled only when the store has at least one review, and only the first
        // review is used. An empty or null list leaves the card's visibility and contents
        // unchanged.
        if (store != null && store.getReviewsList() != null && store.getReviewsList().size() > 0) {
            lnrRandomReview.setVisibility(View.VISIBLE);
            txtStoreName.setText(store.getName());
            // Wraps the title in double quotes, so Great becomes "Great".
            txtReview.setText(String.format("\"%s\"", store.getReviewsList().get(0).getReviewTitle()));

            // Without a reviewer, the name, rating and avatar keep their previous values; only the
            // store name and title are updated.
            if (store.getReviewsList().get(0).getReviewer() != null) {

                String reviewerName = DEDLocaleUtility.getInstance().isArabic() ? store.getReviewsList().get(0).getReviewer().getNameAr() : store.getReviewsList().get(0).getReviewer().getName();
                txtReviewerName.setText(String.format("%s %s", getString(R.string.by), reviewerName));

                ratingBarReview.setRating((float) store.getRating());
                // The avatar URL is BASE_URL followed by the reviewer's image path, and the
                // profile drawable is shown until it loads.
                Picasso.with(context).load(DEDConstants.BASE_URL + store.getReviewsList().get(0).getReviewer().getImageURL())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_profile_pic)).into(imgReviewer);
            }


        }
    }

    /**
     * Failures leave the review card as it was.
     */
    @Override
    public void onError(String message) {
    }

    /**
     * Implemented by the host. Only onNationalitiesUnavailable is called in this class; the host
     * must answer it by calling onNationalitiesLoaded or onNationalitiesError.
     */
    public interface HomeFragmentInteractionListener {
        void onForceLogin(int tab);

        void onNationalitiesUnavailable();
    }


}
