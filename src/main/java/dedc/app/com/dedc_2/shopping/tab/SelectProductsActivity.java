/*
 * Runs the product-selection flow in one activity, swapping product-list, subcategory,
 * product-detail and basket fragments in answer to their listener callbacks. onCreate reads the
 * cart mode, branch list, branch id and shopping type from the launching Intent and opens either
 * the product list or the saved default cart's basket. changeFragment records the showing fragment
 * in currentFragment, which onBackPressed uses to choose between popping the back stack and
 * finishing. Selected products merge into BasketFragment's shared userSelectedQuantity map, and
 * the branch list and shopping type go on to the compare and shopping screens.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.Promotions;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.basket.BasketFragment;
import dedc.app.com.dedc_2.redesign.shopping.ProductDetailsFragment;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.presenter.ShoppingActivityPresenter;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.SelectBranchesFragment;
import dedc.app.com.dedc_2.shopping.views.SubCategoriesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class SelectProductsActivity extends AbstractBaseAppCompatActivity implements
        ProductsFragment.ProductSelectionListener,
        SelectBranchesFragment.OnBranchSelectActionListener,
        ProductDetailsFragment.OnPriceComparison,
        BasketFragment.OnPriceComparison,
        FragmentChangedListener, SubCategoriesFragment.SubCategoryProductSelectionListener, BasketFragment.DefaultCartListener {


    /**
     * Cart modes passed through KEY_DEFAULT_CART_TYPE: createIntent stores the caller's value, and
     * onCreate reads -1 when the extra is missing.
     */
    public static final int TYPE_DEFAULT_CART_CREATE = 0;
    public static final int TYPE_DEFAULT_CART_ORDER = 1;
    public static final int TYPE_DEFAULT_CART_EDIT = 2;

    public static final String KEY_DEFAULT_CART_TYPE = "key_default_cart_type";

    /**
     * Boolean extra that startActivityToBasket sends to HomeActivity; it is true when no default
     * cart existed before onCartSaved saved one.
     */
    public static final String KEY_NEW_CART = "KEY_NEW_CART";


    /**
     * Values for currentFragment. Only BASKET_FRAGMENT makes onBackPressed pop the back stack;
     * every other value finishes the activity.
     */
    private static final int PRODUCTS_FRAGMENT = 0;
    private static final int BASKET_FRAGMENT = 1;
    private static final int SUBCATEGORIES_FRAGMENT = 2;
    private static final int PRODUCT_DETAILS_FRAGMENT = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int itemCount = 22;
    private int currentFragment = PRODUCTS_FRAGMENT;

    private ShoppingActivityPresenter presenter;
    List<Branch> mBranchList;

    Promotions.Data mPromotions;

    String shoppingType,branch_id;

    private boolean isDefaultCart;
    private int defaultCartType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ded_activity_viewallpromotions);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_selectproducts);

        // createIntent sets only the cart flag and type, so branch_id and orderType stay null
        // unless another launching Intent supplies them.
        defaultCartType = getIntent().getIntExtra(KEY_DEFAULT_CART_TYPE, -1);
        isDefaultCart = getIntent().getBooleanExtra("key_default_cart", false);
        branch_id = getIntent().getStringExtra("branch_id");
        mBranchList = Parcels.unwrap(getIntent().getParcelableExtra("branch_list"));
        shoppingType = getIntent().getStringExtra("orderType");

        // CREATE and an absent type both open ProductsFragment on the back stack; ORDER and EDIT
        // open the saved default cart's basket. Any other value adds no fragment here.
        if (defaultCartType != -1 && defaultCartType == TYPE_DEFAULT_CART_CREATE) {
            currentFragment = PRODUCTS_FRAGMENT;
            changeFragment(new ProductsFragment(), true);
        } else if (defaultCartType != -1 && (defaultCartType == TYPE_DEFAULT_CART_ORDER || defaultCartType == TYPE_DEFAULT_CART_EDIT)) {
            // The saved default cart becomes the current Basket singleton before BasketFragment is
            // built, and this transaction is not added to the back stack.
            Basket.setInstance(Basket.getDefaultCart());
            changeFragment(openBasketFragment(), false);
        } else if (defaultCartType == -1) {
            currentFragment = PRODUCTS_FRAGMENT;
            changeFragment(new ProductsFragment(), true);
        }

    }

    /**
     * Chooses the container by class name. ProductDetailsFragment and SubCategoriesFragment go to
     * content_frame_details, BasketFragment goes to content_basket, and anything else, such as
     * ProductsFragment, goes to content_frame. replace is always used; the boolean only decides
     * whether the transaction joins the back stack.
     */
    private void changeFragment(Fragment fragment, boolean replace) {
        int id = R.id.content_frame_details;
        if (fragment.getClass().getName().equals(ProductDetailsFragment.class.getName())) {
            // A product-details screen is recorded as PRODUCTS_FRAGMENT, which overwrites the
            // PRODUCT_DETAILS_FRAGMENT value that onSelection(Category) sets just before this
            // call.
            currentFragment = PRODUCTS_FRAGMENT;
        } else if (fragment.getClass().getName().equals(BasketFragment.class.getName())) {
            currentFragment = BASKET_FRAGMENT;
            id = R.id.content_basket;
        } else if (fragment.getClass().getName().equals(SubCategoriesFragment.class.getName())) {
            currentFragment = SUBCATEGORIES_FRAGMENT;
        } else {
            id = R.id.content_frame;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().replace(id, fragment);
        if (replace) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating items leaves only the toolbar's up button, which
        // onOptionsItemSelected routes to onBackPressed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setUpPresenter() {
    }

    @Override
    public void onBackPressed() {
        // From the basket, super pops the back stack and the state returns to PRODUCTS_FRAGMENT.
        // Every other state, including subcategories and product details, finishes the activity.
        if (currentFragment == PRODUCTS_FRAGMENT) {
            finish();

        } else if (currentFragment == BASKET_FRAGMENT) {
            currentFragment = PRODUCTS_FRAGMENT;
            super.onBackPressed();
        }else {
            finish();
        }
    }

    @Override
    public void onSelectproduct(List<Branch> branches) {

    }

    @Override
    public void onSelection(ArrayList<Category> passingSubcategoriesList, String categoryName) {
        // The subcategories travel as a Serializable ArrayList, since putSerializable needs a
        // Serializable value.
        SubCategoriesFragment categoriesFragment = new SubCategoriesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SubCategoriesFragment.CATEGOREIS_LIST, passingSubcategoriesList);
        bundle.putString(SubCategoriesFragment.CATEGORIE_NAME, categoryName);
        categoriesFragment.setArguments(bundle);
        changeFragment(categoriesFragment, true);
    }

    @Override
    public void onAddToBasket(List<Branch> branches, HashMap<String, ScanProduct> scanBeanHashMap) {
        // This branch list replaces the one from the Intent and is the list later forwarded by
        // onComparePrices, onAddProductsToBasket and onSelection(Category).
        mBranchList = branches;
        ////merging with basket items
        for (Map.Entry<String, ScanProduct> items : scanBeanHashMap.entrySet()) {
            // Quantities are strings parsed as longs, so an existing "2" plus a newly added "3" is
            // stored as "5", and a non-numeric quantity throws NumberFormatException. The stored
            // object is the newly added one, carrying the summed quantity.
            if (BasketFragment.userSelectedQuantity.containsKey("" + items.getKey())) {

                ScanProduct tempHolder = items.getValue();

                tempHolder.setOrderedQuantity((
                        Long.parseLong(tempHolder.getOrderedQuantity()) + Long.parseLong(BasketFragment.userSelectedQuantity.get("" + items.getKey()).getOrderedQuantity())) + "");

                BasketFragment.userSelectedQuantity.put("" + items.getKey(), tempHolder);

            } else {
                ScanProduct tempHolder = items.getValue();
                BasketFragment.userSelectedQuantity.put("" + items.getKey(), tempHolder);
            }
        }

        //navigate to basket fragment
        getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
        changeFragment(new BasketFragment(), true);
    }

    private BasketFragment openBasketFragment() {
        // BasketFragment.newInstance receives the cart mode read in onCreate, which is -1 when
        // none was given.
        BasketFragment basketFragment = BasketFragment.newInstance(defaultCartType);
        return basketFragment;
    }

    @Override
    public void viewBasket() {
        BasketFragment basketFragment = openBasketFragment();
        changeFragment(basketFragment, true);
    }


    @Override
    public void onComparePrices(HashMap<String, ScanProduct> hash) {
        Intent scanCompareIntent = new Intent(SelectProductsActivity.this, OutletCompareActivity.class);
        // The compare screen gets this activity's shopping type and branch list plus the caller's
        // product map, each list or map wrapped by Parceler.
        scanCompareIntent.putExtra("DED_SHOPPING_TYPE", shoppingType);
        scanCompareIntent.putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(mBranchList));
        scanCompareIntent.putExtra("DED_SELECTED_PRODUCTS", Parcels.wrap(hash));
        startActivity(scanCompareIntent);
    }

    @Override
    public void onAddProductsToBasket(int numberOfItems) {
        Intent scanCompareIntent = new Intent(SelectProductsActivity.this, StartShoppingTabletActivity.class);
        scanCompareIntent.putExtra("orderType", shoppingType);
        scanCompareIntent.putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(mBranchList));
        startActivity(scanCompareIntent);
    }

    @Override
    public void onFragmentResumed(String title, int menuResId) {

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);


    }

    @Override
    public void onSelection(Category category) {


        currentFragment = PRODUCT_DETAILS_FRAGMENT;
        ProductDetailsFragment productsFragment = new ProductDetailsFragment();

        // With no branches nothing opens, but currentFragment already holds
        // PRODUCT_DETAILS_FRAGMENT, so a back press then finishes the activity.
        if (mBranchList == null || mBranchList.isEmpty())
            return;

        // Branch ids are joined with commas and no trailing separator; for example, ids 4, 7 and 9
        // give "4,7,9".
        String branchids = "";
        for (int i = 0; i < mBranchList.size(); i++) {
            if (i == mBranchList.size() - 1) {
                branchids += mBranchList.get(i).id;
            } else {
                branchids += mBranchList.get(i).id + ",";
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", Parcels.wrap(category));
        bundle.putString("branch_id", branchids);
        bundle.putParcelable("branch_list", Parcels.wrap(mBranchList));
        productsFragment.setArguments(bundle);
        changeFragment(productsFragment, true);
    }

    @Override
    public void onCartSaved() {
        // Read before saveDefaultCart, so it reports whether a default cart existed before this
        // save.
        boolean isNewCart = Basket.getDefaultCart() == null;

        Basket.saveDefaultCart(Basket.getInstance());
        UIUtilities.showToast(this, getString(R.string.cartSavedSuccessfully));
        Basket.getInstance().clearBasket();
        startActivityToBasket(this, isNewCart);
    }

    public static void startActivityToBasket(Context context, boolean isNewCart) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the current task, so HomeActivity starts as its
        // only activity and back cannot return to this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_NEW_CART, isNewCart);
        context.startActivity(intent);
    }

    @Override
    public void onCartRemoved() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the Intent for the default-cart flow; the caller passes one of the
     * TYPE_DEFAULT_CART_* values, and no branch or shopping-type extras are set here.
     */
    public static Intent createIntent(Context context, boolean isDefaultCart, int defaultCartType) {
        Intent intent = new Intent(context, SelectProductsActivity.class);
        intent.putExtra("key_default_cart", isDefaultCart);
        intent.putExtra(KEY_DEFAULT_CART_TYPE, defaultCartType);
        return intent;
    }
}
