/*
 * Runs the grocery-shopping flow in one activity that swaps fragments for the shopping home,
 * promotions, branch selection, products, subcategories, product details and basket into its
 * content frames, with a second detail pane on tablets. Fragments and dialogs call back through
 * the listener interfaces it implements, and each callback updates currentFragment, the toolbar
 * title and the cart menu icon, whose count comes from the shared Basket instance. The launch
 * extras pick the first screen: creating a default cart shows the start-shopping dialog, ordering
 * or editing one loads it into Basket and opens the basket, and no type shows the shopping home. A
 * back stack listener re-derives currentFragment and the title from the visible fragment after
 * every push or pop. The presenter fetches promotions and areas and reports back through the
 * ShoppingView callbacks.
 */
package dedc.app.com.dedc_2.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.basket.BasketFragment;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.redesign.shopping.ProductDetailsFragment;
import dedc.app.com.dedc_2.shopping.presenter.ShoppingActivityPresenter;
import dedc.app.com.dedc_2.shopping.presenter.ShoppingView;
import dedc.app.com.dedc_2.shopping.views.AddToBasketDialog;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsDetailsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsFragment;
import dedc.app.com.dedc_2.shopping.views.SelectBranchesFragment;
import dedc.app.com.dedc_2.shopping.views.ShoppingFragment;
import dedc.app.com.dedc_2.shopping.views.StartShoppingDialogFragment;
import dedc.app.com.dedc_2.shopping.views.SubCategoriesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Each fragment or dialog callback lands here, so navigation state lives in this activity rather
 * than in the fragments.
 */
public class ShoppingActivity extends AbstractBaseAppCompatActivity implements StartShoppingDialogFragment.ShoppingTypeListener, ProductsFragment.ProductSelectionListener, SelectBranchesFragment.OnBranchSelectActionListener, ProductDetailsFragment.OnPriceComparison, ShoppingView, BasketFragment.OnPriceComparison, PromotionsDetailsFragment.OnAddToBasket, SubCategoriesFragment.SubCategoryProductSelectionListener,
        AddToBasketDialog.OnAddingPromotionToBasket, FragmentChangedListener, BasketFragment.DefaultCartListener, OnDailogListener, StartShoppingDialogFragment.StartShoppingCancelListener {

    /**
     * Created in setUpPresenter with this activity as its ShoppingView; getPromotions and getAreas
     * go through it.
     */
    private ShoppingActivityPresenter presenter;
    /**
     * Bundle key for the tapped promotion's position, passed to PromotionsFragment in
     * showPromotionDetails.
     */
    public static final String SELECTED_POSITION_KEY = "position";
    /**
     * Intent extra keys read once in onCreate.
     */
    public static final String KEY_DEFAULT_CART = "key_default_cart";
    public static final String KEY_DEFAULT_CART_TYPE = "key_default_cart_type";

    /**
     * -1 when the launch intent has no type; otherwise one of the TYPE_DEFAULT_CART values.
     * onAddProductsToBasket can overwrite it, showBranches and onStartShoppingCanceled branch on
     * the value 0, and every BasketFragment is created with it.
     */
    private int defaultCartType;
    public static final int TYPE_DEFAULT_CART_CREATE = 0;
    public static final int TYPE_DEFAULT_CART_ORDER = 1;
    public static final int TYPE_DEFAULT_CART_EDIT = 2;


    /**
     * Screen ids stored in currentFragment; fragments also report these numbers through
     * onFragmentResumed, so the values must stay in step with them.
     */
    public static final int SHOPPING_FRAGMENT = 0;
    public static final int PROMOTIONS_FRAGMENT = 1;
    public static final int PROMOTIONDETAILS_FRAGMENT = 2;
    public static final int PRODUCTS_FRAGMENT = 3;
    public static final int BRANCHES_FRAGMENT = 4;
    public static final int PRODUCT_DETAIL_FRAGMENT = 5;
    public static final int BASKET_FRAGMENT = 6;
    public static final int SUBCATEGORIES_FRAGMENT=7;
    /**
     * Looked up only on tablets and null on phones, so only tablet-only paths may touch them.
     */
    private FrameLayout flContentFrame, flContentFrameDetails;
    /**
     * Last branch selection; passed to promotion details and price comparison, and replaced with
     * the basket's branches in onSelection(Category).
     */
    List<Branch> mBranchList;
    boolean viewAllClickStatus = false;
    /**
     * Decides which menu is inflated and how onBackPressed rewinds; set both by the navigation
     * methods and by the back stack listener.
     */
    private int currentFragment = SHOPPING_FRAGMENT;
    private int itemCount = 22;
    /**
     * Recomputed by invalidateMenu from BasketFragment.userSelectedQuantity.
     */
    private int noOfProductsInBasket = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String shoppingType;
    /**
     * Assigned only when onCreateOptionsMenu inflates the shopping menu, so it is null until then.
     */
    private MenuItem menuItem;
    private boolean isDefaultCart;
    /**
     * Kept so a new "no data" toast cancels the previous one, and so onDestroy can cancel it.
     */
    private Toast noDataToast;
    /**
     * Launches without a default-cart type, so onCreate sees -1 and opens the shopping home.
     */
    public static void startActivity(
            Context context,
            boolean isDefaultCart) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra(KEY_DEFAULT_CART, isDefaultCart);
        context.startActivity(intent);
    }

    /**
     * Builds the intent instead of starting it, so the caller can start it and read the result
     * that onCartSaved and onCartRemoved set before finishing.
     */
    public static Intent createIntent(Context context, boolean isDefaultCart, int intExtra) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra(KEY_DEFAULT_CART, isDefaultCart);
        intent.putExtra(KEY_DEFAULT_CART_TYPE, intExtra);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is handed to pageState, which the activity later drives with onLoading,
        // onSuccess and onError; ButterKnife binds after this so the @BindView lookup sees the
        // inflated toolbar.
        View view = LayoutInflater.from(this).inflate(R.layout.ded_activity_groceries, null, false);
        pageState.loadView(this, view);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.ded_str_buygroceries));

        // Tablets have two containers: content_frame for list screens and ded_content_layout as
        // the detail pane.
        if (isTablet(this)) {
            flContentFrame = (FrameLayout) findViewById(R.id.content_frame);
            flContentFrameDetails = (FrameLayout) findViewById(R.id.ded_content_layout);
        }

        isDefaultCart = getIntent().getBooleanExtra(KEY_DEFAULT_CART, false);
        // when creating a default cart show the start shopping dialog first;
        // when ordering a default cart open its basket directly
        defaultCartType = getIntent().getIntExtra(KEY_DEFAULT_CART_TYPE, -1);
        // Any type other than 0, 1 or 2 matches no case below, so no fragment is added.
        if (defaultCartType != -1) {
            switch (defaultCartType) {
                case TYPE_DEFAULT_CART_CREATE:
                    // The dialog tag is the resource id turned into a string, used only to name
                    // the dialog in the fragment manager.
                    new StartShoppingDialogFragment().show(getSupportFragmentManager(), String.valueOf(R.string.ded_str_carttype));
                    break;
                case TYPE_DEFAULT_CART_ORDER:
                case TYPE_DEFAULT_CART_EDIT:
                    // The saved default cart becomes the working basket before BasketFragment
                    // reads it.
                    Basket.setInstance(Basket.getDefaultCart());
                    // Not added to the back stack, so back from this first screen leaves the
                    // activity.
                    changeFragment(openBasketFragment(), false);
                    break;
            }
        } else {
            ShoppingFragment shoppingFragment = new ShoppingFragment();
            changeFragment(shoppingFragment, false);
        }

        // Popping the back stack does not pass through the methods that set currentFragment, so
        // after each change this listener rebuilds the menu, re-toggles tablet panes and resyncs
        // currentFragment and the title from the visible fragment. Promotions screens match no
        // branch and leave currentFragment unchanged; on tablets product details also leave it
        // unchanged, since that screen shares the display with the list.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    public void onBackStackChanged() {
                        invalidateOptionsMenu();
                        // With two panes visible, the fragment found is the first visible one in
                        // the fragment manager's list order.
                        final Fragment f = getVisibleFragment();
                        if (isTablet(ShoppingActivity.this)) {
                            toggleTabletLayout();
                        }
                        if (f != null) {
                            if (f.getClass().getName().equalsIgnoreCase(ProductsFragment.class.getName())) {
                                getSupportActionBar().setTitle(getString(R.string.ded_str_selectproducts));
                                currentFragment = PRODUCTS_FRAGMENT;
                            } else if (f.getClass().getName().equalsIgnoreCase(ProductDetailsFragment.class.getName())) {
                                if (!isTablet(ShoppingActivity.this))
                                    currentFragment = PRODUCT_DETAIL_FRAGMENT;
                            } else if (f.getClass().getName().equalsIgnoreCase(ShoppingFragment.class.getName())) {
                                getSupportActionBar().setTitle(getString(R.string.ded_str_buygroceries));
                                currentFragment = SHOPPING_FRAGMENT;

                            } else if (f.getClass().getName().equalsIgnoreCase(SelectBranchesFragment.class.getName())) {
                                getSupportActionBar().setTitle(getString(R.string.ded_str_selectbranches));
                                currentFragment = BRANCHES_FRAGMENT;
                            } else if (f.getClass().getName().equalsIgnoreCase(BasketFragment.class.getName())) {
                                getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
                                currentFragment = BASKET_FRAGMENT;
                            }
                            else if (f.getClass().getName().equalsIgnoreCase(SubCategoriesFragment.class.getName())) {
                                currentFragment = SUBCATEGORIES_FRAGMENT;
                            }

                        }
                    }
                });

    }


    /**
     * On tablets, a full-screen fragment leaves only content_frame visible; otherwise both panes
     * show.
     */
    private void toggleTabletLayout() {
        boolean isOnePane = isOnePane();
        if (isOnePane) {
            flContentFrame.setVisibility(View.GONE);
            flContentFrameDetails.setVisibility(View.GONE);

            flContentFrame.setVisibility(View.VISIBLE);
        } else {
            flContentFrameDetails.setVisibility(View.VISIBLE);
            flContentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when any visible fragment is branch selection, basket or shopping home, the screens
     * changeFragment puts in content_frame with the detail pane hidden. For example, a visible
     * BasketFragment returns true even if a stale detail fragment is also attached.
     */
    private boolean isOnePane() {
        List<Fragment> frags = getSupportFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment lastFrag : frags) {
                if (lastFrag != null) {
                    if (lastFrag.isVisible()) {
                        if (lastFrag.getClass().getName().equalsIgnoreCase(SelectBranchesFragment.class.getName()) ||
                                lastFrag.getClass().getName().equalsIgnoreCase(BasketFragment.class.getName()) ||
                                lastFrag.getClass().getName().equalsIgnoreCase(ShoppingFragment.class.getName()))
                            return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the first attached, visible fragment, or null when none is visible yet, since commit
     * only schedules the transaction.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = ShoppingActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * Each visible fragment whose class name matches, ignoring case, is removed in its own
     * committed transaction.
     */
    private void removeSpecificFragment(final String classToBeRemoved) {
        FragmentManager fragmentManager = ShoppingActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    if (fragment.getClass().getName().equalsIgnoreCase(classToBeRemoved))
                        fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }
    }

    /**
     * Runs only with more than two back stack entries. It scans entry names from newest to oldest,
     * and for each name matching one of the three detail-pane fragment types it queues a pop of
     * the top entry, not of entry i. Pops are asynchronous, so the count read by the loop does not
     * shrink while it runs.
     */
    private void clearAllFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 2){
            for (int i = getSupportFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
                if (getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase(new ProductDetailsFragment().toString())
                        || getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase(new SubCategoriesFragment().toString())
                        || getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase(new PromotionsDetailsFragment().toString())

                        )
                    getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * No cart icon on branch selection or product detail. Every invalidateOptionsMenu rebuilds the
     * menu, which redraws the icon from the basket's current total count.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (currentFragment != BRANCHES_FRAGMENT && currentFragment != PRODUCT_DETAIL_FRAGMENT) {
            getMenuInflater().inflate(R.menu.shopping_menu, menu);
            menuItem = menu.findItem(R.id.cart_counter);
            menuItem.setIcon(buildCounterDrawable(Basket.getInstance().getTotalCount()));
        }
        return true;
    }

    /**
     * builds the cart icon showing the cart item count
     */
    private Drawable buildCounterDrawable(int count) {
        // Draws a detached counter layout into a bitmap: with count 0 the badge panel is hidden,
        // otherwise it shows the number. Measuring with UNSPECIFIED lets the view take its natural
        // size, and layout gives it that size; without them the drawing cache would be empty.
        View view = LayoutInflater.from(this).inflate(R.layout.ded_shopping_item_counter, null);
        if (count == 0) {
            view.findViewById(R.id.counter_value_panel).setVisibility(View.GONE);
        } else {
            DedTextView tvCount = view.findViewById(R.id.count);
            tvCount.setText(String.valueOf(count));
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The cached bitmap is copied before the cache is disabled, so the drawable keeps its own
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With an empty basket, phones open the start-shopping dialog and tablets do nothing;
        // otherwise the basket is pushed on the back stack.
        switch (item.getItemId()) {
            case R.id.cart_counter:
                if (Basket.getInstance().getTotalCount() == 0) {
                    if (!isTablet(this)) {
                        StartShoppingDialogFragment startShoppingDialogFragment = new StartShoppingDialogFragment();
                        startShoppingDialogFragment.show(getSupportFragmentManager(), String.valueOf(R.string.ded_str_startshopping));
                    }
                } else {
                    getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
                    currentFragment = BASKET_FRAGMENT;
                    changeFragment(openBasketFragment(), true);
                }
                return true;
            // The toolbar arrow goes through onBackPressed so it gets the same state rewinding as
            // the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each call creates a new BasketFragment carrying the current defaultCartType.
     */
    private BasketFragment openBasketFragment() {
        BasketFragment basketFragment = BasketFragment.newInstance(defaultCartType);
        return basketFragment;
    }

    @Override
    public void onBackPressed() {
        // From the error state, back clears the error and then does the default back action
        // without touching currentFragment.
        if (pageState.isErrorState()) {
            pageState.onSuccess();
            super.onBackPressed();
            return;
        }

        // Rewinds currentFragment, menu visibility and title before the pop: promotions or
        // branches go back to the home, and products go back to branch selection. menuItem must
        // already exist for these steps.
        if (currentFragment == PROMOTIONS_FRAGMENT || currentFragment == BRANCHES_FRAGMENT) {
            currentFragment = SHOPPING_FRAGMENT;
            viewAllClickStatus = false;
            menuItem.setVisible(true);
            getSupportActionBar().setTitle(R.string.ded_str_buygroceries);
        } else if (currentFragment == PRODUCTS_FRAGMENT) {
            currentFragment = BRANCHES_FRAGMENT;
            menuItem.setVisible(false);
            getSupportActionBar().setTitle(R.string.ded_str_selectbranches);
        }
        // Checked separately, so leaving promotion details returns to the promotions list.
        if (currentFragment == PROMOTIONDETAILS_FRAGMENT) {
            currentFragment = PROMOTIONS_FRAGMENT;
        }
        super.onBackPressed();
    }

    /**
     * Chooses the container and tag from the fragment's class. When cleanbackstack is true the
     * transaction is added to the back stack under the tag; when false it replaces the content
     * with no entry, so back cannot return to the previous screen.
     */
    private void changeFragment(Fragment f, boolean cleanbackstack) {
        String tag = "some_tag";
        int fragmentTO = R.id.ded_content_layout;
        // Tablet: home, branches and basket fill content_frame with the detail pane hidden;
        // products, the promotions list and unknown classes go to content_frame and keep the pane;
        // subcategories, product details and promotion details stay in ded_content_layout.
        // Subcategories and product details get their own tags.
        if (isTablet(ShoppingActivity.this)) {
            {
                if (f.getClass().getName().equals(ShoppingFragment.class.getName())) {
                    flContentFrameDetails.setVisibility(View.GONE);
                    fragmentTO = R.id.content_frame;
                } else if (f.getClass().getName().equals(SelectBranchesFragment.class.getName())) {
                    flContentFrameDetails.setVisibility(View.GONE);
                    fragmentTO = R.id.content_frame;
                } else if (f.getClass().getName().equals(ProductsFragment.class.getName())) {
                    fragmentTO = R.id.content_frame;
                }  else if (f.getClass().getName().equals(SubCategoriesFragment.class.getName())) {
                    tag = "SubCategoriesFragment";
                } else if (f.getClass().getName().equals(ProductDetailsFragment.class.getName())) {
                    tag = "ProductDetailsFragment";
                } else if (f.getClass().getName().equals(BasketFragment.class.getName())) {
                    flContentFrameDetails.setVisibility(View.GONE);
                    fragmentTO = R.id.content_frame;
                } else {
                    if (f.getClass().getName().equals(PromotionsFragment.class.getName())) {
                        fragmentTO = R.id.content_frame;
                    } else if (f.getClass().getName().equals(PromotionsDetailsFragment.class.getName())) {
                    } else {
                        fragmentTO = R.id.content_frame;
                    }
                }
            }
        } else {
            // Phones: each branch ends at content_frame, since the inner tablet checks are false
            // here. The basket branch builds a throwaway BasketFragment only to compare class
            // names.
            if (f.getClass().getName().equals(PromotionsFragment.class.getName())) {
                fragmentTO = R.id.content_frame;
            } else if (f.getClass().getName().equals(ShoppingFragment.class.getName())) {
                if (!isTablet(getApplicationContext()))
                    fragmentTO = R.id.content_frame;
            } else if (f.getClass().getName().equals(openBasketFragment().getClass().getName())) {
                if (!isTablet(getApplicationContext()))
                    fragmentTO = R.id.content_frame;
            } else {
                fragmentTO = R.id.content_frame;
            }
        }

        // replace removes whatever that container held; fragments without a specific tag share
        // "some_tag".
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction().replace(fragmentTO, f, tag);
        if (cleanbackstack) {
            tran.addToBackStack(tag);
        }
        tran.commit();
    }


    @Override
    protected void setUpPresenter() {
        // Gives the presenter this activity as its view, so results come back to
        // onPromotionsResponseReceive, onAreasResponseSuccess and the error callbacks.
        presenter = new ShoppingActivityPresenter(this);
    }

    /**
     * The progress dialog is closed by onPromotionsResponseReceive or onNetworkFailure. Tablets
     * always request 8 promotions whatever noOfPromotions is.
     */
    public void getPromotions(int mStoreUniqueKey, int noOfPromotions) {
        showProgressDialog("Getting Promotions");
        if (isTablet(this)) {
            presenter.getPromotions(mStoreUniqueKey, 8);
        } else
            presenter.getPromotions(mStoreUniqueKey, noOfPromotions);
    }


    @Override
    public void onPromotionsResponseReceive(List<PromotionsResponse> promotionsResponse) {
        destroyDialog();
        // Promotions go to whichever fragment is in content_frame when they arrive; any other
        // fragment there means they are dropped.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment instanceof ShoppingFragment) {
            ((ShoppingFragment) currentFragment).bindPromotions(promotionsResponse);
        } else if (currentFragment instanceof PromotionsFragment) {
            ((PromotionsFragment) currentFragment).bindPromotions(promotionsResponse);
        }
    }

    /**
     * Stores the branches and pushes ProductsFragment; menuItem must already be set by
     * onCreateOptionsMenu.
     */
    public void showProducts(List<Branch> selectedBranchList) {
        mBranchList = selectedBranchList;
        currentFragment = ShoppingActivity.PRODUCTS_FRAGMENT;
        getSupportActionBar().setTitle(R.string.ded_str_selectproducts);
        changeFragment(new ProductsFragment(), true);
        menuItem.setVisible(true);
    }

    /**
     * On tablets from the home, two entries are pushed: the promotions list in content_frame,
     * opened at the tapped position, then the details in the detail pane. From any screen other
     * than the promotions list, one entry is popped before the details are pushed. Phones push the
     * details straight over the current screen.
     */
    public void showPromotionDetails(PromotionsResponse promotionsDetails, int position) {
        if (isTablet(this)) {
            if (currentFragment == SHOPPING_FRAGMENT) {
                getSupportActionBar().setTitle(getString(R.string.ded_str_promotions));
                currentFragment = PROMOTIONS_FRAGMENT;
                PromotionsFragment promotionsFragment = new PromotionsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(SELECTED_POSITION_KEY, position);
                promotionsFragment.setArguments(bundle);
                changeFragment(promotionsFragment, true);
            } else if (currentFragment != PROMOTIONS_FRAGMENT) {
                getSupportFragmentManager().popBackStack();
            }
            currentFragment = PROMOTIONDETAILS_FRAGMENT;
            PromotionsDetailsFragment promotionsDetailsFragment = new PromotionsDetailsFragment();
            Bundle bundle = new Bundle();
            // The details fragment receives the promotion and the current branch selection under
            // these keys.
            bundle.putParcelable("promotiondetails", Parcels.wrap(promotionsDetails));
            bundle.putParcelable("selectedBranches", Parcels.wrap(mBranchList));
            promotionsDetailsFragment.setArguments(bundle);
            changeFragment(promotionsDetailsFragment, true);
        } else {
            currentFragment = PROMOTIONDETAILS_FRAGMENT;
            PromotionsDetailsFragment promotionsDetailsFragment = new PromotionsDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("promotiondetails", Parcels.wrap(promotionsDetails));
            bundle.putParcelable("selectedBranches", Parcels.wrap(mBranchList));
            promotionsDetailsFragment.setArguments(bundle);
            changeFragment(promotionsDetailsFragment, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 0 is SHOPPING_FRAGMENT: stopping on the home screen empties BasketFragment's static
        // quantity map, which would otherwise outlive this activity.
        if (currentFragment == 0) {
            BasketFragment.userSelectedQuantity.clear();
        }
    }

    @Override
    public void onSelection(String shoppingType) {
        this.shoppingType = shoppingType;
        Basket.getInstance().setShoppingType(shoppingType);
        showBranches();
    }

    @Override
    public void onSelection(String shoppingType, PromotionsResponse promotionsResponse) {
        this.shoppingType = shoppingType;
        Basket.getInstance().setShoppingType(shoppingType);
        openBasket();
    }

    @Override
    public void onSelection(ArrayList<Category> categories, String categoriesName) {
        if (isTablet(this)) {
            clearAllFragment();

        }
        if (categories != null && categories.size()>0) {
            currentFragment = SUBCATEGORIES_FRAGMENT;
            Fragment subCategoriesFragment = new SubCategoriesFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(SubCategoriesFragment.CATEGOREIS_LIST, categories);
            bundle.putString(SubCategoriesFragment.CATEGORIE_NAME, categoriesName);
            subCategoriesFragment.setArguments(bundle);
            changeFragment(subCategoriesFragment, true);
        } else {
            if (noDataToast != null) {
                noDataToast.cancel();
            }
            noDataToast = UIUtilities.createToast(this, getString(R.string.no_data));
            noDataToast.show();
        }

    }

    /**
     * Method to display Select Branches Fragment.
     */
    private void showBranches() {
        // While a default cart is being created (type 0), no back stack entry is added, because
        // onCreate left the container empty and popping would show that empty screen.
        currentFragment = BRANCHES_FRAGMENT;
        getSupportActionBar().setTitle(getString(R.string.ded_str_selectbranches));
        menuItem.setVisible(false);
        Fragment selectBranchesFragment = new SelectBranchesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", shoppingType);
        selectBranchesFragment.setArguments(bundle);
        changeFragment(selectBranchesFragment, defaultCartType != 0);
    }

    /**
     * Method to display Products Fragment.
     */
    @Override
    public void onSelectproduct(List<Branch> selectedBranchList) {
        // The new selection replaces the basket's branches before the products screen opens.
        Basket.getInstance().clearBranches();
        Basket.getInstance().addBranches(selectedBranchList);
        if(isTablet(this))
            clearAllFragment();

        showProducts(selectedBranchList);
    }

    @Override
    public void onAddToBasket(List<Branch> mSelectedBranches, HashMap<String, ScanProduct> selectedProductsList) {
        mBranchList = mSelectedBranches;
        for (Map.Entry<String, ScanProduct> entry : selectedProductsList.entrySet()) {
            ScanProduct scanProduct;
            if (BasketFragment.userSelectedQuantity.containsKey(entry.getKey())) {
                scanProduct = entry.getValue();
                long tempquantity = Long.parseLong(scanProduct.getOrderedQuantity());
                tempquantity += Long.parseLong(BasketFragment.userSelectedQuantity.get(entry.getKey() + "").getOrderedQuantity());
                scanProduct.setOrderedQuantity(tempquantity + "");
                BasketFragment.userSelectedQuantity.put(entry.getKey() + "", scanProduct);
            } else {
                scanProduct = entry.getValue();
                BasketFragment.userSelectedQuantity.put(entry.getKey() + "", scanProduct);
            }
        }
        currentFragment = BASKET_FRAGMENT;
        getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
        changeFragment(openBasketFragment(), true);
        // Refreshes the counter after the basket screen is pushed.
        invalidateMenu();

    }

    @Override
    public void viewBasket() {
        getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
        changeFragment(openBasketFragment(), true);
    }

    /**
     * pageState shows loading until onAreasResponseSuccess or onAreasResponseError; onErrorRefresh
     * retries by calling this again.
     */
    public void getAreas() {
        pageState.onLoading();
        presenter.getAreas();
    }

    @Override
    public void onAreasResponseSuccess(List<Areas> areas) {
        pageState.onSuccess();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment instanceof SelectBranchesFragment) {

        }
    }

    @Override
    public void onAreasResponseError() {
        pageState.onError();
    }

    @Override
    public void onErrorRefresh() {
        super.onErrorRefresh();
        getAreas();
    }

    @Override
    public void onNetworkFailure() {
        destroyDialog();
        UIUtilities.showToast(this, getString(R.string.network_error));
    }

    @Override
    public void onComparePrices(HashMap<String, ScanProduct> productsInfo) {
        // Price comparison needs a logged-in user. Otherwise a dialog asks for a login, and its
        // button opens the login screen through onCancel.
        if (LoginSession.getInstance().isUserLoggedIn()) {
            Intent intent = new Intent(this, OutletCompareActivity.class);
            intent.putExtra("DED_SHOPPING_TYPE", shoppingType);
            intent.putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(mBranchList));
            intent.putExtra("DED_SELECTED_PRODUCTS", Parcels.wrap(productsInfo));
            startActivity(intent);

        } else {
            showLoginDialog();
        }
    }

    /**
     * The dialog reports to this activity as its OnDailogListener, so onOK and onCancel below
     * handle its button.
     */
    private void showLoginDialog() {
        CustomDialog dialog = new CustomDialog(this, getString(R.string.ded_error_pleaselogin), getString(R.string.ded_str_ok), this);
        dialog.show();
    }


    @Override
    public void onAddProductsToBasket(int defaultCartType) {
        this.defaultCartType = defaultCartType;
        if (Basket.getInstance().getBranchesList().isEmpty()) {
            StartShoppingDialogFragment startShoppingDialogFragment = new StartShoppingDialogFragment();
            startShoppingDialogFragment.show(getSupportFragmentManager(), String.valueOf(R.string.ded_str_startshopping));
        } else {
            currentFragment = PRODUCTS_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_selectproducts);
            clearAllFragment();
            changeFragment(new ProductsFragment(), true);
        }
    }


    @Override
    public void onSaveCartSuccess() {

    }

    @Override
    public void onSaveCartFailure() {

    }

    @Override
    public void onCartSaved() {
        // Read before saving, since the save itself makes a default cart exist; the caller gets it
        // as KEY_NEW_CART.
        boolean isNewCart = Basket.getDefaultCart() == null;
        Basket.saveDefaultCart(Basket.getInstance());
        UIUtilities.showToast(this, getString(R.string.cartSavedSuccessfully));
        // The working basket is emptied only after it has been stored as the default cart.
        Basket.getInstance().clearBasket();

        Intent intent = new Intent();
        intent.putExtra("KEY_NEW_CART", isNewCart);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCartRemoved() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onAddBasket(PromotionsResponse data) {

        // The promotion goes into the basket before the dialog opens, and the dialog receives it
        // under StartShoppingDialogFragment.PROMOTION.
        Basket.getInstance().addPromotion(data);
        StartShoppingDialogFragment startShoppingDialogFragment = new StartShoppingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StartShoppingDialogFragment.PROMOTION, Parcels.wrap(data));
        startShoppingDialogFragment.setArguments(bundle);
        startShoppingDialogFragment.show(getSupportFragmentManager(), String.valueOf(R.string.ded_str_startshopping));
        invalidateMenu();
    }

    /**
     * Same as viewBasket but also sets currentFragment; used after a shopping type is chosen for a
     * promotion.
     */
    private void openBasket() {
        currentFragment = BASKET_FRAGMENT;
        getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
        changeFragment(openBasketFragment(), true);
    }

    /**
     * Recounts noOfProductsInBasket, then invalidateOptionsMenu rebuilds the cart icon from the
     * basket's total count.
     */
    private void invalidateMenu() {
        noOfProductsInBasket = ScanProduct.calculateBasketCount(BasketFragment.userSelectedQuantity);
        invalidateOptionsMenu();
    }

    @Override
    public void onSelection(Category category) {
        currentFragment = PRODUCT_DETAIL_FRAGMENT;
        mBranchList = Basket.getInstance().getBranchesList();
        if (mBranchList != null && !mBranchList.isEmpty()) {
            String Branchid = "";
            for (int i = 0; i < mBranchList.size(); i++) {
                if (i == mBranchList.size() - 1) {
                    Branchid += mBranchList.get(i).id;
                } else
                    Branchid += mBranchList.get(i).id + ",";
            }
            Fragment productDetailsFragment = new ProductDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", Parcels.wrap(category));
            bundle.putString("branch_id", Branchid);
            bundle.putParcelable("branch_list", Parcels.wrap(mBranchList));
            productDetailsFragment.setArguments(bundle);
            changeFragment(productDetailsFragment, true);
        }
    }

    @Override
    public void OnClearBasket(PromotionsResponse promotionsResponse) {
        AddToBasketDialog addToBasketDialog = new AddToBasketDialog(this, promotionsResponse, getString(R.string.slect_from_promotion_branch), getString(R.string.ded_str_ok), getString(R.string.cancel));
        addToBasketDialog.show();
    }

    @Override
    public void OnAddPromotionToBasket(PromotionsResponse promotionsResponse) {
        Basket.getInstance().clearBranches();
        Basket.getInstance().clearProducts();
        Basket.getInstance().addPromotion(promotionsResponse);
        Basket.getInstance().getBranchesList().add(promotionsResponse.getBranch());
        invalidateMenu();
        StartShoppingDialogFragment startShoppingDialogFragment = new StartShoppingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StartShoppingDialogFragment.PROMOTION, Parcels.wrap(promotionsResponse));
        startShoppingDialogFragment.setArguments(bundle);
        startShoppingDialogFragment.show(getSupportFragmentManager(), String.valueOf(R.string.ded_str_startshopping));
    }

    @Override
    public void onFragmentResumed(String title, int fragmentNO) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        currentFragment = fragmentNO;
        invalidateOptionsMenu();
    }

    /**
     * Left empty; the login dialog's button is handled by onCancel.
     */
    public void onOK() {
    }


    @Override
    public void onCancel() {
        // Opens the login screen for price comparison, as the comment in onComparePrices
        // describes.
        LoginActivity.startActivity(this, false);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending "no data" toast so it does not stay on screen after the activity is
        // gone.
        super.onDestroy();
        if (noDataToast != null) {
            noDataToast.cancel();
        }
    }

    @Override
    public void onStartShoppingCanceled() {
        if (defaultCartType == 0)
            finish();
    }
}
