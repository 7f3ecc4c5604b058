/*
 * Wires a QrScannerActivitiy to its layout. The constructor looks up the content frame and the
 * cancel view in the source view, stores the frame on the activity and routes cancel clicks to
 * onCancel; unbind undoes both. The one-argument constructor uses the window's decor view as the
 * source.
 */
package dedc.app.com.dedc_2.scan.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class QrScannerActivitiy_ViewBinding implements Unbinder {
  private QrScannerActivitiy target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View cancelScanView;

  public QrScannerActivitiy_ViewBinding(QrScannerActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrScannerActivitiy_ViewBinding(final QrScannerActivitiy target, View source) {
    this.target = target;

    View view;
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_scan, "method 'onCancel'");
    cancelScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    QrScannerActivitiy target = this.target;
    // Unbinding is allowed only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;

    cancelScanView.setOnClickListener(null);
    cancelScanView = null;
  }
}
