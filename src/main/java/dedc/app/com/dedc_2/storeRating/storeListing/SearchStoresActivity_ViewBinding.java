/*
 * Connects SearchStoresActivity's annotated fields to their views by id, routes clicks on three
 * views to its handler methods, and undoes all of it on unbind. The constructor must run after the
 * layout is set, since each lookup fails when a view is missing or has another type. References to
 * the clickable views are kept in fields so that unbind can remove their listeners.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SearchStoresActivity_ViewBinding implements Unbinder {
  private SearchStoresActivity target;

  private View btnCloseSearchView;

  private View txtClearFiltersView;

  private View btnSearchStoresView;

  public SearchStoresActivity_ViewBinding(SearchStoresActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchStoresActivity_ViewBinding(final SearchStoresActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearchName = Utils.findRequiredViewAsType(source, R.id.edtSearchName, "field 'edtSearchName'", EditText.class);
    target.switchOpeningNow = Utils.findRequiredViewAsType(source, R.id.switchOpeningNow, "field 'switchOpeningNow'", SwitchCompat.class);
    target.switchNearby = Utils.findRequiredViewAsType(source, R.id.switchNearby, "field 'switchNearby'", SwitchCompat.class);
    // The field spEmirates is bound to the view whose id is spLocations.
    target.spEmirates = Utils.findRequiredViewAsType(source, R.id.spLocations, "field 'spEmirates'", Spinner.class);
    target.spStoreTypes = Utils.findRequiredViewAsType(source, R.id.spStoreTypes, "field 'spStoreTypes'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnCloseSearch, "field 'btnCloseSearch' and method 'closeSearch'");
    target.btnCloseSearch = Utils.castView(view, R.id.btnCloseSearch, "field 'btnCloseSearch'", ImageView.class);
    btnCloseSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run closeSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeSearch();
      }
    });
    target.ratingBarSearchStores = Utils.findRequiredViewAsType(source, R.id.ratingBarSearchStores, "field 'ratingBarSearchStores'", RatingBar.class);
    // txtClearFilters has no field on the activity; only its click handler is wired, so the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.txtClearFilters, "method 'onClearFiltersClick'");
    txtClearFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearFiltersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchStores, "method 'onSearchClick'");
    btnSearchStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchStoresActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchName = null;
    target.switchOpeningNow = null;
    target.switchNearby = null;
    target.spEmirates = null;
    target.spStoreTypes = null;
    target.btnCloseSearch = null;
    target.ratingBarSearchStores = null;

    // Removing the listeners means the views no longer hold handlers that reach the activity.
    btnCloseSearchView.setOnClickListener(null);
    btnCloseSearchView = null;
    txtClearFiltersView.setOnClickListener(null);
    txtClearFiltersView = null;
    btnSearchStoresView.setOnClickListener(null);
    btnSearchStoresView = null;
  }
}
