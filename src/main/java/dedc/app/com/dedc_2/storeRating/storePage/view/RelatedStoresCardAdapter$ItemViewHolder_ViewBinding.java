/*
 * Looks up each of the fourteen view fields of RelatedStoresCardAdapter.ItemViewHolder in the
 * card's root view by resource id and assigns it, then sets them all back to null in unbind. Each
 * lookup passes a description of its field, so a missing id or a wrong view type can be reported
 * by field name. The field-to-id pairs here must match the @BindView annotations on ItemViewHolder
 * and the ids in the card layout. A field added to the holder without a matching line here is not
 * assigned by this class.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class RelatedStoresCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards means the bindings are already cleared.
   */
  private RelatedStoresCardAdapter.ItemViewHolder target;

  public RelatedStoresCardAdapter$ItemViewHolder_ViewBinding(RelatedStoresCardAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required. One absent id in the inflated card fails the whole binding
    // instead of leaving that field null.
    target.cardRelatedSearch = Utils.findRequiredViewAsType(source, R.id.ded_store_page_card_related_search, "field 'cardRelatedSearch'", CardView.class);
    target.rlRelatedSearch = Utils.findRequiredViewAsType(source, R.id.rlRelatedSearch, "field 'rlRelatedSearch'", RelativeLayout.class);
    target.imgRelatedSearch = Utils.findRequiredViewAsType(source, R.id.ded_img_search_header, "field 'imgRelatedSearch'", ImageView.class);
    target.txtRelatedSearchTitle = Utils.findRequiredViewAsType(source, R.id.ded_txt_search_header, "field 'txtRelatedSearchTitle'", TextView.class);
    target.imgRelatedUserSearch = Utils.findRequiredViewAsType(source, R.id.imgReviewerUserRelated, "field 'imgRelatedUserSearch'", ImageView.class);
    target.txtRelatedSearchUserComment = Utils.findRequiredViewAsType(source, R.id.ded_store_page_related_reviewer_comment, "field 'txtRelatedSearchUserComment'", TextView.class);
    target.txtRelatedSearchUserName = Utils.findRequiredViewAsType(source, R.id.ded_store_page_related_reviewer_name, "field 'txtRelatedSearchUserName'", TextView.class);
    target.txtRelatedSearchUserReviewDate = Utils.findRequiredViewAsType(source, R.id.ded_store_page_related_reviewer_date, "field 'txtRelatedSearchUserReviewDate'", TextView.class);
    // This field holds a RatingBar, matching the class argument passed to the lookup, which sets
    // the view type returned.
    target.txtRelatedSearchReviewRating = Utils.findRequiredViewAsType(source, R.id.ded_store_page_related_rating, "field 'txtRelatedSearchReviewRating'", RatingBar.class);
    target.txtRelatedSearchReviewReviewNumber = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_related_number, "field 'txtRelatedSearchReviewReviewNumber'", TextView.class);
    target.txtRelatedSearchTotalRatingNumber = Utils.findRequiredViewAsType(source, R.id.ded_store_page_related_total_rating, "field 'txtRelatedSearchTotalRatingNumber'", TextView.class);
    target.lnrRelatedSearchRating = Utils.findRequiredViewAsType(source, R.id.lnrRelatedSearchRating, "field 'lnrRelatedSearchRating'", LinearLayout.class);
    target.lnrRelatedSearchReviewer = Utils.findRequiredViewAsType(source, R.id.lnrRelatedSearchReviewer, "field 'lnrRelatedSearchReviewer'", LinearLayout.class);
    // Which view a field gets depends only on the id given in its line, not on how the field is
    // named.
    target.lnrRelatedSearchReviewerUserData = Utils.findRequiredViewAsType(source, R.id.ded_store_page_lay_related_one_user_data, "field 'lnrRelatedSearchReviewerUserData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedStoresCardAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, every field is null, so the holder no longer refers to any of the card's
    // views.
    target.cardRelatedSearch = null;
    target.rlRelatedSearch = null;
    target.imgRelatedSearch = null;
    target.txtRelatedSearchTitle = null;
    target.imgRelatedUserSearch = null;
    target.txtRelatedSearchUserComment = null;
    target.txtRelatedSearchUserName = null;
    target.txtRelatedSearchUserReviewDate = null;
    target.txtRelatedSearchReviewRating = null;
    target.txtRelatedSearchReviewReviewNumber = null;
    target.txtRelatedSearchTotalRatingNumber = null;
    target.lnrRelatedSearchRating = null;
    target.lnrRelatedSearchReviewer = null;
    target.lnrRelatedSearchReviewerUserData = null;
  }
}
