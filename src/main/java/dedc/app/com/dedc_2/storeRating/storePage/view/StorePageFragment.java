/*
 * Shows one store's detail page: header photo, photo strip, ratings, opening hours, address,
 * phone, website link, a static map, a rating-summary grid, up to two review cards, and related
 * stores. The store passed to newInstance is read in onCreate, and onActivityCreated asks
 * StorePagePresenter for full details. onStoreLoaded(Store) keeps the result, works out ownership,
 * fills the page, and then starts the review and related-store requests. Those results return
 * through onStoreReviewLoaded and onStoreLoaded(List). Likes, deletes and claims show a progress
 * dialog that the matching presenter callback closes. Actions that need a logged-in user go to the
 * host through whichever listener onAttach picked.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.ClaimStoreRequest;
import dedc.app.com.dedc_2.api.request.ClaimStoreRequestDetails;
import dedc.app.com.dedc_2.api.response.BrowseReviewsData;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.storeRating.addReview.AddReviewActivity;
import dedc.app.com.dedc_2.storeRating.addReview.ReplyReviewActivity;
import dedc.app.com.dedc_2.storeRating.addReview.view.AddReviewView;
import dedc.app.com.dedc_2.storeRating.helpUs.HelpUsActivity;
import dedc.app.com.dedc_2.storeRating.models.Location;
import dedc.app.com.dedc_2.storeRating.models.Period;
import dedc.app.com.dedc_2.storeRating.models.Photo;
import dedc.app.com.dedc_2.storeRating.models.RatingSummary;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.ReviewerSummeryActivity;
import dedc.app.com.dedc_2.storeRating.storeListing.presenter.StoresPresenter;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresListFragment;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresView;
import dedc.app.com.dedc_2.storeRating.storePage.GalleryActivity;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageReviewActivity;
import dedc.app.com.dedc_2.storeRating.storePage.presenter.StorePagePresenter;
import dedc.app.com.dedc_2.storeRating.storePage.presenter.StoreReviewPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One fragment serves as the view for several presenters, so results for details, reviews, likes,
 * deletes, claims and related stores all arrive as callbacks on this class and update the shared
 * fields below.
 */
public class StorePageFragment extends AbstractBaseFragment implements StoresView, StorePageView, StoreReviewView, StoreReviewLikeView, AddReviewView, RelatedStoresCardAdapter.RelatedStoresListener {


    /**
     * Stores the given store under "STORE_DATA", the key onCreate reads back, so the fragment
     * should be built through this factory for getArguments() to be non-null there.
     */
    public static StorePageFragment newInstance(Store storeItem) {
        StorePageFragment fragment = new StorePageFragment();
        Bundle args = new Bundle();
        args.putParcelable("STORE_DATA", storeItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Phone hosts set this listener. onAttach sets at most one of this and mTabletListener, so
     * handlers try this first and fall back to the tablet one.
     */
    private StorePageFragmentListener mListener;
    private StoresListFragment.StoresFragmentListener mTabletListener;


    @BindView(R.id.ded_store_page_rating)
    RatingBar ratingStoreDetails;
    @BindView(R.id.ded_store_page_title)
    TextView textStoreDetailsTitle;
    @BindView(R.id.ded_store_page_photos_items)
    TextView txtPhotoitemsNumber;
    @BindView(R.id.ded_store_page_item_hours_from)
    TextView txtHoursFrom;
    @BindView(R.id.ded_store_page_item_hours_to)
    TextView txtHoursTo;
    @BindView(R.id.ded_store_page_openingNow)
    TextView txtOpeningNow;
    @BindView(R.id.ded_store_page_address_txt)
    TextView txtAddress;
    @BindView(R.id.ded_store_page_phone_txt)
    TextView txtMobile;
    @BindView(R.id.ded_store_page_web_txt)
    TextView txtWebsite;
    @BindView(R.id.ded_store_page_rev_rating)
    RatingBar ratingStoreDetailsReview;

    @BindView(R.id.ded_store_page_rev_title)
    TextView txtReviewTitle;
    @BindView(R.id.ded_store_page_rev_review_number)
    TextView txtTotalReview;

    @BindView(R.id.ded_store_page_review_details_gv)
    RecyclerView gridView;

    @BindView(R.id.rlTOpStore)
    RelativeLayout rlTOpStore;

    @BindView(R.id.btnReadReviewAll)
    Button btnReadReviewAll;
    @BindView(R.id.btnAddYourReview)
    Button btnAddYourReview;

    @BindView(R.id.ded_store_page_reviews_cards)
    RecyclerView reviewCardsList;

    @BindView(R.id.ded_store_page_review_number)
    TextView txtTotalReviewTitle;
    @BindView(R.id.ded_store_page_review_question)
    TextView txtSearchTitle;
    @BindView(R.id.ded_store_page_review_title)
    View ReviewCardTitle;

    @BindView(R.id.ded_store_page_search_gallery)
    RecyclerView relatedSearchCardsList;

    @BindView(R.id.progressStoresDetail)
    ProgressBar progressStoresDetail;
    @BindView(R.id.progressStoresReview)
    ProgressBar progressStoresReview;
    @BindView(R.id.progressStoresRelatedSearch)
    ProgressBar progressStoresRelatedSearch;
    @BindView(R.id.cardLayoutOne)
    View cardLayoutOne;
    @BindView(R.id.cardLayoutTwo)
    View cardLayoutTwo;

    @BindView(R.id.ded_img_store_header)
    ImageView imgHeader;
    @BindView(R.id.ded_store_page_scroll_view)
    NestedScrollView mainScrollView;

    //photo
    @BindView(R.id.ded_store_page_photo_gallery)
    RecyclerView recyclerview;

    /**
     * Opens the gallery at the tapped index. photosURLs is filled in updateStorePageUI before this
     * listener reaches an adapter, so it is set by the time a photo can be tapped.
     */
    private StorePhotoAdapter.OnItemClickListener itemClickListener = new StorePhotoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            GalleryActivity.startActivity(context, photosURLs, position);
        }

        @Override
        public void onReviewItemClick(int position, int imagePosition) {

        }
    };
    /**
     * Positions passed to these callbacks index visibleReviewList, the same list the card adapter
     * was built from, so both must stay in step.
     */
    private StoresReviewCardAdapter.OnItemClickListener cardClickListener = new StoresReviewCardAdapter.OnItemClickListener() {
        @Override
        public void onLikeReview(Review reView, int position, boolean isLiked) {
            // When no user is logged in, the phone host opens login; otherwise a tablet host opens
            // login with no store attached.
            if (LoginSession.getInstance().isUserLoggedIn()) {
                // The dialog stays up until onStoreReviewLiked calls destroyDialog. viewPresenter
                // exists here because cards appear only after getStoreReviews created it.
                showProgressDialog("");
                viewPresenter.onLikeDislikeStoreReviews(reView, position, isLiked);
            } else {
                if (mListener != null) {
                    mListener.openLogin();
                } else {
                    if (mTabletListener != null) {
                        mTabletListener.openLogin(null);
                    }
                }
            }


        }

        @Override
        public void onDisLikeReview(Review reView, int position, boolean isLiked) {
            if (LoginSession.getInstance().isUserLoggedIn()) {
                showProgressDialog("");
                // Same path as a like; the isLiked flag passed through is what lets
                // onStoreReviewLiked update the dislike counters instead.
                viewPresenter.onLikeDislikeStoreReviews(reView, position, isLiked);
            } else {
                if (mListener != null) {
                    mListener.openLogin();
                } else {
                    if (mTabletListener != null) {
                        mTabletListener.openLogin(null);
                    }
                }
            }

        }

        @Override
        public void onReplyReview(int position) {
            if (LoginSession.getInstance().isUserLoggedIn()) {
                ReplyReviewActivity.startActivity(context, storeDetail, visibleReviewList.get(position));
            } else {
                if (mListener != null) {
                    mListener.openLogin();
                }
            }


        }

        @Override
        public void onDeleteReview(int position) {
            if (LoginSession.getInstance().isUserLoggedIn()) {
                // Deleting needs confirmation. Only the positive button calls the presenter, and
                // it captures the position at tap time. The progress dialog it opens is closed in
                // onDeleteReviewSuccess or onDeleteReviewError.
                UIUtilities.showBasicDialogWithoutTitle(context, getString(R.string.deleteReview), getString(R.string.delete), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewPresenter.deleteReview(visibleReviewList.get(position).getRevID(), visibleReviewList.get(position).getReviewer(), position);
                        showProgressDialog("");
                    }
                }, getString(R.string.cancel), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });

            } else {
                if (mListener != null) {
                    mListener.openLogin();
                }
            }


        }

        @Override
        public void onReviewsClicked(int position) {
            // Opens the summary of the reviewer behind the tapped card; no login check is made
            // here.
            ReviewerSummeryActivity.startActivity(context, visibleReviewList.get(position).getReviewer());
        }
    };
    private Context context;
    /**
     * Full details from the presenter, set in onStoreLoaded. The display code, the map, ownership
     * checks and claims read this field.
     */
    private Store storeItem;
    private StorePagePresenter presenter;
    /**
     * The store passed in the arguments. It supplies the fallback photos, the store handed to
     * AddReviewActivity and ReplyReviewActivity, and the place id used for claims.
     */
    private Store storeDetail;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private StoreRatingSummaryAdapter gridAdapter;
    private BrowseReviewsData reviewList;
    private StoresReviewCardAdapter cardAdapter;
    private StoreReviewPresenter viewPresenter;
    /**
     * The at most two reviews shown as cards. The like, delete and reply handlers index into it by
     * adapter position.
     */
    private List<Review> visibleReviewList;
    private ArrayList<String> photosURLs;
    private StorePhotoAdapter adapter;
    private RelatedStoresCardAdapter cardSearchAdapter;
    private List<Store> relatedStores;
    private StoresPresenter relatedStorepresenter;
    /**
     * True when the logged-in user owns this store. It is computed on load and on refresh, then
     * passed to the review card adapter and the full reviews screen.
     */
    private boolean owner;


    /**
     * A logged-in user goes straight to AddReviewActivity. Otherwise the phone host opens login
     * for result with request code 2, or the tablet host opens login carrying the loaded store.
     */
    @OnClick(R.id.btnAddYourReview)
    void onAddReviewClick() {

        if (LoginSession.getInstance().isUserLoggedIn()) {
            AddReviewActivity.startActivity(context, storeDetail);
        } else {
            if (mListener != null) {
                mListener.openLoginForResult(2);
            } else {
                if (mTabletListener != null) {
                    mTabletListener.openLogin(storeItem);
                }
            }
        }

    }

    /**
     * Gestures are turned off so the map acts as a fixed preview. The map fragment is created only
     * after storeItem is set, so plotting can start right away.
     */
    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            map.getUiSettings().setAllGesturesEnabled(false);
            loadStoresOnMap(storeItem);

        }
    };

    /**
     * Does nothing until both the map and the store exist. It draws one pin, titled with the store
     * name, at the store's coordinates, then reveals the page content.
     */
    private void loadStoresOnMap(Store storeItem) {

        if (storeItem != null && map != null) {
            map.clear();
            LatLng latLngMarker = new LatLng(storeItem.getGeometry().getLocation().getLat(), storeItem.getGeometry().getLocation().getLng());
            LatLng latLng = new LatLng(storeItem.getGeometry().getLocation().getLat(), storeItem.getGeometry().getLocation().getLng());
            MarkerOptions mOptions = new MarkerOptions()
                    .position(latLngMarker)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin))
                    .title(storeItem.getName());
            map.addMarker(mOptions);
            // The blue my-location dot is shown when either location permission is granted, but
            // its recenter button stays hidden.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
            }

            // Because getInfoWindow returns null, the map keeps its default window frame and fills
            // it with the view from getInfoContents, which shows the marker title in the map_popup
            // layout.
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoContents(Marker marker) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View v = inflater.inflate(R.layout.map_popup, null);
                    TextView lblTitle = v.findViewById(R.id.txtlbl);
                    lblTitle.setText(marker.getTitle());

                    return v;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

            });
            // Jumps to the pin at zoom 15, then animates out to zoom 12 over 2000 ms.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F));
            map.animateCamera(CameraUpdateFactory.zoomTo(12F), 2000, null);
            showPlaceDetails();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This can be null if newInstance was given null; onActivityCreated handles that case by
        // hiding the page.
        storeDetail = getArguments().getParcelable("STORE_DATA");

    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_page, container, false);
        ButterKnife.bind(this, view);
        // The host activity serves as the context for adapters, presenters, dialogs and the map
        // popup, so it must be set before the setup calls below use it.
        context = getActivity();
        setupRecyclerView();
        setupGridView();
        return view;
    }

    /**
     * Returns true only when a user is logged in, the stored profile has a non-empty user name,
     * the store has an owner name, and the two match ignoring case; for example "Ali" and "ALI"
     * match. It reads storeItem, so it needs loaded details.
     */
    private boolean checkIfOwnerOfPlace() {
        if (LoginSession.getInstance().isUserLoggedIn()) {
            ProfileResponse profileResponse = ProfileResponse.getLoggedInUser(context);
            if (profileResponse != null && !TextUtils.isEmpty(profileResponse.getUserName()) && storeItem.getOwnerUserName() != null) {

                return profileResponse.getUserName().equalsIgnoreCase(storeItem.getOwnerUserName());
            }

        }
        return false;
    }


    /**
     * The tablet interface is checked first, so a host implementing both is treated as a tablet. A
     * host implementing neither fails at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StoresListFragment.StoresFragmentListener) {
            mTabletListener = (StoresListFragment.StoresFragmentListener) context;
        } else {
            if (context instanceof StorePageFragmentListener) {
                mListener = (StorePageFragmentListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement StorePageFragmentListener");
            }
        }


    }


    /**
     * The presenter is created here because context is set only once the view exists. With a
     * store, content is hidden behind the spinner until onStoreLoaded; without one, the page stays
     * empty.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new StorePagePresenter(context, this);
        if (storeDetail != null) {
            hidePlaceDetails();
            presenter.getStoreDetails(storeDetail);
        } else {
            mainScrollView.setVisibility(View.GONE);
            rlTOpStore.setVisibility(View.GONE);
        }

    }

    /**
     * Swaps the page content for the details spinner; showPlaceDetails reverses it.
     */
    private void hidePlaceDetails() {
        progressStoresDetail.setVisibility(View.VISIBLE);
        mainScrollView.setVisibility(View.GONE);
        cardLayoutOne.setVisibility(View.GONE);
        rlTOpStore.setVisibility(View.GONE);
    }

    private void showPlaceDetails() {
        progressStoresDetail.setVisibility(View.GONE);
        mainScrollView.setVisibility(View.VISIBLE);
        cardLayoutOne.setVisibility(View.VISIBLE);
        rlTOpStore.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the list. The review spinner keeps its current state until showReviewCard or an
     * empty result hides it.
     */
    private void hideReviewCard() {

        reviewCardsList.setVisibility(View.GONE);

    }

    /**
     * Hides the review spinner and shows the title and cards once reviews are present.
     */
    private void showReviewCard() {
        progressStoresReview.setVisibility(View.GONE);
        ReviewCardTitle.setVisibility(View.VISIBLE);
        reviewCardsList.setVisibility(View.VISIBLE);
    }

    private void hideRelatedSearchList() {
        progressStoresRelatedSearch.setVisibility(View.VISIBLE);
        relatedSearchCardsList.setVisibility(View.GONE);

    }

    private void showRelatedSearchList() {
        progressStoresRelatedSearch.setVisibility(View.GONE);
        relatedSearchCardsList.setVisibility(View.VISIBLE);

    }

    /**
     * Nested scrolling is off so the outer NestedScrollView handles vertical scrolling while this
     * strip scrolls sideways.
     */
    private void setupRecyclerView() {
        /*  setup photo recyclerView for list of options*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);

    }

    /**
     * Two-column vertical grid for the rating-summary items filled in fillgridView.
     */
    private void setupGridView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridView.setNestedScrollingEnabled(false);
        gridView.setLayoutManager(linearLayoutManager);
        gridView.setHasFixedSize(true);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * A null store is ignored, so the details spinner stays visible. The options menu with claim
     * and help appears only once details arrive. An owner loses the add-review button.
     */
    @Override
    public void onStoreLoaded(Store storeItem) {
        if (storeItem != null) {
            this.storeItem = storeItem;
            owner = checkIfOwnerOfPlace();
            setHasOptionsMenu(true);
            if (owner)
                btnAddYourReview.setVisibility(View.GONE);
            updateStorePageUI(storeItem);
            showPlaceDetails();
        }
    }

    /**
     * Related stores are fetched by the store's types, and the presenter is bound to this fragment
     * so the result comes back in onStoreLoaded(List). With no types, only the spinner is hidden.
     */
    private void getRelatedStoreSearch(Store storeItem) {
        if (storeItem.getTypes() != null && storeItem.getTypes().size() > 0) {
            relatedStorepresenter = new StoresPresenter(context, this);
            relatedStorepresenter.getWhatPeopleAreTalkingAbout(storeItem.getTypes());
            hideRelatedSearchList();
        } else {
            progressStoresRelatedSearch.setVisibility(View.GONE);
        }
    }

    private StoresFilters createFiltersObject(@Nullable Location location, String distance, List<String> cards, boolean isCard) {
        if (cards != null && cards.size() != 0)
            return new StoresFilters(location, distance, cards.get(0), isCard);
        else
            return new StoresFilters(location, distance, "", isCard);

    }

    /**
     * A new review presenter is made for each load and kept, because the like and delete handlers
     * call it later. The list stays hidden until onStoreReviewLoaded.
     */
    private void getStoreReviews(Store storeItem) {
        viewPresenter = new StoreReviewPresenter(context, this, 2);
        viewPresenter.getStoreReviews(storeItem);
        hideReviewCard();
    }

    /**
     * Fills every section from the loaded store. It creates the map only on the first call and
     * then starts the review and related-store requests, so it runs once per details load.
     */
    private void updateStorePageUI(Store storeItem) {
        List<Photo> photos = storeItem.getPhotos();
        // Falls back to the argument store's photos when the loaded store has none.
        if (photos == null || photos.size() == 0) {
            photos = storeDetail.getPhotos();
        }
        if (photos != null && photos.size() > 0) {
            Picasso.with(context).load(String.valueOf(photos.get(0).getuRL())).placeholder(R.drawable.home_header_bg)
                    .error(R.drawable.home_header_bg).fit().centerCrop().into(imgHeader);
            // The first photo becomes the header here and is also reported to a phone host.
            if (mListener != null) {
                mListener.onMainImageLoaded(photos.get(0).getuRL());
            }
            photosURLs = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                photosURLs.add(photos.get(i).getuRL());
            }

            adapter = new StorePhotoAdapter(context, photosURLs, itemClickListener);

            recyclerview.setAdapter(adapter);
            // The count label uses the plural string above one. For example, 3 photos gives "3 "
            // plus the plural string, and 1 photo gives "1 " plus the singular string.
            if (photos.size() > 1) {
                String title = photos.size() + " " + getString(R.string.ded_photos_title);
                txtPhotoitemsNumber.setText(title);

            } else {
                String title = photos.size() + " " + getString(R.string.ded_str_photo);
                txtPhotoitemsNumber.setText(title);
            }

        } else {
            txtPhotosTitle.setVisibility(View.GONE);
        }
        textStoreDetailsTitle.setText(storeItem.getName());
        ratingStoreDetails.setRating((float) storeItem.getRating());

        // Any count up to one, including zero, uses the single-review string.
        if (storeItem.getTotalReviews() > 1) {
            String total = storeItem.getTotalReviews() + " " + getString(R.string.review);
            txtTotalReviewTitle.setText(total);
        } else {
            String total = storeItem.getTotalReviews() + " " + getString(R.string.single_review);
            txtTotalReviewTitle.setText(total);
        }
        if (storeItem.getOpeningHours() != null) {
            // Only a closed store changes this label, to red closed text. An open store keeps the
            // layout's own text.
            if (!storeItem.getOpeningHours().isOpenNow()) {
                txtOpeningNow.setText(getString(R.string.ded_str_closed));
                txtOpeningNow.setTextColor(Color.RED);
            }
            if (storeItem.getOpeningHours().getPeriods() != null) {
                Period periodItem = getPeriodTimeOfToday();
                // A period with no close time is shown as open 24 hours and the "to" label is
                // hidden. Otherwise the open time and the "to" text plus the close time are shown.
                if (periodItem.close != null) {
                    txtHoursFrom.setText(periodItem.open.time);
                    String formatTwo = getString(R.string.to) + periodItem.close.time;
                    txtHoursTo.setText(formatTwo);
                } else {
                    txtHoursFrom.setText(getString(R.string.hours24));
                    txtHoursTo.setVisibility(View.GONE);
                }
            }
        } else {
            txtHoursFrom.setVisibility(View.GONE);
            txtOpeningNow.setVisibility(View.GONE);
        }
        if (storeItem.getFormattedAddress() != null) {
            txtAddress.setText(storeItem.getFormattedAddress());
        } else {
            lnrAddress.setVisibility(View.GONE);
        }
        if (storeItem.getFormattedPhoneNumber() != null) {
            txtMobile.setText(String.valueOf(storeItem.getFormattedPhoneNumber()));
        } else {
            txtMobile.setVisibility(View.GONE);
        }

        if (storeItem.getWebsite() != null) {
            txtWebsite.setText(getString(R.string.visit_website));
            txtWebsite.setOnClickListener(txtWebsiteClickAction);
        } else {
            txtWebsite.setVisibility(View.GONE);
        }
        txtReviewTitle.setText(String.valueOf(storeItem.getRating()));
        ratingStoreDetailsReview.setRating((float) storeItem.getRating());
        if (storeItem.getTotalReviews() > 1) {
            txtTotalReview.setText(storeItem.getTotalReviews() + " " + getString(R.string.review));
        } else {
            txtTotalReview.setText(storeItem.getTotalReviews() + " " + getString(R.string.single_review));
        }


        FragmentManager fm = getChildFragmentManager();
        // The map fragment is added only once. Later calls reuse it, and the map is plotted from
        // onMapReady.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map, mapFragment).commit();
            mapFragment.getMapAsync(onMapReadyCallback);
        }
        // Hidden here and shown again by fillgridView when the store has a rating summary.
        ReviewCardTitle.setVisibility(View.GONE);

        fillgridView(storeItem);
        getStoreReviews(storeItem);
        getRelatedStoreSearch(storeItem);
    }

    /**
     * Picks today's opening period. A list long enough for today's index is read as Sunday first,
     * so the index is DAY_OF_WEEK minus one: Wednesday (4) reads get(3) and Saturday (7) reads
     * get(6). A list too short to hold today's index, such as a single entry, gives its first entry.
     */
    private Period getPeriodTimeOfToday() {
        Calendar calendar = Calendar.getInstance();
        Period periodItem;
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (storeItem.getOpeningHours().getPeriods().size() >= day) {
            switch (day) {
                case Calendar.SUNDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(0);
                    break;
                case Calendar.MONDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(1);
                    break;
                case Calendar.TUESDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(2);
                    break;
                case Calendar.WEDNESDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(3);
                    break;
                case Calendar.THURSDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(4);
                    break;
                case Calendar.FRIDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(5);
                    break;
                case Calendar.SATURDAY:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(6);
                    break;
                default:
                    periodItem = storeItem.getOpeningHours().getPeriods().get(0);
                    break;
            }
        } else {
            periodItem = storeItem.getOpeningHours().getPeriods().get(0);
        }


        return periodItem;
    }

    /**
     * Shows the summary card and fills the two-column grid only when the store has a rating
     * summary; otherwise the card keeps its layout visibility.
     */
    private void fillgridView(Store storeItem) {
        if (storeItem.getRatingSummary() != null) {
            cardLayoutTwo.setVisibility(View.VISIBLE);
            ReviewCardTitle.setVisibility(View.VISIBLE);
            List<RatingSummary> ratingSummaries = storeItem.getRatingSummary();
            gridAdapter = new StoreRatingSummaryAdapter(context, ratingSummaries);
            gridView.setAdapter(gridAdapter);
        }

    }


    /**
     * Opens the store's website in whatever app handles a VIEW intent for that URI.
     */
    private View.OnClickListener txtWebsiteClickAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String url = String.valueOf(storeItem.getWebsite());
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    };

    /**
     * With no reviews, only the spinner is hidden, so the cards and the read-all button stay
     * hidden.
     */
    @Override
    public void onStoreReviewLoaded(BrowseReviewsData browseReviewsData) {
        if (browseReviewsData != null && browseReviewsData.getTotalNumber() != 0) {
            reviewList = browseReviewsData;
            setUpCardReviewsList();
            updateStorePageReviewCardUI(browseReviewsData);
            showReviewCard();
        } else {
            progressStoresReview.setVisibility(View.GONE);
        }

    }

    private void setUpCardReviewsList() {
        /*  setup review cards recyclerView*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        reviewCardsList.setNestedScrollingEnabled(false);
        reviewCardsList.setLayoutManager(linearLayoutManager);
        reviewCardsList.setHasFixedSize(true);
    }

    /**
     * "Read all" appears only when the total exceeds two. For example, with 5 reviews the cards
     * show get(0) and get(1). With two or fewer, the response's own list is shown as is.
     */
    private void updateStorePageReviewCardUI(BrowseReviewsData browseReviewsData) {

        if (browseReviewsData.getTotalNumber() > 2) {
            btnReadReviewAll.setVisibility(View.VISIBLE);
            btnReadReviewAll.setOnClickListener(onOpenAllReviewsScreen);
        }
        visibleReviewList = new ArrayList<>();
        if (browseReviewsData.getReviewList().size() > 2) {
            for (int i = 0; i < 2; i++) {
                visibleReviewList.add(browseReviewsData.getReviewList().get(i));
            }
        } else {
            visibleReviewList = browseReviewsData.getReviewList();
        }
        checkLikedAndDislikedReviews();
        cardAdapter = new StoresReviewCardAdapter(context, visibleReviewList, owner, cardClickListener);
        reviewCardsList.setAdapter(cardAdapter);

    }

    /**
     * Asks each visible review to recompute its liked and disliked flags from the context.
     * refreshFragment calls this again so the flags match the newly logged-in user.
     */
    private void checkLikedAndDislikedReviews() {
        if (visibleReviewList != null) {
            for (int i = 0; i < visibleReviewList.size(); i++) {
                visibleReviewList.get(i).isLikedCheck(context);
                visibleReviewList.get(i).isDisLikedCheck(context);
            }
        }
    }

    /**
     * Opens the full review list with the total, cast to int, and the owner flag so owner actions
     * stay the same there.
     */
    private View.OnClickListener onOpenAllReviewsScreen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (reviewList != null && reviewList.getTotalNumber() != 0)
                StorePageReviewActivity.startActivity(getActivity(), storeItem, (int) reviewList.getTotalNumber(), owner);

        }
    };

    /**
     * isLiked says whether the request succeeded; isLike says whether it was a like or a dislike.
     * For example, a disliked review with 4 likes and 2 dislikes that is then liked ends liked,
     * with 5 likes and 1 dislike. The card is redrawn whatever the outcome.
     */
    @Override
    public void onStoreReviewLiked(Boolean isLiked, int position, boolean isLike) {
        destroyDialog();
        if (isLiked) {
            if (isLike) {
                visibleReviewList.get(position).setLiked(true);
                visibleReviewList.get(position).setTotalLike(visibleReviewList.get(position).getTotalLike() + 1);
                if (visibleReviewList.get(position).isDisLiked()) {
                    visibleReviewList.get(position).setDisLiked(false);
                    visibleReviewList.get(position).setTotalDisLike(visibleReviewList.get(position).getTotalDisLike() - 1);
                }
            } else {
                visibleReviewList.get(position).setDisLiked(true);
                visibleReviewList.get(position).setTotalDisLike(visibleReviewList.get(position).getTotalDisLike() + 1);
                if (visibleReviewList.get(position).isLiked()) {
                    visibleReviewList.get(position).setLiked(false);
                    visibleReviewList.get(position).setTotalLike(visibleReviewList.get(position).getTotalLike() - 1);
                }
            }
        }
        cardAdapter.notifyItemChanged(position);
    }

    /**
     * Result of the related-store search. The spinner is hidden even when the list is empty.
     */
    @Override
    public void onStoreLoaded(List<Store> stores) {
        progressStoresRelatedSearch.setVisibility(View.GONE);
        if (stores != null && stores.size() != 0) {
            txtSearchTitle.setVisibility(View.VISIBLE);
            setUpCardRelatedSearchList();
            updateRelatedSearchCardsWithData(stores);
            showRelatedSearchList();
        }
    }

    /**
     * Keeps only stores with a non-null review list. relatedStores then matches adapter positions
     * for onRelatedStoreClicked. If none remain, the section title and list are hidden.
     */
    private void updateRelatedSearchCardsWithData(List<Store> relatedStores) {
        this.relatedStores = new ArrayList<>();
        for (Store store : relatedStores) {
            if (store.getReviewsList() != null)
                this.relatedStores.add(store);
        }
        if (this.relatedStores.size() != 0) {
            cardSearchAdapter = new RelatedStoresCardAdapter(context, this.relatedStores, this);
            relatedSearchCardsList.setAdapter(cardSearchAdapter);
        } else {
            txtSearchTitle.setVisibility(View.GONE);
            relatedSearchCardsList.setVisibility(View.GONE);
        }
    }

    private void setUpCardRelatedSearchList() {
        /*  setup related stores recyclerView*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        relatedSearchCardsList.setNestedScrollingEnabled(false);
        relatedSearchCardsList.setLayoutManager(linearLayoutManager);
        relatedSearchCardsList.setHasFixedSize(true);
    }

    @Nullable
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ded_menu_store, menu);
    }

    /**
     * Both menu items appear only after setHasOptionsMenu in onStoreLoaded.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.ded_menu_claim_store:
                claimStore();
                return true;
            case R.id.ded_menu_help_us:
                helpUs();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the help screen for logged-in users; otherwise only a phone host is asked to open
     * login.
     */
    private void helpUs() {
        if (LoginSession.getInstance().isUserLoggedIn()) {
            HelpUsActivity.startActivity(context);
        } else {
            if (mListener != null)
                mListener.openLogin();
        }
    }

    /**
     * Checks four cases in order. A claim pending approval shows a toast. A store with no owner
     * sends a claim with storeDetail's place id. A store owned by the current user shows the
     * already-yours toast. Any other owner shows the already-claimed toast. Logged-out users are
     * sent to login.
     */
    private void claimStore() {
        if (LoginSession.getInstance().isUserLoggedIn()) {
            ProfileResponse profileResponse = ProfileResponse.getLoggedInUser(context);
            if (storeItem != null && (storeItem.getCurrentUserClaimStatus() != null && storeItem.getCurrentUserClaimStatus().equalsIgnoreCase("pending on approval"))) {
                UIUtilities.showToast(context, getString(R.string.storePendingClaimStatus));
            } else {
                if (storeItem != null && TextUtils.isEmpty(storeItem.getOwnerUserName())) {
                    showProgressDialog("");
                    ClaimStoreRequestDetails claimStoreRequestDetails = new ClaimStoreRequestDetails("", "Y", storeDetail.getPlaceId(), "");
                    ClaimStoreRequest claimStoreRequest = new ClaimStoreRequest(claimStoreRequestDetails);
                    presenter.claimStore(claimStoreRequest);

                } else {
                    if (profileResponse != null && profileResponse.getUserName().equalsIgnoreCase(storeItem.getOwnerUserName())) {
                        UIUtilities.showToast(context, getString(R.string.storeAlreadyClaimedByYou));
                    } else {
                        UIUtilities.showToast(context, getString(R.string.storeAlreadyClaimed));
                    }

                }
            }


        } else {
            if (mListener != null) {
                mListener.openLogin();
            } else {
                if (mTabletListener != null) {
                    mTabletListener.openLogin(null);
                }
            }
        }


    }

    /**
     * Shows the server message and closes the claim progress dialog.
     */
    @Override
    public void onClaimStoreError(String message) {
        UIUtilities.showToast(context, message);
        destroyDialog();
    }

    /**
     * Marks the claim as pending locally, so a second tap on claim hits the pending branch without
     * another request.
     */
    @Override
    public void onClaimStoreSuccess() {
        storeItem.setCurrentUserClaimStatus("pending on approval");
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.claimStoreSuccessMsg));
    }

    @Override
    public void onCriteriaLoaded(List<SubmitCriteria> stores) {

    }

    @Override
    public void onCriteriaError(String message) {

    }

    /**
     * Acts only on a non-null message, closing the dialog and confirming with a toast.
     */
    @Override
    public void onReviewAdded(String message) {
        if (message != null) {
            destroyDialog();
            UIUtilities.showToast(context, getString(R.string.reviewAdded));
        }
    }

    /**
     * On success, the card is removed from visibleReviewList and the whole list is redrawn, so
     * later positions shift down by one.
     */
    @Override
    public void onDeleteReviewSuccess(boolean isSuccess, int position) {
        destroyDialog();
        if (isSuccess) {
            visibleReviewList.remove(position);
            cardAdapter.notifyDataSetChanged();
            UIUtilities.showToast(context, getString(R.string.deleteReviewSuccessMsg));
        } else {
            UIUtilities.showToast(context, getString(R.string.common_error));
        }
    }

    @Override
    public void onDeleteReviewError(String message) {
        destroyDialog();
        UIUtilities.showToast(context, message);
    }


    /**
     * Clears the dialog and all three spinners. Content visibility is left as it was, so hidden
     * sections stay hidden.
     */
    @Override
    public void onError(String errorMessage) {
        destroyDialog();
        progressStoresDetail.setVisibility(View.GONE);
        progressStoresReview.setVisibility(View.GONE);
        progressStoresRelatedSearch.setVisibility(View.GONE);
    }

    /**
     * Bound like the fields above; updateStorePageUI hides these when the store has no address or
     * no photos.
     */
    @BindView(R.id.ded_store_page_lnr_addr)
    LinearLayout lnrAddress;
    @BindView(R.id.txtPhotosTitle)
    TextView txtPhotosTitle;


    /**
     * Opens a new store page for the tapped related store, indexing the filtered relatedStores
     * list.
     */
    @Override
    public void onRelatedStoreClicked(int pos) {
        StorePageActivity.startActivity(context, relatedStores.get(pos));
    }

    /**
     * Phone hosts must implement this interface. openLoginForResult is used by add review with
     * request code 2, and onMainImageLoaded passes on the header photo URL.
     */
    public interface StorePageFragmentListener {
        void openLogin();

        void onMainImageLoaded(String placeUrl);

        void openLoginForResult(int requestCode);
    }

    /**
     * Meant to be called by the host after login. It recomputes ownership, hides add-review for an
     * owner, re-checks like flags, and pushes the owner flag into an existing card adapter before
     * redrawing.
     */
    public void refreshFragment() {
        owner = checkIfOwnerOfPlace();
        if (owner)
            btnAddYourReview.setVisibility(View.GONE);
        checkLikedAndDislikedReviews();
        if (cardAdapter != null) {
            cardAdapter.setOwner(owner);
            cardAdapter.notifyDataSetChanged();
        }
    }

}
