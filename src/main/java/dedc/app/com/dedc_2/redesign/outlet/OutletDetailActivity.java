/*
 * Shows one outlet's details. onCreate puts the layout into pageState, sets up the collapsing
 * toolbar, review list and map, then reads the store id from the intent and asks the presenter for
 * that store while pageState shows loading. onSuccess keeps the response and fills the name,
 * rating, review count, contact lines, reviews, logo, offers and map marker from it. The map loads
 * asynchronously, so whichever of map and data arrives last places the marker. Review likes go
 * from the adapter to the presenter, whose reply is only logged.
 */
package dedc.app.com.dedc_2.redesign.outlet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.utils.DEDImageLoader;
import dedc.app.com.dedc_2.navigation.utils.HorizontalItemDecoration;
import dedc.app.com.dedc_2.outlets.OutletReviewActivity;
import dedc.app.com.dedc_2.outlets.adapter.SpecialOffersAdapter;
import dedc.app.com.dedc_2.redesign.outlet.adapter.OutletReviewAdapter;
import dedc.app.com.dedc_2.redesign.outlet.presenter.OutletDetailActivityPresenter;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailFragment;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailView;

import java.util.List;

public class OutletDetailActivity extends AbstractBaseAppCompatActivity implements OutletDetailView {

    @BindView(R.id.ded_outlet_detail_reviewList)
    RecyclerView mOutletListView;

    @BindView(R.id.ded_outlet_specialoffers_Rv)
    RecyclerView mOutletOffers;

    @BindView(R.id.ded_outlet_detail_logoImageView)
    CircularImageView mLogoImageView;

    @BindView(R.id.ded_outlet_detail_nameTextView)
    TextView mNameTextView;

    @BindView(R.id.ded_outlet_detail_ratingBar)
    AppCompatRatingBar mRatingBar;

    @BindView(R.id.ded_outlet_detail_review_countTextView)
    TextView mReviewCountTextView;

    @BindView(R.id.ded_outlet_detail_address_textView)
    TextView mAddressTextView;

    @BindView(R.id.ded_outlet_detail_mobile_textView)
    TextView mMobileTextView;

    @BindView(R.id.ded_outlet_detail_link_textView)
    TextView mWebsiteTextView;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;


    /**
     * Created with no list; onSuccess supplies the reviews through updateList.
     */
    private OutletReviewAdapter outletReviewAdapter;
    private SpecialOffersAdapter specialOffersAdapter;
    private OutletDetailActivityPresenter mDetailPresenter;
    private GoogleMap mLocationGoogleMap;
    /**
     * Null until onSuccess; the toolbar title, the map callback and addNewReview read it.
     */
    private StoreDetailResponse storeDetailResponse;
    /**
     * Keys of the extras addNewReview puts into the review screen's intent.
     */
    public static final String STORE_NAME = "STORE_NAME";
    public static final String STORE_ID = "STORE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflaterObj = LayoutInflater.from(this);
        View customBodyView = inflaterObj.inflate(R.layout.ded_fragment_outletdetails, null, false);
        pageState.loadView(this, customBodyView);
        // Must follow pageState.loadView, since binding searches the activity's window, which
        // holds this layout only after that call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarCollapseListener();

        initRecyclerView();
        initGoogleMap();
        String storeId = getIntent().getStringExtra(OutletDetailFragment.STORE_DETAIL_KEY);
        pageState.onLoading();
        // mDetailPresenter comes from setUpPresenter, which must already have run or this call
        // fails.
        mDetailPresenter.getStoreDetails(storeId);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow enabled in onSuccess included, acts as back.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void toolbarCollapseListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 means not yet measured; the real range is read from the app bar on the first
            // offset event. isShow records whether the store name is the current title.
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 when expanded down to minus the range when fully
                // collapsed: with a range of 300, an offset of -300 sums to 0 and shows the name,
                // while -200 sums to 100 and resets the title once if the name was showing.
                if (scrollRange + verticalOffset == 0) {
                    String title = storeDetailResponse != null ? storeDetailResponse.storeName : "";
                    collapsingToolbarLayout.setTitle(title);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    private void initGoogleMap() {
        SupportMapFragment googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        if (googleMap != null) {
            // The lambda parameter shadows the field, hence the this. prefix when storing it.
            googleMap.getMapAsync(mLocationGoogleMap -> {
                if (mLocationGoogleMap != null) {
                    this.mLocationGoogleMap = mLocationGoogleMap;
                    // Covers data that arrived before the map; otherwise moveCamera in onSuccess
                    // places the marker.
                    if (storeDetailResponse != null) {
                        moveCamera(storeDetailResponse.map, storeDetailResponse.storeName);
                    }
                }
            });
        }
    }

    private void moveCamera(StoreDetailResponse.Map storeMap, String storeName) {

        // Does nothing until the map is ready; locationX serves as latitude and locationY as
        // longitude, and the camera centres there at zoom level 13.
        if (mLocationGoogleMap != null) {
            mLocationGoogleMap.addMarker(new MarkerOptions().position(new LatLng(storeMap.locationX, storeMap.locationY)).title(storeName));
            mLocationGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(storeMap.locationX, storeMap.locationY), 13));
        }
    }

    private void initRecyclerView() {
        outletReviewAdapter = new OutletReviewAdapter(this, null);
        // Like or dislike taps go to the presenter, which answers through onReviewRating.
        outletReviewAdapter.setOnReviewRatingListener((revID, isLike) -> mDetailPresenter.setReviewRating(revID, isLike));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mOutletListView.setLayoutManager(mLayoutManager);
        mOutletListView.setNestedScrollingEnabled(false);
        mOutletListView.addItemDecoration(new HorizontalItemDecoration.Builder(this).build());
        mOutletListView.setAdapter(outletReviewAdapter);

    }

    private void initSpecialOffersRV(List<StoreDetailResponse.Offer> offers) {

        specialOffersAdapter = new SpecialOffersAdapter(this, offers, null);
        // One span in horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
        mOutletOffers.setLayoutManager(mLayoutManager);
        mOutletOffers.setNestedScrollingEnabled(true);
        mOutletOffers.addItemDecoration(new HorizontalItemDecoration.Builder(this).build());
        mOutletOffers.setAdapter(specialOffersAdapter);

    }

    @OnClick(R.id.ded_outlet_detail_add_reviewLayout)
    public void addNewReview() {
        Intent intent = new Intent(this, OutletReviewActivity.class);
        // Reads storeDetailResponse, so it relies on onSuccess having delivered the store.
        intent.putExtra(STORE_ID, storeDetailResponse.storeID);
        intent.putExtra(STORE_NAME, storeDetailResponse.storeName);
        startActivity(intent);
    }


    @Override
    public void onSuccess(StoreDetailResponse storeDetailResponse) {
        pageState.onSuccess();
        this.storeDetailResponse = storeDetailResponse;
        getSupportActionBar().setTitle(storeDetailResponse.storeName);
        collapsingToolbarLayout.setTitle(storeDetailResponse.storeName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNameTextView.setText(storeDetailResponse.storeName);
        // intValue drops the fraction, so an average of 4.7 shows as 4 stars.
        mRatingBar.setRating(storeDetailResponse.totalReviewsAvg.intValue());
        // Appending an empty string hands setText text rather than a number.
        mReviewCountTextView.setText(storeDetailResponse.totalReviewsCount + "");
        mAddressTextView.setText(storeDetailResponse.storeAddress);
        mMobileTextView.setText(storeDetailResponse.storeMobile);
        mWebsiteTextView.setText(storeDetailResponse.storeSiteUrl);
        outletReviewAdapter.updateList(storeDetailResponse.reviewsList);
        moveCamera(storeDetailResponse.map, storeDetailResponse.storeName);
        List<StoreDetailResponse.Image> image = storeDetailResponse.images;
        // Only the first image becomes the logo; with none, the logo view stays as it was.
        if (image != null && image.size() > 0) {
            String url = image.get(0).uRL;
            DEDImageLoader.getInstance().showImageFromUrl(url, mLogoImageView);
        }
        // Built here rather than in onCreate because the adapter takes the offers when
        // constructed.
        initSpecialOffersRV(storeDetailResponse.offers);
    }

    @Override
    public void onNetworkFailed() {
        pageState.onError();
    }

    @Override
    public void onFieldsMissing() {
        // Missing fields still end loading by showing the page instead of the error state.
        pageState.onSuccess();
    }

    @Override
    public void onReviewPosted(APIResponse apiResponse) {

    }

    @Override
    public void onReviewRating(OutletReviewResponse outletReviewResponse) {
        Log.d("Outlet_OutletDetai", outletReviewResponse.getData());
    }

    @Override
    protected void setUpPresenter() {
        mDetailPresenter = new OutletDetailActivityPresenter(this);
    }


}
