/*
 * Connects HomeFragment's annotated fields and click methods to views in the inflated layout. The
 * constructor looks up each required view, casts it into the matching field and, for click
 * targets, attaches a DebouncingOnClickListener that forwards to the fragment method. Every
 * clicked view is also kept in a field of this class so that unbind can detach its listener and
 * clear all references. unbind may run only once per binding.
 */
package dedc.app.com.dedc_2.navigation.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these view fields holds a click target only so that unbind can remove its listener
   * later.
   */
  private View view2131296666;

  private View view2131296923;

  private View view2131296470;

  private View view2131296394;

  private View view2131297285;

  private View view2131296876;

  private View view2131296902;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ded_setlocale, "field 'ded_setlocale' and method 'setLocale'");
    target.ded_setlocale = Utils.castView(view, R.id.ded_setlocale, "field 'ded_setlocale'", DedButton.class);
    view2131296666 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocale();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnrRandomReview, "field 'lnrRandomReview' and method 'onClick'");
    target.lnrRandomReview = Utils.castView(view, R.id.lnrRandomReview, "field 'lnrRandomReview'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These views have no click handler, so one call finds and casts each one, and no view field
    // is kept for them.
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtReview = Utils.findRequiredViewAsType(source, R.id.txtReview, "field 'txtReview'", TextView.class);
    target.txtReviewerName = Utils.findRequiredViewAsType(source, R.id.txtReviewerName, "field 'txtReviewerName'", TextView.class);
    target.txtPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.txtPrivacyPolicy, "field 'txtPrivacyPolicy'", TextView.class);
    target.ratingBarReview = Utils.findRequiredViewAsType(source, R.id.ratingBarReview, "field 'ratingBarReview'", RatingBar.class);
    target.imgReviewer = Utils.findRequiredViewAsType(source, R.id.imgReviewer, "field 'imgReviewer'", ImageView.class);
    // Click-only binding: the fragment has no field for this view, so only the listener and the
    // stored view are set.
    view = Utils.findRequiredView(source, R.id.consumerComplaintRL, "method 'consumerComplaintOnClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consumerComplaintOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.businessComplaintRL, "method 'businessComplaintOnClick'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessComplaintOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.trackComplaintRL, "method 'trackComplaintOnClick'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trackComplaintOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgProfile, "method 'profileOnClick'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_smart_protection, "method 'setSmartProtectionOnClick'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSmartProtectionOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to views that are being destroyed.
    target.ded_setlocale = null;
    target.lnrRandomReview = null;
    target.txtStoreName = null;
    target.txtReview = null;
    target.txtReviewerName = null;
    target.txtPrivacyPolicy = null;
    target.ratingBarReview = null;
    target.imgReviewer = null;

    // Removing each listener drops the anonymous class's reference to the fragment before the view
    // field is cleared.
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
