/*
 * Shows one store's details: name, average rating, review count, address, phone, website, logo, a
 * review list and a map marker. The store id, logo and title come from the fragment arguments.
 * onCreateViewImpl binds the views, sets up the list and map, attaches an OutletDetailPresenter
 * and asks it for the store, whose answer arrives in onSuccess. Because the map and the details
 * load independently, whichever arrives second places the marker. Load results, errors and review
 * requests go to the host activity through OutletDetailListener.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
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

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDImageLoader;
import dedc.app.com.dedc_2.navigation.utils.HorizontalItemDecoration;
import dedc.app.com.dedc_2.outlets.OutletReviewActivity;
import dedc.app.com.dedc_2.redesign.outlet.adapter.OutletReviewAdapter;
import dedc.app.com.dedc_2.redesign.outlet.presenter.OutletDetailPresenter;

import java.util.List;

public class OutletDetailFragment extends AbstractBaseFragment implements OutletDetailView {




    /**
     * Implemented by the host activity; onAttach refuses any other context, and onDetach clears
     * the reference again.
     */
    public interface OutletDetailListener {
        void onLoading();

        void onSuccess();

        void onError();

        void onWriteReviewOnTab(String storeId, String storeName);
    }

    /**
     * Argument keys read by fetchOutletDetails(); a missing key yields null.
     */
    public static String STORE_DETAIL_KEY = "store_id_key";
    public static String STORE_DETAIL_LOGO_KEY = "store_logo_key";
    public static String STORE_DETAIL_TITLE_KEY = "store_title_key";


    private OutletDetailPresenter mDetailPresenter;
    private OutletReviewAdapter outletReviewAdapter;
    private String mStoreLogo,mStoreTitle;
    /**
     * Latest loaded details; null until onSuccess, and both addNewReview() and the map callback
     * check it before use.
     */
    private StoreDetailResponse storeDetailResponse;
    GoogleMap mLocationGoogleMap;


    @BindView(R.id.ded_outlet_detail_reviewList)
    RecyclerView mOutletListView;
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

    private String RATING_DIALOG_TAG = "rating_dialog";

    private OutletDetailListener mListener;

    @Override
    protected Presenter getPresenter() {
        return mDetailPresenter;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before the list and map setup touch them, and the
        // presenter must be created and given this view before the fetch that uses it.
        View contentView = inflater.inflate(R.layout.ded_fragment_outletdetails, container, false);
        ButterKnife.bind(this, contentView);
        initRecyclerView();
        initGoogleMap();
        mDetailPresenter = new OutletDetailPresenter();
        mDetailPresenter.onTakeView(this);
        fetchOutletDetails();
        return contentView;
    }

    private void fetchOutletDetails() {
        // getArguments() must be set, otherwise this throws NullPointerException; the store id is
        // passed on even when it is null.
        String storeId = getArguments().getString(STORE_DETAIL_KEY, null);
        mStoreLogo = getArguments().getString(STORE_DETAIL_LOGO_KEY, null);
        mStoreTitle = getArguments().getString(STORE_DETAIL_TITLE_KEY, null);
        getStoreDetails(storeId);

    }

    public void getStoreDetails(String storeId) {
        mDetailPresenter.getStoreDetails(storeId);
    }

    /**
     * Public entry that sends a like or dislike for a review through the presenter, the same path
     * the adapter's rating listener takes.
     */
    public void rateReview(String reviewId, boolean like) {
        mDetailPresenter.setReviewRating(reviewId, like);
    }

    private void initGoogleMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives asynchronously. Until then mLocationGoogleMap is null and
            // moveCamera() does nothing, so details that load first are placed once it arrives.
            mapFragment.getMapAsync(googleMap -> {
                if(googleMap!=null){
                    mLocationGoogleMap=googleMap;
                    if(storeDetailResponse!=null){
                        moveCamera(storeDetailResponse.map);
                    }
                }
            });
        }
    }

    /**
     * locationX is used as latitude and locationY as longitude, and the marker carries the title
     * taken from the arguments.
     */
    void moveCamera(StoreDetailResponse.Map map){
        if(mLocationGoogleMap!=null){
            mLocationGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(map.locationX, map.locationY))
                    .title(mStoreTitle));
            // The camera centers on the store's position at zoom 13.
            mLocationGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(map.locationX, map.locationY), 13));
        }
    }

    private void initRecyclerView() {
        // The adapter starts with no list, and onSuccess fills it. Its like/dislike callback reads
        // mDetailPresenter only when a tap happens, by which time onCreateViewImpl has assigned
        // it.
        outletReviewAdapter = new OutletReviewAdapter(getActivity(), null);
        outletReviewAdapter.setOnReviewRatingListener(new OutletReviewAdapter.OnReviewRating() {
            @Override
            public void onLikeReview(String reviewId, boolean like) {
                mDetailPresenter.setReviewRating(reviewId,like);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mOutletListView.setLayoutManager(layoutManager);
        mOutletListView.setNestedScrollingEnabled(false);
        mOutletListView.addItemDecoration(new HorizontalItemDecoration.Builder(getActivity())
                .build());
        mOutletListView.setAdapter(outletReviewAdapter);

    }



    @OnClick(R.id.ded_outlet_detail_add_reviewLayout)
    public void addNewReview() {
        // Does nothing until the details have loaded, since the store id and name come from them.
        if(storeDetailResponse==null){
            return;
        }
        mListener.onWriteReviewOnTab(storeDetailResponse.storeID,storeDetailResponse.storeName);
        Intent writeReviewIntent = new Intent(getActivity(), OutletReviewActivity.class);
    }

    @Override
    public void onSuccess(StoreDetailResponse response) {
        if(mListener!=null){
            mListener.onSuccess();
        }
        this.storeDetailResponse=response;
        mNameTextView.setText(response.storeName);
        // intValue() truncates the average, so 3.7 becomes progress 3; a null average would throw
        // here.
        mRatingBar.setProgress(response.totalReviewsAvg.intValue());
        // Concatenation turns the count into text, so 12 is shown as "12".
        mReviewCountTextView.setText(response.totalReviewsCount + "");
        mAddressTextView.setText(response.storeAddress);
        mMobileTextView.setText(response.storeMobile);
        mWebsiteTextView.setText(response.storeSiteUrl);
        outletReviewAdapter.updateList(response.reviewsList);
        moveCamera(response.map);
        List<StoreDetailResponse.Image> imageList=response.images;
        // Only the first image's URL is used as the logo; with no images the logo view is left as
        // it was.
        if(imageList!=null&&imageList.size()>0){
            String imageURL=imageList.get(0).uRL;
            DEDImageLoader.getInstance().showImageFromUrl(imageURL,mLogoImageView);
        }

    }

    @Override
    public void onNetworkFailed() {
        // Network failures reach the host as onError; the null check skips this after onDetach.
        if(mListener!=null){
            mListener.onError();
        }
    }

    @Override
    public void onFieldsMissing() {
        if(mListener!=null){
            mListener.onSuccess();
        }
    }

    @Override
    public void onReviewPosted(APIResponse response) {
    }

    @Override
    public void onReviewRating(OutletReviewResponse response) {
        // Only logs the rating response's data; nothing on screen is refreshed.
        Log.d("OutletReviewResponse---",response.getData());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with RuntimeException when the host activity does not implement
        // OutletDetailListener.
        if(!(context instanceof OutletDetailFragment.OutletDetailListener)){
            throw new RuntimeException(context.toString() + " must implement OnLoginActionListener");
        }
        mListener = (OutletDetailListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener=null;
    }

}
