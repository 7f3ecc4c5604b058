/*
 * Copies the views of the store page layout into fields of a StorePageFragment and routes clicks
 * on the add-review button to its onAddReviewClick method. The constructor looks up each view by
 * id in the given root view and fails if a required view is missing or has the wrong type, so a
 * layout change that drops or retypes one of these ids fails as soon as binding runs. The
 * constructor keeps the fragment and the clickable button in fields so that unbind can later null
 * every view field and detach the listener. Each binding object is meant to be unbound once,
 * because a second unbind throws.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

/**
 * Holds view references for one fragment from construction until unbind; the fragment must declare
 * every field assigned here with a type matching the lookup.
 */
public class StorePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private StorePageFragment target;

  /**
   * The add-review button is kept here as well as in the fragment's field so unbind can still
   * remove its click listener after the fragment's fields are nulled.
   */
  private View view7f090072;

  /**
   * The descriptions passed to each lookup, such as "field 'imgHeader'", only appear in the error
   * message when a view is missing or cannot be cast.
   */
  public StorePageFragment_ViewBinding(final StorePageFragment target, View source) {
    this.target = target;

    View view;
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.ded_store_page_scroll_view, "field 'mainScrollView'", NestedScrollView.class);
    target.rlTOpStore = Utils.findRequiredViewAsType(source, R.id.rlTOpStore, "field 'rlTOpStore'", RelativeLayout.class);
    // These three views are fetched as plain View with no type check, so any view kind with these
    // ids binds without error.
    target.cardLayoutOne = Utils.findRequiredView(source, R.id.cardLayoutOne, "field 'cardLayoutOne'");
    target.cardLayoutTwo = Utils.findRequiredView(source, R.id.cardLayoutTwo, "field 'cardLayoutTwo'");
    target.ReviewCardTitle = Utils.findRequiredView(source, R.id.ded_store_page_review_title, "field 'ReviewCardTitle'");
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.ded_img_store_header, "field 'imgHeader'", ImageView.class);
    target.textStoreDetailsTitle = Utils.findRequiredViewAsType(source, R.id.ded_store_page_title, "field 'textStoreDetailsTitle'", TextView.class);
    target.txtTotalReviewTitle = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_number, "field 'txtTotalReviewTitle'", TextView.class);
    target.ratingStoreDetails = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rating, "field 'ratingStoreDetails'", RatingBar.class);
    target.txtOpeningNow = Utils.findRequiredViewAsType(source, R.id.ded_store_page_openingNow, "field 'txtOpeningNow'", TextView.class);
    target.txtHoursFrom = Utils.findRequiredViewAsType(source, R.id.ded_store_page_item_hours_from, "field 'txtHoursFrom'", TextView.class);
    target.txtHoursTo = Utils.findRequiredViewAsType(source, R.id.ded_store_page_item_hours_to, "field 'txtHoursTo'", TextView.class);
    target.lnrAddress = Utils.findRequiredViewAsType(source, R.id.ded_store_page_lnr_addr, "field 'lnrAddress'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.ded_store_page_address_txt, "field 'txtAddress'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.ded_store_page_phone_txt, "field 'txtMobile'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.ded_store_page_web_txt, "field 'txtWebsite'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.ded_store_page_photo_gallery, "field 'recyclerview'", RecyclerView.class);
    target.txtPhotosTitle = Utils.findRequiredViewAsType(source, R.id.txtPhotosTitle, "field 'txtPhotosTitle'", TextView.class);
    target.txtPhotoitemsNumber = Utils.findRequiredViewAsType(source, R.id.ded_store_page_photos_items, "field 'txtPhotoitemsNumber'", TextView.class);
    target.txtReviewTitle = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_title, "field 'txtReviewTitle'", TextView.class);
    target.ratingStoreDetailsReview = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_rating, "field 'ratingStoreDetailsReview'", RatingBar.class);
    target.txtTotalReview = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_review_number, "field 'txtTotalReview'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_details_gv, "field 'gridView'", RecyclerView.class);
    target.reviewCardsList = Utils.findRequiredViewAsType(source, R.id.ded_store_page_reviews_cards, "field 'reviewCardsList'", RecyclerView.class);
    target.btnReadReviewAll = Utils.findRequiredViewAsType(source, R.id.btnReadReviewAll, "field 'btnReadReviewAll'", Button.class);
    target.relatedSearchCardsList = Utils.findRequiredViewAsType(source, R.id.ded_store_page_search_gallery, "field 'relatedSearchCardsList'", RecyclerView.class);
    target.txtSearchTitle = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_question, "field 'txtSearchTitle'", TextView.class);
    target.progressStoresDetail = Utils.findRequiredViewAsType(source, R.id.progressStoresDetail, "field 'progressStoresDetail'", ProgressBar.class);
    target.progressStoresReview = Utils.findRequiredViewAsType(source, R.id.progressStoresReview, "field 'progressStoresReview'", ProgressBar.class);
    target.progressStoresRelatedSearch = Utils.findRequiredViewAsType(source, R.id.progressStoresRelatedSearch, "field 'progressStoresRelatedSearch'", ProgressBar.class);
    // The description names both the field and the click method, so a missing button is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.btnAddYourReview, "field 'btnAddYourReview' and method 'onAddReviewClick'");
    // Checks that the view found above is a Button before storing it.
    target.btnAddYourReview = Utils.castView(view, R.id.btnAddYourReview, "field 'btnAddYourReview'", Button.class);
    view7f090072 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the earlier click
    // has finished, so a quick double tap calls onAddReviewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the fragment, so the button keeps the fragment reachable
        // until the listener is removed in unbind.
        target.onAddReviewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes any later unbind call hit the null
    // check and throw.
    StorePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view tree, so that tree
    // is not held past this point.
    target.mainScrollView = null;
    target.rlTOpStore = null;
    target.cardLayoutOne = null;
    target.cardLayoutTwo = null;
    target.ReviewCardTitle = null;
    target.imgHeader = null;
    target.textStoreDetailsTitle = null;
    target.txtTotalReviewTitle = null;
    target.ratingStoreDetails = null;
    target.txtOpeningNow = null;
    target.txtHoursFrom = null;
    target.txtHoursTo = null;
    target.lnrAddress = null;
    target.txtAddress = null;
    target.txtMobile = null;
    target.txtWebsite = null;
    target.recyclerview = null;
    target.txtPhotosTitle = null;
    target.txtPhotoitemsNumber = null;
    target.txtReviewTitle = null;
    target.ratingStoreDetailsReview = null;
    target.txtTotalReview = null;
    target.gridView = null;
    target.reviewCardsList = null;
    target.btnReadReviewAll = null;
    target.relatedSearchCardsList = null;
    target.txtSearchTitle = null;
    target.progressStoresDetail = null;
    target.progressStoresReview = null;
    target.progressStoresRelatedSearch = null;
    target.btnAddYourReview = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // anonymous class.
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
