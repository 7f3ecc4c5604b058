/*
 * Shows a browsable list of stores and lets the user switch between list and map, search, open
 * store details and sign in before writing a review. The list fragment is created only from the
 * location callbacks, using detected coordinates filtered by radius or, when detection fails,
 * fixed coordinates without the radius filter. Most actions (FAB, search, map) do nothing until
 * that fragment exists. Screen size decides the path: tablets show details in a side pane and the
 * map as a separate activity, phones use a detail activity and a back-stack map fragment.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.LocationDetectionActivity;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.interfaces.LocationDetectionListener;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.storeRating.addReview.AddReviewActivity;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresListFragment;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresMapFragment;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;
import dedc.app.com.dedc_2.storeRating.storePage.view.StorePageFragment;

public class StoresActivity extends LocationDetectionActivity implements StoresListFragment.StoresFragmentListener,
    LocationDetectionListener, OnDailogListener, FragmentChangedListener {

  /**
   * Request codes matched in onActivityResult; the login flow uses the literal 2, which sits
   * between these two values.
   */
  private static final int REQUEST_CODE_SEARCH = 1;
  private static final int REQUEST_CODE_MAP = 3;
  static final String STORE_LIST_FRAGMENT_KEY = "STORES_LIST_FRAGMENT";
  /**
   * Positions reported through onFragmentResumed to pick the FAB icon.
   */
  public static final int FRAGMENT_LIST = 1;
  public static final int FRAGMENT_MAP = 2;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.fabSwitchStoresView) FloatingActionButton fabSwitchStoresView;
  /**
   * Which view the FAB switches away from. It flips on every FAB click once the list exists and is
   * set back to false on tablets when the map activity returns OK.
   */
  private boolean isMapVisible = false;
  /**
   * Null until the first location callback, then kept for the activity's life; it holds the store
   * list and filters used by the map, search and FAB.
   */
  private StoresListFragment storesListFragment;
  private Context context;
  /**
   * Remembered across the login round trip so the review screen can open for it afterwards.
   */
  private Store currentStore;

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, StoresActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_stores);
    context = this;
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.browseAllStores);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    checkLocationPermissions();
  }

  /**
   * Only the first call uses the filters. Later calls pop the back stack, which undoes the map
   * fragment that loadMapFragment added with addToBackStack and returns to the list.
   * commitAllowingStateLoss lets the commit run even after the activity's state is saved, where
   * commit would throw.
   */
  private void loadStoresFragment(StoresFilters storesFilters) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    if (storesListFragment == null) {
      storesListFragment = StoresListFragment.newInstance(storesFilters);
      ft.replace(R.id.lnrFragmentContainer, storesListFragment);
      ft.commitAllowingStateLoss();
    } else {
      getSupportFragmentManager().popBackStackImmediate();
    }
  }

  /**
   * Does nothing without a list. Tablets pass the current stores to a separate map activity for a
   * result; phones swap in a map fragment on the back stack so a pop returns to the list.
   */
  private void loadMapFragment() {
    if (storesListFragment != null) {
      if (isTablet(this)) {
        Intent intent = new Intent(this, MapsActivity.class);
        intent.putParcelableArrayListExtra("STORES_LIST_FRAGMENT", storesListFragment.getStoresList());
        startActivityForResult(intent, REQUEST_CODE_MAP);
      } else {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.lnrFragmentContainer, StoresMapFragment.newInstance(storesListFragment.getStoresList()));
        ft.addToBackStack(null);
        ft.commit();
      }
    }
  }

  /**
   * Tablets replace the detail pane beside the list; phones open a separate store page.
   */
  @Override public void onStoreItemClicked(Store store) {
    if (isTablet(this)) {
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.storesDetailsFragmentContainer, StorePageFragment.newInstance(store));
      ft.commit();
    } else {
      StorePageActivity.startActivity(this, store);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    return true;
  }

  /**
   * Search needs the list's current filters, so it is skipped before the list exists, though the
   * item still counts as handled.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_search) {
      if (storesListFragment != null) {
        Intent intent = SearchStoresActivity.createIntent(context, storesListFragment.getFilters());
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void setUpPresenter() {

  }

  @Override public void showFab(boolean isVisible) {
    if (isVisible) {
      fabSwitchStoresView.show();
    } else {
      fabSwitchStoresView.hide();
    }
  }

  @Override public void openLogin(Store store) {
    currentStore = store;
    showLoginDialog();
  }

  /**
   * Example on a phone: flag false, so the map loads and the flag becomes true; the next click
   * calls loadStoresFragment(null), which pops back to the list and sets it false. On tablets the
   * flag becomes true when the map activity opens and is reset when it returns OK.
   */
  @OnClick(R.id.fabSwitchStoresView) void onFabClick() {
    if (storesListFragment == null) {
      return;
    }
    if (isMapVisible) {
      loadStoresFragment(null);
    } else {
      loadMapFragment();
    }
    isMapVisible = !isMapVisible;
  }

  /**
   * Converts the platform location to the app's model and turns radius filtering on.
   */
  @Override public void onLocationDetection(Location location) {
    loadStoresFragment(
        createFiltersObject(new dedc.app.com.dedc_2.storeRating.models.Location(location.getLatitude(),
            location.getLongitude()), true)
    );
  }

  /**
   * Falls back to fixed coordinates with radius filtering off, so the list still loads.
   */
  @Override public void onLocationDetectionFailure() {
    loadStoresFragment(createFiltersObject(
        new dedc.app.com.dedc_2.storeRating.models.Location(25.276987, 55.296249), false));
  }

  /**
   * Only the location and radius flag vary; every other constructor argument is a fixed empty,
   * false or zero value.
   */
  private StoresFilters createFiltersObject(dedc.app.com.dedc_2.storeRating.models.Location location,
      boolean isFilteredByRadius) {
    return new StoresFilters("", location, "", false, 0,
        isFilteredByRadius);
  }

  private void showLoginDialog() {
    new CustomDialog(this, getString(R.string.ded_error_pleaselogin), getString(R.string.ded_str_ok),
        this).show();
  }

  /**
   * Only OK results act. Search results carry the new filters under "KEY_FILTERS" and trigger a
   * reload; request 2 is the login launched from onCancel and opens the review screen for the
   * remembered store.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_SEARCH:
          if (storesListFragment != null) {
            StoresFilters storesFilters = data.getParcelableExtra("KEY_FILTERS");
            storesListFragment.setFilters(storesFilters);
            storesListFragment.getStores();
          }
          break;
        case REQUEST_CODE_MAP:
          if (isTablet(this)) {
            isMapVisible = false;
          }
          break;
        case 2:
          if (currentStore != null) {
            AddReviewActivity.startActivity(context, currentStore);
          }
          break;
      }
    }
  }

  /**
   * The dialog's cancel callback is what starts login, with request code 2.
   */
  @Override public void onCancel() {
    startActivityForResult(LoginActivity.createActivity(context, false), 2);
  }

  @Override public void onOK() {

  }

  /**
   * The icon shows the view a tap switches to: the map icon while the list is showing, the list
   * icon while the map is showing.
   */
  @Override public void onFragmentResumed(String tag, int position) {
    switch (position) {
      case FRAGMENT_LIST:
        fabSwitchStoresView.setImageResource(R.drawable.ic_view_map);
        break;
      case FRAGMENT_MAP:
        fabSwitchStoresView.setImageResource(R.drawable.ic_view_list);
        break;
    }
  }
}
