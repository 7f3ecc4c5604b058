/*
 * Shows a store's reviews in a vertical list that loads more pages as the user scrolls, and
 * handles like, dislike, reply and delete actions on each card. newInstance packs the store, its
 * review count and an owner flag into arguments, and onCreate reads them. onCreateViewImpl then
 * binds the list and builds the adapter over the shared reviewList. onActivityCreated creates
 * StoreReviewPresenter and asks for the first page. The presenter reports back through
 * onStoreReviewLoaded, onStoreReviewLiked and the delete callbacks, which change reviewList in
 * place and refresh the adapter. Actions that need a signed-in user send a logged-out user to the
 * host activity's openLogin instead.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.BrowseReviewsData;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.storeRating.addReview.ReplyReviewActivity;
import dedc.app.com.dedc_2.storeRating.addReview.view.AddReviewView;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.ReviewerSummeryActivity;
import dedc.app.com.dedc_2.storeRating.storePage.presenter.StoreReviewPresenter;

import java.util.ArrayList;
import java.util.List;

public class StorePageReviewFragment extends AbstractBaseFragment implements StoreReviewView,
    StoreReviewLikeView, AddReviewView {
  /**
   * Argument keys written by newInstance and read back in onCreate.
   */
  private static final String STORE_DATA = "STORE_DATA";
  private static final String STORE_DATA_REVIEW_SIZE = "STORE_DATA_REVIEW_SIZE";
  private static final String STORE_PLACE_OWNER = "STORE_PLACE_OWNER";
  /**
   * Bound in onCreateViewImpl; it can only be used between view creation and unbinding.
   */
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  private StoresReviewCardAdapter adapter;
  private LinearLayoutManager manager;
  /**
   * The adapter receives this same list object, so adding or removing items here and then
   * notifying the adapter is how the cards change; card positions index straight into it.
   */
  private List<Review> reviewList;
  private Store storeDetailData;
  private Context context;
  private StoreReviewPresenter presenter;
  private StorePageReviewFragmentListener mListener;
  /**
   * The review count supplied by the caller; 0 skips loading entirely, otherwise it sets the value
   * passed to the presenter.
   */
  private int reviewsSize;
  private boolean owner;
  /**
   * The total reported by the last loaded page; scrolling stops asking for pages once the list
   * holds this many items.
   */
  private double totalNumber;
  /**
   * Like, dislike, reply and delete go ahead only for a logged-in user; otherwise the host's
   * openLogin runs if a host is attached.
   */
  private StoresReviewCardAdapter.OnItemClickListener cardClickListener =
      new StoresReviewCardAdapter.OnItemClickListener() {
        // isLiked is passed to the presenter and comes back as liked in onStoreReviewLiked, where
        // true applies a like and false a dislike.
        @Override public void onLikeReview(Review review, int position, boolean isLiked) {
          if (LoginSession.getInstance().isUserLoggedIn()) {
            showProgressDialog("");
            presenter.onLikeDislikeStoreReviews(review, position, isLiked);
          } else {
            if (mListener != null) {
              mListener.openLogin();
            }
          }
        }

        @Override public void onDisLikeReview(Review review, int position, boolean isLiked) {
          if (LoginSession.getInstance().isUserLoggedIn()) {
            showProgressDialog("");
            presenter.onLikeDislikeStoreReviews(review, position, isLiked);
          } else {
            if (mListener != null) {
              mListener.openLogin();
            }
          }
        }

        @Override public void onReplyReview(int position) {
          if (LoginSession.getInstance().isUserLoggedIn()) {
            ReplyReviewActivity.startActivity(context, storeDetailData, reviewList.get(position));
          } else {
            if (mListener != null) {
              mListener.openLogin();
            }
          }
        }

        // Deletion waits for the user to confirm in a dialog; the position is sent to the
        // presenter and returned as the index in onDeleteReviewSuccess.
        @Override public void onDeleteReview(int position) {
          if (LoginSession.getInstance().isUserLoggedIn()) {
            UIUtilities.showBasicDialogWithoutTitle(context, getString(R.string.deleteReview),
                getString(R.string.delete), new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    presenter.deleteReview(reviewList.get(position).getRevID(),
                        reviewList.get(position).getReviewer(), position);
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

        @Override public void onReviewsClicked(int position) {
          // Opening a reviewer's summary needs no login.
          ReviewerSummeryActivity.startActivity(context, reviewList.get(position).getReviewer());
        }
      };
  /**
   * The first page is 1 and comes from getStoreReviews; paging pre-increments, so the first scroll
   * request asks for page 2.
   */
  private int pageCount = 1;
  private int currentPage;
  /**
   * Set only by a touch drag, so scrolling not started by a drag never loads a page.
   */
  private boolean userScrolled;
  private RecyclerView.OnScrollListener recyclerViewOnScrollListener =
      new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);

          // AbsListView's touch-scroll constant has the value 1, the same as RecyclerView's
          // dragging state.
          if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            userScrolled = true;
          }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          int visibleItemCount = manager.getChildCount();
          int totalItemCount = manager.getItemCount();

          int lastVisible = manager.findLastVisibleItemPosition();

          // With a total of 25 and 10 items shown, a downward drag to position 9 meets 9 >= 9 and
          // 10 < 25, so page 2 is requested; at 25 items the check 25 < 25 fails and loading
          // stops.
          double scroll = totalNumber;

          // A downward scroll started by the user that reaches the last row requests the next page
          // while reviews remain to load
          if (userScrolled && dy > 0 && lastVisible >= totalItemCount - 1
              && totalItemCount < scroll) {
            // Cleared before the request so later scroll events cannot ask for the same page again
            // until the user drags again.
            userScrolled = false;
            if (reviewList != null) {
              additems(++pageCount);
            }
          }
        }
      };

  /**
   * Passing a reviewsSize of 0 means the fragment never requests reviews; owner is the adapter's
   * first owner flag.
   */
  public static StorePageReviewFragment newInstance(Store data, int reviewsSize, boolean owner) {
    StorePageReviewFragment fragment = new StorePageReviewFragment();
    Bundle args = new Bundle();
    args.putParcelable(STORE_DATA, data);
    args.putInt(STORE_DATA_REVIEW_SIZE, reviewsSize);
    args.putBoolean(STORE_PLACE_OWNER, owner);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
    ButterKnife.bind(this, view);
    // The activity is kept as the context for the adapter, dialogs, toasts and presenter.
    context = getActivity();
    setupRecyclerView();
    return view;
  }

  /**
   * Builds a new empty list each time the view is created; owner already holds its argument value
   * here because onCreate runs before view creation.
   */
  private void setupRecyclerView() {
    reviewList = new ArrayList<>();
    manager = new LinearLayoutManager(context);
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerview.setLayoutManager(manager);
    adapter = new StoresReviewCardAdapter(context, reviewList, owner, cardClickListener);
    recyclerview.setAdapter(adapter);
  }

  /**
   * A result with a total of 0 or a null list leaves the list unchanged. Like and dislike flags
   * are checked on every review in the list, after the new page is appended.
   */
  @Override public void onStoreReviewLoaded(BrowseReviewsData data) {
    destroyDialog();

    if (data != null) {
      if (data.getTotalNumber() != 0 && data.getReviewList() != null) {
        // Overwritten by every loaded page, so the paging limit follows the latest reported total.
        totalNumber = data.getTotalNumber();
        reviewList.addAll(data.getReviewList());
        checkLikedAndDislikedReviews();

        // The scroll listener is attached only after data arrives, so no page is requested before
        // the first page is shown.
        recyclerview.addOnScrollListener(recyclerViewOnScrollListener);
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Results for this page come back through onStoreReviewLoaded, which appends them.
   */
  private void additems(int page) {
    presenter.getStoreReviewsPagination(storeDetailData, page);
  }

  /**
   * When the server accepts the vote, like and dislike stay mutually exclusive: a disliked review
   * with 3 likes and 5 dislikes that gets a like ends liked, with 4 likes, not disliked, and 4
   * dislikes.
   */
  @Override public void onStoreReviewLiked(Boolean data, int position, boolean liked) {
    destroyDialog();
    if (data) {
      if (liked) {
        reviewList.get(position).setLiked(true);
        reviewList.get(position).setTotalLike(reviewList.get(position).getTotalLike() + 1);
        if (reviewList.get(position).isDisLiked()) {
          reviewList.get(position).setDisLiked(false);
          reviewList.get(position).setTotalDisLike(reviewList.get(position).getTotalDisLike() - 1);
        }
      } else {
        reviewList.get(position).setDisLiked(true);
        reviewList.get(position).setTotalDisLike(reviewList.get(position).getTotalDisLike() + 1);
        if (reviewList.get(position).isLiked()) {
          reviewList.get(position).setLiked(false);
          reviewList.get(position).setTotalLike(reviewList.get(position).getTotalLike() - 1);
        }
      }
    }

    // The card is redrawn even when the vote was refused.
    adapter.notifyItemChanged(position);
  }

  @Override public void onReviewAdded(String success) {
    // A null result leaves the progress dialog open and shows no toast.
    if (success != null) {
      destroyDialog();
      UIUtilities.showToast(context, getString(R.string.reviewAdded));
    }
  }

  /**
   * Dismisses the progress dialog and shows nothing else.
   */
  @Override public void onError(String error) {
    destroyDialog();
  }

  @Override public void onDeleteReviewSuccess(boolean isSucess, int index) {
    destroyDialog();
    if (isSucess) {
      // Removing shifts later reviews down by one, so every card is redrawn to match the new
      // positions.
      reviewList.remove(index);
      adapter.notifyDataSetChanged();
      UIUtilities.showToast(context, getString(R.string.deleteReviewSuccessMsg));
    } else {
      UIUtilities.showToast(context, getString(R.string.common_error));
    }
  }

  @Override public void onDeleteReviewError(String error) {
    destroyDialog();
    UIUtilities.showToast(context, error);
  }

  /**
   * The add-review criteria callbacks take no action in this fragment.
   */
  @Override public void onCriteriaLoaded(List<SubmitCriteria> criteria) {
  }

  @Override public void onCriteriaError(String error) {
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes the fragment was created through newInstance; otherwise getArguments returns no
    // bundle.
    storeDetailData = getArguments().getParcelable(STORE_DATA);
    reviewsSize = getArguments().getInt(STORE_DATA_REVIEW_SIZE);
    owner = getArguments().getBoolean(STORE_PLACE_OWNER);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement StorePageReviewFragmentListener, or attaching the fragment
    // throws.
    if (context instanceof StorePageReviewFragmentListener) {
      mListener = (StorePageReviewFragmentListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement StorePageReviewFragmentListener");
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // With no reviews, no presenter is created and no request is sent.
    if (reviewsSize == 0) {
      destroyDialog();
    } else {
      // The presenter gets reviewsSize capped at 10: 4 gives 4 and 37 gives 10.
      if (reviewsSize < 10) {
        presenter = new StoreReviewPresenter(context, this, reviewsSize);
      } else {
        presenter = new StoreReviewPresenter(context, this, 10);
      }
      presenter.getStoreReviews(storeDetailData);
      // The dialog is dismissed by whichever presenter callback answers.
      showProgressDialog("");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  /**
   * Hands no presenter to the base class; this fragment keeps its own in the presenter field.
   */
  @Override protected Presenter getPresenter() {
    return null;
  }

  /*
  * update fragments Data
  * */
  public void refreshFragment() {
    owner = checkIfOwnerOfPlace();

    adapter.setOwner(owner);

    checkLikedAndDislikedReviews();

    adapter.notifyDataSetChanged();
  }

  /**
   * Runs the like and dislike checks with the current context on each review in the list,
   * including reviews from earlier pages.
   */
  private void checkLikedAndDislikedReviews() {
    for (int i = 0; i < reviewList.size(); i++) {
      reviewList.get(i).isLikedCheck(context);
      reviewList.get(i).isDisLikedCheck(context);
    }
  }

  /**
   * Returns true only for a logged-in user whose profile name is non-empty and equals the store
   * owner's name ignoring case, such as "shop1" against "SHOP1"; any missing piece gives false.
   */
  private boolean checkIfOwnerOfPlace() {
    if (LoginSession.getInstance().isUserLoggedIn()) {
      ProfileResponse response = ProfileResponse.getLoggedInUser(context);
      if (response != null && !TextUtils.isEmpty(response.getUserName())) {
        if (storeDetailData != null && storeDetailData.getOwnerUserName() != null) {
          return response.getUserName().equalsIgnoreCase(storeDetailData.getOwnerUserName());
        }
      }
    }

    return false;
  }

  /**
   * Implemented by the host activity; openLogin runs when a logged-out user tries to like,
   * dislike, reply or delete.
   */
  public interface StorePageReviewFragmentListener {
    void openLogin();
  }
}
