/*
 * Shows one reviewer's profile and rating breakdown on a single screen. A caller opens it through
 * startActivity with a Reviewer parcelable. onCreate fills the profile part straight away from
 * that Reviewer, then asks ReviewerSummeryPresenter for the summary by user name. The presenter
 * reports back through onReviewerSummeryLoaded or onError. Both callbacks hide the spinner; only a
 * non-null summary reveals the title and search containers and fills the five per-rating bars.
 */
package dedc.app.com.dedc_2.storeRating.reviewerSummery;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.ReviewerSummeryRequest;
import dedc.app.com.dedc_2.api.response.ReviewerSummery;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.storeRating.models.Reviewer;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.presenter.ReviewerSummeryPresenter;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.view.ReviewerSummeryView;

public class ReviewerSummeryActivity extends AbstractBaseAppCompatActivity implements ReviewerSummeryView {

    /**
     * Intent extra key shared by startActivity (writer) and onCreate (reader).
     */
    private static final String KEY_REVIEWER = "key_reviewer";


    @BindView(R.id.progressTerrible)
    ProgressBar progressTerrible;
    @BindView(R.id.progressPoor)
    ProgressBar progressPoor;
    @BindView(R.id.progressAverage)
    ProgressBar progressAverage;
    @BindView(R.id.progressVeryGood)
    ProgressBar progressVeryGood;
    @BindView(R.id.progressExcellent)
    ProgressBar progressExcellent;
    @BindView(R.id.txtReviewerTotalReviews)
    TextView txtReviewerTotalReviews;
    @BindView(R.id.reviewerLikesNo)
    TextView reviewerLikesNo;
    @BindView(R.id.reviewerDisLikesNo)
    TextView reviewerDisLikesNo;
    @BindView(R.id.txtReviewerCategory)
    TextView txtReviewerCategory;
    @BindView(R.id.txtReviewerName)
    TextView txtReviewerName;
    @BindView(R.id.txtReviewerNationality)
    TextView txtReviewerNationality;
    @BindView(R.id.imgReviewerStar)
    ImageView imgReviewerStar;
    private ImageView imgReviewer;
    @BindView(R.id.txtExcellentReviewsCount)
    TextView txtExcellentReviewsCount;
    @BindView(R.id.txtVeryGoodReviewsCount)
    TextView txtVeryGoodReviewsCount;
    @BindView(R.id.txtAverageReviewsCount)
    TextView txtAverageReviewsCount;
    @BindView(R.id.txtPoorReviewsCount)
    TextView txtPoorReviewsCount;
    @BindView(R.id.txtTerribleReviewsCount)
    TextView txtTerribleReviewsCount;
    @BindView(R.id.txtErrorReviewerSummery)
    TextView txtErrorReviewerSummery;
    @BindView(R.id.progressReviewerSummery)
    ProgressBar progressReviewerSummery;
    @BindView(R.id.lnrTitleContainer)
    LinearLayout lnrTitleContainer;
    @BindView(R.id.lnrSearchContainer)
    LinearLayout lnrSearchContainer;
    /**
     * Points at this activity; it is set in onCreate and used for Picasso, drawables and the
     * presenter.
     */
    private Context context;
    /**
     * Created only when the intent carries a reviewer, so it stays null otherwise.
     */
    private ReviewerSummeryPresenter presenter;

    private Reviewer reviewer;

    /**
     * Entry point for other screens: the reviewer travels as a parcelable extra under
     * KEY_REVIEWER.
     */
    public static void startActivity(Context context, Reviewer reviewer) {
        Intent intent = new Intent(context, ReviewerSummeryActivity.class);
        intent.putExtra(KEY_REVIEWER, reviewer);
        context.startActivity(intent);
    }


    /**
     * Left empty: the presenter needs the reviewer's user name, so onCreate builds it once the
     * extra has been read.
     */
    @Override
    protected void setUpPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviewer_summery);
        imgReviewer = (ImageView) findViewById(R.id.imgReviewer);
        // Must follow setContentView, because the generated binding looks every annotated view up
        // in the inflated layout and fails if one is missing.
        ButterKnife.bind(this);
        context = this;

        reviewer = getIntent().getParcelableExtra(KEY_REVIEWER);
        // Without a reviewer extra nothing is requested, so the screen keeps its layout defaults
        // and the spinner is never shown.
        if (reviewer != null) {

            // Kept invisible rather than gone so the layout keeps its space until a summary
            // arrives and onReviewerSummeryLoaded makes them visible.
            lnrSearchContainer.setVisibility(View.INVISIBLE);
            lnrTitleContainer.setVisibility(View.INVISIBLE);

            progressReviewerSummery.setVisibility(View.VISIBLE);

            // The profile fields come from the intent alone, so they appear before the network
            // summary returns.
            loadReviewerData();

            presenter = new ReviewerSummeryPresenter(context, this);
            ReviewerSummeryRequest request = new ReviewerSummeryRequest(reviewer.getUserName());
            // The result arrives later through onReviewerSummeryLoaded or onError, because this
            // activity is passed to the presenter as its view.
            presenter.getReviewerSummery(request);
        }
    }

    /**
     * Fills the header from the intent's Reviewer. The membership type must be non-null, because
     * toLowerCase is called on it for the badge choice.
     */
    private void loadReviewerData() {
        // The image path is appended to DEDConstants.BASE_URL; the same user icon is shown while
        // loading and when loading fails.
        Picasso.with(context).load(String.valueOf(DEDConstants.BASE_URL + reviewer.getImageURL()))
                .placeholder(R.drawable.ic_username).error(R.drawable.ic_username).fit().centerCrop().into(imgReviewer);
        txtReviewerCategory.setText(String.format("%s %s", reviewer.getMembershipType(), getString(R.string.reviewer)));
        // small star for the badge image
        Drawable rankStarDrawable = null;
        // large star drawn at the start of the category text
        Drawable rankStarBigDrawable = null;
        // Matching is case-insensitive, e.g. "Golden" selects the gold pair. A type that matches
        // no case leaves both drawables null, so the views keep whatever the layout gave them.
        switch (reviewer.getMembershipType().toLowerCase()) {
            case "golden":
                // gold
                rankStarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_golden_reviewer);
                rankStarBigDrawable = ContextCompat.getDrawable(context, R.drawable.ic_gold_reviewer_large);
                break;
            case "silver":
                rankStarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_silver_reviewer);
                rankStarBigDrawable = ContextCompat.getDrawable(context, R.drawable.ic_silver_reviewer_large);
                //silver
                break;
            case "normal":
                rankStarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_normal_reviewer);
                rankStarBigDrawable = ContextCompat.getDrawable(context, R.drawable.ic_normal_reviewer_large);
                break;
            case "platinum":
                rankStarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_platinum_reviewer);
                rankStarBigDrawable = ContextCompat.getDrawable(context, R.drawable.ic_platinum_reviewer_large);

        }
        if (rankStarDrawable != null) {
            imgReviewerStar.setImageDrawable(rankStarDrawable);
        }

        if (rankStarBigDrawable != null) {
            // The start slot is the left side in left-to-right layouts and the right side in
            // right-to-left layouts, so the star sits before the text in Arabic too.
            txtReviewerCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(rankStarBigDrawable, null, null, null);
        }

        if (DEDLocaleUtility.getInstance().isArabic()) {
            txtReviewerName.setText(reviewer.getNameAr());
        } else {
            txtReviewerName.setText(reviewer.getName());
        }
        txtReviewerNationality.setText(reviewer.getAdress());

    }

    /**
     * Presenter callback for a finished request. A null summary shows the open_on_phone message
     * instead of the breakdown, and the containers stay invisible.
     */
    @Override
    public void onReviewerSummeryLoaded(ReviewerSummery reviewerSummery) {
        progressReviewerSummery.setVisibility(View.GONE);
        if (reviewerSummery != null) {
            lnrTitleContainer.setVisibility(View.VISIBLE);
            lnrSearchContainer.setVisibility(View.VISIBLE);
            // Counts are formatted with the app's numbers locale, e.g. 12 thumbs up becomes "12"
            // followed by the localized likes label.
            reviewerLikesNo.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getTotalNumbOfThumbUp(),getString(R.string.ded_str_likes)));
            reviewerDisLikesNo.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getTotalNumbOfThumbDown(),getString(R.string.ded_str_dislikes)));
            txtReviewerTotalReviews.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getTotalNumbOfReviews(),getString(R.string.ded_str_reviews)));

            setExcellentData(reviewerSummery);
            setVeryGoodData(reviewerSummery);
            setAverageData(reviewerSummery);
            setPoorData(reviewerSummery);
            setTerribleData(reviewerSummery);
        }else {
            txtErrorReviewerSummery.setText(getString(R.string.open_on_phone));
            txtErrorReviewerSummery.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title and search containers stay invisible here, so only the message is shown where the
     * summary would be.
     */
    @Override
    public void onError(String errorMessage) {
        progressReviewerSummery.setVisibility(View.GONE);
        txtErrorReviewerSummery.setText(errorMessage);
        txtErrorReviewerSummery.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnCloseSummery)
    void onCloseClicked(){
        finish();
    }

    /**
     * Each rating bar is scaled to the total review count. For example, 20 reviews with 5
     * excellent fills a quarter of the bar. setMax must come before setProgress because progress
     * is clamped to the current maximum, which defaults to 100. A total of zero gives a maximum of
     * zero, so the bar stays empty.
     */
    private void setExcellentData(ReviewerSummery reviewerSummery) {
        txtExcellentReviewsCount.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getExcellent(),getString(R.string.ded_str_reviews)));
        progressExcellent.setMax(reviewerSummery.getTotalNumbOfReviews());
        progressExcellent.setProgress(reviewerSummery.getExcellent());

    }

    /**
     * Same scheme as setExcellentData, using the very good count.
     */
    private void setVeryGoodData(ReviewerSummery reviewerSummery) {
        txtVeryGoodReviewsCount.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getVeryGood(), getString(R.string.ded_str_reviews)));
        progressVeryGood.setMax(reviewerSummery.getTotalNumbOfReviews());
        progressVeryGood.setProgress(reviewerSummery.getVeryGood());

    }

    /**
     * Same scheme, using the average count.
     */
    private void setAverageData(ReviewerSummery reviewerSummery) {
        txtAverageReviewsCount.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getAverage(), getString(R.string.ded_str_reviews)));
        progressAverage.setMax(reviewerSummery.getTotalNumbOfReviews());
        progressAverage.setProgress(reviewerSummery.getAverage());
    }

    /**
     * Same scheme, using the poor count.
     */
    private void setPoorData(ReviewerSummery reviewerSummery) {
        txtPoorReviewsCount.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getPoor(), getString(R.string.ded_str_reviews)));
        progressPoor.setMax(reviewerSummery.getTotalNumbOfReviews());
        progressPoor.setProgress(reviewerSummery.getPoor());
    }

    /**
     * Same scheme, using the terrible count.
     */
    private void setTerribleData(ReviewerSummery reviewerSummery) {
        txtTerribleReviewsCount.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", reviewerSummery.getTerrible(), getString(R.string.ded_str_reviews)));
        progressTerrible.setMax(reviewerSummery.getTotalNumbOfReviews());
        progressTerrible.setProgress(reviewerSummery.getTerrible());
    }
}
