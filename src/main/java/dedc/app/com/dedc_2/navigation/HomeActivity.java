/*
 * Runs the home screen: a navigation drawer beside a fragment container, plus the login round-trip
 * that some entries need. onCreate builds the entry list, hands it to DEDNavAdapter and shows
 * HomeFragment. A drawer tap goes to onDrawerItemClicked, which swaps a fragment through
 * changeFragment, starts another screen, asks for the camera permission or asks the presenter for
 * the cart. Entries that need a signed-in user store a request code in loginRequestCode and then
 * show a dialog or go straight to onCancel, which starts the login for that code. onActivityResult
 * continues from that code, and presenter replies for cart and nationalities come back through the
 * HomeView methods.
 */
package dedc.app.com.dedc_2.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.cart.CartEmptyFragment;
import dedc.app.com.dedc_2.cart.CartFragment;
import dedc.app.com.dedc_2.cart.model.CartProducts;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.contact.view.ContactFormFragment;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.navigation.adapter.DEDNavAdapter;
import dedc.app.com.dedc_2.navigation.model.DEDNavigationItem;
import dedc.app.com.dedc_2.navigation.presenter.HomePresenter;
import dedc.app.com.dedc_2.navigation.views.HomeFragment;
import dedc.app.com.dedc_2.navigation.views.HomeView;
import dedc.app.com.dedc_2.outlets.OutletsActivity;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.redesign.login.view.ManageProfileActivity;
import dedc.app.com.dedc_2.scan.view.QrScannerActivitiy;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.smartConsumer.SmartConsumerActivity;
import dedc.app.com.dedc_2.storeRating.storeListing.StoresActivity;
import dedc.app.com.dedc_2.survey.SurveyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends AbstractBaseAppCompatActivity implements HomeView,
    OnDailogListener, CartEmptyFragment.EmptyCartFragmentListener, SurveyFragment.SurveyFragmentListener,
    ContactFormFragment.ContactFormFragmentListener {

  /**
   * These codes serve two roles: populateDrawerList uses them as drawer entry ids, and
   * onActivityResult switches on them as request codes.
   */
  public static final int CODE_LOGIN_SHOPPING = 2;
  public static final String CAMERA_PERMISSION = "android.permission.CAMERA";
  public static final int CAMERA_PERMISSION_CODE = 101;
  /**
   * Also the request code for the ShoppingActivity started by onCreateCartClick, so a login for
   * the cart and a new cart return under the same code.
   */
  private static final int CODE_DEFAULT_CART = 1;
  /**
   * An intent extra under KEY_TYPE equal to TYPE_LOGIN, set by startActivityAndLogin, makes
   * onCreate open the login at once.
   */
  private static final int TYPE_LOGIN = 1;
  private static final String KEY_TYPE = "KEY_TYPE";
  public static final int CODE_LOGIN_SMART_CONSUMER = 3;
  public static final int CODE_LOGIN_PROFILE = 4;
  /**
   * Boolean extra read from a CODE_DEFAULT_CART result; true rebuilds the home fragment, and a
   * missing extra counts as false.
   */
  public static final String KEY_NEW_CART = "KEY_NEW_CART";
  private ArrayList<DEDNavigationItem> navigationItemList;
  private HomePresenter presenter;
  private DEDNavAdapter adapter;
  private HomeFragment homeFragment;
  private DrawerLayout drawerLayout;
  private ActionBarDrawerToggle drawerToggle;
  /**
   * Request code of the pending login, with -1 meaning none. It is set before the login dialog,
   * read by onCancel, and reset after a successful shopping, smart-consumer or profile login.
   */
  private int loginRequestCode = -1;

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    // CLEAR_TASK takes effect only together with NEW_TASK, so the task is emptied and this screen
    // becomes its only activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void startActivityAndLogin(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(KEY_TYPE, TYPE_LOGIN);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout root must be a DrawerLayout, because setUpDrawer casts it; it is inflated without
    // a parent and handed to pageState.
    View view = LayoutInflater.from(this).inflate(R.layout.ded_home_view, null, false);
    pageState.loadView(this, view);

    ButterKnife.bind(this);
    // Must run before setUpDrawer, whose adapter keeps this same list.
    populateDrawerList();
    setUpDrawer((DrawerLayout) view);
    initializeHome();
    // Here loginRequestCode is still -1, and startActivityForResult with a negative code returns
    // no result, so onActivityResult never sees this login.
    if (getIntent().getIntExtra(KEY_TYPE, -1) == TYPE_LOGIN) {
      onCancel();
    }

    // Runs on every creation, including when the login was opened just above.
    showUpdateDialog();
  }

  public interface OnCartResponseRecieved {
    public void onCartResponse(HashMap<String, HashMap<String, ArrayList<CartProducts>>> response);
  }

  private void showUpdateDialog() {

    // The dialog's only button ends this activity.
    new AlertDialog.Builder(this)
        .setMessage(R.string.update_message)
        .setPositiveButton(android.R.string.yes, (dialog, which) -> finish())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebinding refreshes the profile entry, whose label depends on whether the user is logged in
    // at bind time.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  private void initializeHome() {
    // Each call makes a new HomeFragment, and homeFragment always points at the newest one, which
    // alone receives the nationality callbacks.
    homeFragment = new HomeFragment();
    homeFragment.setHomeFragmentInteractionListener(new HomeFragment.HomeFragmentInteractionListener() {

      @Override
      public void onForceLogin(int requestCode) {
        loginRequestCode = requestCode;
        showLoginDialog();

      }

      @Override
      public void onNationalitiesUnavailable() {
        // The reply arrives in onNationalitiesLoaded or onNationalitiesFailed, which pass it to
        // homeFragment.
        presenter.getNationalities();
      }
    });
    // This replace adds no back stack entry.
    changeFragment(homeFragment, false);
  }

  private void showLoginDialog() {
    // Its button calls onCancel, which opens the login for the pending request code.
    new CustomDialog(this, getString(R.string.ded_error_pleaselogin),
        getString(R.string.ded_str_ok), this)
        .show();
  }

  /**
   * Starts the screen when logged in; else asks for the login, whose result onActivityResult
   * continues to the screen for loginCode.
   */
  private void startAfterLogin(Class<?> screen, int loginCode) {
    if (LoginSession.getInstance().isUserLoggedIn()) {
      startActivity(new Intent(this, screen));
    } else {
      loginRequestCode = loginCode;
      showLoginDialog();
    }
  }

  @Override
  protected void setUpPresenter() {
    presenter = new HomePresenter(this, this);
  }

  /**
   * The insertion order here is the drawer order; a click maps back to an entry by its id, not its
   * position.
   */
  private void populateDrawerList() {
    navigationItemList = new ArrayList<>();
    DEDNavigationItem item = new DEDNavigationItem();
    item.setNavTitle(getResources().getString(R.string.ded_str_home));
    item.setNavUnSelectedIcon(R.drawable.ded_ic_home);
    item.setNavSelectedIcon(R.drawable.ded_ic_home);
    item.setNavItemSelected(false);
    item.setId(0);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_profile));
    item.setNavUnSelectedIcon(R.drawable.ded_ic_profile_1);
    item.setNavSelectedIcon(R.drawable.ded_ic_profile_1);
    item.setNavItemSelected(false);
    item.setId(CODE_LOGIN_PROFILE);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_scanbarcode));
    item.setNavUnSelectedIcon(R.drawable.ded_ic_qr);
    item.setNavSelectedIcon(R.drawable.ded_ic_qr);
    item.setNavItemSelected(false);
    item.setId(CODE_LOGIN_SHOPPING);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_contactus));
    item.setNavUnSelectedIcon(R.drawable.ded_ic_contact);
    item.setNavSelectedIcon(R.drawable.ded_ic_contact);
    item.setNavItemSelected(false);
    item.setId(CODE_LOGIN_SMART_CONSUMER);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_defaultcart));
    item.setId(CODE_DEFAULT_CART);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_shopping_cart);
    item.setNavSelectedIcon(R.drawable.ded_ic_shopping_cart);
    item.setNavItemSelected(false);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.survey));
    item.setId(DEDNavigationItem.ID_SURVEY);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_survey);
    item.setNavSelectedIcon(R.drawable.ded_ic_survey);
    item.setNavItemSelected(false);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_buygroceries));
    item.setId(DEDNavigationItem.ID_SMART_SHOPPING);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_shopping_cart);
    item.setNavSelectedIcon(R.drawable.ded_ic_shopping_cart);
    item.setNavItemSelected(false);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_smartconsumer));
    item.setId(DEDNavigationItem.ID_SMART_CONSUMER);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_profile_1);
    item.setNavSelectedIcon(R.drawable.ded_ic_profile_1);
    item.setNavItemSelected(false);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.browseAllStores));
    item.setId(DEDNavigationItem.ID_STORE_RATING);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_survey);
    item.setNavSelectedIcon(R.drawable.ded_ic_survey);
    item.setNavItemSelected(false);
    navigationItemList.add(item);

    item = new DEDNavigationItem();
    item.setNavTitle(getString(R.string.ded_str_search_store_title));
    item.setId(DEDNavigationItem.ID_OUTLETS);
    item.setNavUnSelectedIcon(R.drawable.ded_ic_home);
    item.setNavSelectedIcon(R.drawable.ded_ic_home);
    item.setNavItemSelected(false);
    navigationItemList.add(item);
  }

  /**
   * Shows the entries in the drawer, which the action bar's button opens, and sends each tap to
   * the handler for what the entry is.
   */
  private void setUpDrawer(DrawerLayout drawer) {
    drawerLayout = drawer;
    // The toggle links the action bar's home button to the drawer, and as a drawer listener it
    // keeps the indicator in step when the drawer is dragged.
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
    drawerLayout.addDrawerListener(drawerToggle);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // Matches the indicator to the drawer's current open or closed state.
    drawerToggle.syncState();
    // The click reports only the position, which onDrawerItemClicked turns into the entry's id.
    adapter = new DEDNavAdapter(this, navigationItemList, (obj, v, position) -> onDrawerItemClicked(position));
    RecyclerView drawerList = drawer.findViewById(R.id.drawerList);
    drawerList.setLayoutManager(new LinearLayoutManager(this));
    drawerList.setAdapter(adapter);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toggle consumes the home button to open or close the drawer; any other item goes to the
    // base class.
    return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  private void onDrawerItemClicked(int position) {
    // The drawer closes before any navigation, whichever entry was tapped.
    drawerLayout.closeDrawers();
    // An id without a matching case leaves the screen unchanged apart from closing the drawer.
    switch (navigationItemList.get(position).getId()) {
      case DEDNavigationItem.ID_HOME:
        initializeHome();
        break;
      case DEDNavigationItem.ID_PROFILE:
        if (LoginSession.getInstance().isUserLoggedIn()) {
          ManageProfileActivity.startActivity(this);
        } else {
          loginRequestCode = CODE_LOGIN_PROFILE;
          // Profile skips the dialog and opens the login directly, with CODE_LOGIN_PROFILE as the
          // request code.
          onCancel();
        }
        break;
      case DEDNavigationItem.ID_SCAN_BARCODE:
        // The scanner opens only once permissionGrantSuccess runs with CAMERA_PERMISSION_CODE.
        ActivityCompat.requestPermissions(this, new String[]{CAMERA_PERMISSION}, CAMERA_PERMISSION_CODE);
        break;
      case DEDNavigationItem.ID_CONTACT_US:
        changeFragment(new ContactFormFragment(), true);
        break;
      case DEDNavigationItem.ID_DEFAULT_CART:
        if (LoginSession.getInstance().isUserLoggedIn()) {
          // The reply arrives in onCartResponseSuccess or onCartRequestFails.
          presenter.getCart();
        } else {
          loginRequestCode = CODE_DEFAULT_CART;
          // A successful login returns under CODE_DEFAULT_CART, where onActivityResult reads only
          // KEY_NEW_CART.
          showLoginDialog();
        }
        break;
      case DEDNavigationItem.ID_SURVEY:
        changeFragment(SurveyFragment.newInstance(), true);
        break;
      case DEDNavigationItem.ID_SMART_SHOPPING:
        startAfterLogin(ShoppingActivity.class, CODE_LOGIN_SHOPPING);
        break;
      case DEDNavigationItem.ID_SMART_CONSUMER:
        startAfterLogin(SmartConsumerActivity.class, CODE_LOGIN_SMART_CONSUMER);
        break;
      case DEDNavigationItem.ID_STORE_RATING:
        StoresActivity.startActivity(this);
        break;
      case DEDNavigationItem.ID_OUTLETS:
        startActivity(new Intent(this, OutletsActivity.class));
        break;
    }
  }

  public void setTitle(String title) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }
  }

  /**
   * Replaces whatever fragment sits in ded_nav_fragment. With addToBackStack, pressing back
   * restores the previous fragment. commit runs asynchronously and throws if the activity state
   * has already been saved.
   */
  public void changeFragment(Fragment fragment, boolean addToBackStack) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ded_nav_fragment, fragment);
    if (addToBackStack) {
      ft.addToBackStack(null);
    }
    ft.commit();
  }


  public void startQrScanning() {
    startActivity(new Intent(this, QrScannerActivitiy.class));
  }

  @Override
  public void permissionGrantSuccess(int resultCode) {
    // Only CAMERA_PERMISSION_CODE has its own step here.
    switch (resultCode) {
      case CAMERA_PERMISSION_CODE:
        startQrScanning();
        break;
    }
    // The base handling runs after the switch for every code.
    super.permissionGrantSuccess(resultCode);
  }

  @Override
  public void onBackPressed() {

    // While the error page is showing, back only dismisses it.
    if (pageState.isErrorState()) {
      pageState.onSuccess();
      return;
    }
    try {
      // Pop the back stack of a visible child fragment before leaving the activity
      List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
      for (Fragment fragment : fragmentList) {
        if (fragment != null && fragment.isVisible()) {

          FragmentManager childFm = fragment.getChildFragmentManager();
          // Only a visible fragment whose child manager has entries is checked. The first visible
          // child pops one entry from the manager that holds it, and back stops there.
          if (childFm.getBackStackEntryCount() > 0) {
            for (Fragment childFragment : childFm.getFragments()) {
              FragmentManager cfFm = childFragment.getFragmentManager();
              if (childFragment.isVisible()) {
                cfFm.popBackStack();
                return;
              }
            }
          }

        }

      }
    } catch (Exception e) {
      // Any exception while walking the fragments is printed, and back then falls through to the
      // default handling.
      e.printStackTrace();
    }
    // The default handling pops this activity's back stack, or finishes the activity when the
    // stack is empty.
    super.onBackPressed();
  }


  @Override
  public void onOK() {

  }


  @Override
  public void onCartResponseSuccess(HashMap<String, HashMap<String, ArrayList<CartProducts>>> response) {
    // Clears any error page before the cart is shown.
    pageState.onSuccess();
    CartFragment cartFragment = new CartFragment();
    // The response is handed over before the transaction attaches the fragment.
    cartFragment.onCartResponse(response);
    changeFragment(cartFragment, true);

  }

  @Override
  public void onCartRequestFails() {
    // Shows the error page; the next back press dismisses it through onBackPressed.
    pageState.onError();
  }


  @Override
  public void onNationalitiesLoaded() {
    // Only the latest HomeFragment receives the result.
    if (homeFragment != null) {
      homeFragment.onNationalitiesLoaded();
    }
  }

  @Override
  public void onNationalitiesFailed(String msg) {
    if (homeFragment != null) {
      homeFragment.onNationalitiesError(msg);
    }
  }

  @Override
  public void onCancel() {
    // Uses loginRequestCode as it stands; at -1, no result comes back.
    startActivityForResult(LoginActivity.createActivity(this, false), loginRequestCode);
  }

  public void setlocale() {
    // The cached nationalities are dropped before the screen restarts as a fresh task through the
    // static startActivity(Context), which is chosen here because this is a Context, not an
    // Intent.
    DBLookUpHelper.getInstance().deleteNationalities();
    startActivity(this);
  }

  @Override
  public void onCreateCartClick() {
    // The result comes back under CODE_DEFAULT_CART and is checked for KEY_NEW_CART.
    startActivityForResult(ShoppingActivity
        .createIntent(this, true, 0), CODE_DEFAULT_CART);
  }

  @Override
  public void onSurveyLoaded() {
    // Replaces the survey with a new home fragment, adding no back stack entry.
    initializeHome();
  }

  @Override
  public void onContactUsRequestSent() {
    // Runs the same handling as the back button, which normally pops the entry changeFragment
    // added for the contact form.
    onBackPressed();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK continues, so after a cancelled login loginRequestCode keeps the value it was
    // set to.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case CODE_LOGIN_SHOPPING:
          loginRequestCode = -1;
          startActivity(new Intent(HomeActivity.this, ShoppingActivity.class));
          break;
        case CODE_LOGIN_SMART_CONSUMER:
          // The rebind makes the profile entry switch from the login label to the profile label.
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
          loginRequestCode = -1;
          startActivity(new Intent(HomeActivity.this, SmartConsumerActivity.class));
          break;
        case CODE_DEFAULT_CART:
          // A result without data, or without the extra, changes nothing.
          if (data != null) {
            boolean isNewCart = data.getBooleanExtra(KEY_NEW_CART, false);
            if (isNewCart) {
              initializeHome();
            }
          }
          break;
        case CODE_LOGIN_PROFILE:
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
          loginRequestCode = -1;
          break;
      }
    }
  }
}
