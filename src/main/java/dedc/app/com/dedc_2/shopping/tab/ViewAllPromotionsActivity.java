/*
 * Shows promotions on tablets and lets the user move a promotion into the basket and on to price
 * comparison or product shopping. The list sits in content_frame, details sit in
 * content_frame_details and the basket sits in content_basket, so several panes can be on screen
 * together. currentFragment records whether the basket or the promotion panes were shown last, and
 * it decides what Back does. Promotion data arrives through ShoppingActivityPresenter in
 * onPromotionsResponseReceive. Adding a promotion updates the shared Basket and the static
 * BasketFragment.userSelectedQuantity map, and keeps the promotion's branch in mBranchList for the
 * next activity launched.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.Promotions;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.basket.BasketFragment;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.presenter.ShoppingActivityPresenter;
import dedc.app.com.dedc_2.shopping.presenter.ShoppingView;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsDetailsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsFragment;
import dedc.app.com.dedc_2.shopping.views.SelectBranchesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class ViewAllPromotionsActivity extends AbstractBaseAppCompatActivity implements SelectBranchesFragment.OnBranchSelectActionListener, ShoppingView, PromotionsDetailsFragment.OnAddToBasket, BasketFragment.OnPriceComparison, FragmentChangedListener, BasketFragment.DefaultCartListener {
    /**
     * Values for currentFragment. ProductsFragment and any unrecognised fragment leave it
     * unchanged.
     */
    private static final int PROMOTIONS_FRAGMENT = 0;
    private static final int BASKET_FRAGMENT = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index of the promotion whose details open automatically after loading. It starts at 0, which
     * is the first promotion.
     */
    int selectedItem = 0;
    Promotions.Data mPromotions;
    private ShoppingActivityPresenter presenter;
    /**
     * Single-branch list built by onAddBasket. It stays null until a promotion is added, and it is
     * what onComparePrices and onAddProductsToBasket pass on.
     */
    private List<Branch> mBranchList;
    private int currentFragment = PROMOTIONS_FRAGMENT;

    /**
     * Creates the presenter used by getPromotions, with this activity as its ShoppingView.
     */
    @Override
    protected void setUpPresenter() {
        presenter = new ShoppingActivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ded_activity_viewallpromotions);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_promotions);
        currentFragment = PROMOTIONS_FRAGMENT;
        // The first list is also put on the back stack, but Back only pops while the basket pane
        // is current and otherwise finishes.
        changeFragment(new PromotionsFragment(), true);
    }

    private void changeFragment(Fragment replacementFragment, boolean addToBackStack) {

        // Each fragment type has its own container in the layout
        int containerId = R.id.content_frame;
        // Types are matched by comparing class names against throwaway instances. A
        // PromotionsDetailsFragment keeps the promotions state but is placed in the details
        // container.
        if (replacementFragment.getClass().getName().equals(new PromotionsFragment().getClass().getName())) {
            currentFragment = PROMOTIONS_FRAGMENT;
        } else if (replacementFragment.getClass().getName().equals(new PromotionsDetailsFragment().getClass().getName())) {
            currentFragment = PROMOTIONS_FRAGMENT;
            containerId = R.id.content_frame_details;
        } else if (replacementFragment.getClass().getName().equals(new BasketFragment().getClass().getName())) {
            currentFragment = BASKET_FRAGMENT;
            containerId = R.id.content_basket;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace only affects the chosen container, so a details or basket pane can stay beside
        // the list.
        fragmentTransaction.replace(containerId, replacementFragment);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Opens details for a chosen promotion, passed as a Parceler-wrapped argument under
     * promotiondetails.
     */
    public void showPromotionDetails(PromotionsResponse mPromotion) {
        Fragment fragment = new PromotionsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("promotiondetails", Parcels.wrap(mPromotion));
        fragment.setArguments(bundle);
        changeFragment(fragment, true);


    }

    @Override
    public void onFragmentResumed(String TAG, int viewType) {

    }


    @Override
    public void onPromotionsResponseReceive(List<PromotionsResponse> data) {
        // Closes the progress dialog shown by getPromotions.
        destroyDialog();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Results are bound only if the list fragment currently occupies content_frame; otherwise
        // they are dropped.
        if (fragment instanceof PromotionsFragment) {
            ((PromotionsFragment) fragment).bindPromotions(data);
            // With at least one result, the details pane is filled at once with the item at
            // selectedItem; an empty list leaves the details pane as it was.
            if (data.size() > 0) {

                Fragment mFragment = new PromotionsDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("promotiondetails", Parcels.wrap(data.get(selectedItem)));
                mFragment.setArguments(bundle);
                changeFragment(mFragment, true);
            }
        }
    }

    @Override
    public void onAreasResponseSuccess(List<Areas> data) {
        pageState.onSuccess();
    }

    @Override
    public void onAreasResponseError() {
        pageState.onError();
    }

    /**
     * Shows a progress dialog, then asks the presenter for one page of promotions in a category.
     * The dialog is closed in onPromotionsResponseReceive or onNetworkFailure.
     */
    public void getPromotions(int pageno, int category) {
        showProgressDialog("Getting Promotions");
        presenter.getPromotions(pageno, category);
    }


    @Override
    public void onErrorRefresh() {
        super.onErrorRefresh();
        DBLookUp.getAreas();
    }

    @Override
    public void onNetworkFailure() {
        destroyDialog();
        UIUtilities.showToast(this, getString(R.string.network_error));
    }

    /**
     * The branch list passed in is not stored; only the products fragment is shown, in
     * content_frame.
     */
    @Override
    public void onSelectproduct(List<Branch> selectedBranches) {
        showProducts();
    }

    public void showProducts() {
        getSupportActionBar().setTitle(R.string.ded_str_selectproducts);
        Fragment fragment = new ProductsFragment();
        changeFragment(fragment, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.shopping_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.cart_counter);
        // The cart icon is a bitmap of the counter layout, built from the basket total at the
        // moment the menu is created.
        menuItem.setIcon(buildCounterDrawable(Basket.getInstance().getTotalCount()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.cart_counter:

                // The basket opens in its own pane, and changeFragment marks it as current so the
                // next Back pops it.
                getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
                Fragment fragment = new BasketFragment();
                changeFragment(fragment, true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Renders the counter layout off screen. It hides the badge for a count of zero, measures with
     * no size limits, lays the view out at its measured size, and builds a bitmap from the drawing
     * cache before the cache is disabled.
     */
    private Drawable buildCounterDrawable(int count) {
        View view = LayoutInflater.from(this).inflate(R.layout.ded_shopping_item_counter, null);
        if (count == 0) {
            view.findViewById(R.id.counter_value_panel).setVisibility(View.GONE);
        } else {
            DedTextView textView = (DedTextView) view.findViewById(R.id.count);
            textView.setText("" + count);
        }

        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void onBackPressed() {
        // From the basket pane, Back resets the state to promotions and lets the framework pop the
        // last transaction; from any other state it closes the activity.
        if (currentFragment == BASKET_FRAGMENT) {
            currentFragment = PROMOTIONS_FRAGMENT;
            super.onBackPressed();
        } else
            finish();
    }

    /**
     * Adds the promotion to the shared Basket, narrows mBranchList to the promotion's branch
     * alone, and opens the basket pane.
     */
    @Override
    public void onAddBasket(PromotionsResponse mPromotion) {
        Basket.getInstance().addPromotion(mPromotion);
        Branch branch = new Branch(mPromotion.getBranchId(), mPromotion.getBranchNameAr(), mPromotion.getBranchNameEn());
        mBranchList = new ArrayList<>();
        mBranchList.add(branch);
        // Entries are keyed by promotion id. A new id gets an entry with quantity "1" and the
        // promotion's unit price. An existing entry is replaced only when its branch promotion id
        // is null; otherwise it is kept untouched.
        if (!BasketFragment.userSelectedQuantity.containsKey(mPromotion.getId())) {
            ScanProduct scanProduct = new ScanProduct(mPromotion.getId(), mPromotion.getBranchPromotion(), mPromotion.getTitleAr(), mPromotion.getTitleEn(), Double.valueOf(mPromotion.getUnitPrice()), "1");
            BasketFragment.userSelectedQuantity.put(mPromotion.getId(), scanProduct);
        } else {
            ScanProduct scanProduct = BasketFragment.userSelectedQuantity.get(mPromotion.getId());
            if (scanProduct != null && scanProduct.getBranchPromotionId() == null) {
                ScanProduct scanProduct2 = new ScanProduct(mPromotion.getId(), mPromotion.getBranchPromotion(), mPromotion.getTitleAr(), mPromotion.getTitleEn(), Double.valueOf(mPromotion.getUnitPrice()), "1");
                BasketFragment.userSelectedQuantity.put(mPromotion.getId(), scanProduct2);
            }
        }
        // Set here as well, although changeFragment sets the same value for a BasketFragment.
        currentFragment = BASKET_FRAGMENT;
        getSupportActionBar().setTitle(getString(R.string.ded_str_basket));
        Fragment fragment = new BasketFragment();
        changeFragment(fragment, true);

    }

    /**
     * Sends the basket, the single-branch list from the latest onAddBasket and a fixed delivery
     * type.
     */
    @Override
    public void onComparePrices(HashMap<String, ScanProduct> basket) {
        Intent intent = new Intent(this, OutletCompareActivity.class);
        intent.putExtra("DED_SHOPPING_TYPE", "delivery");
        intent.putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(mBranchList));
        intent.putExtra("DED_SELECTED_PRODUCTS", Parcels.wrap(basket));
        startActivity(intent);
    }

    /**
     * Ignores count and starts the tablet shopping flow with the remembered branch, which makes
     * StartShoppingTabletActivity skip branch selection.
     */
    @Override
    public void onAddProductsToBasket(int count) {
        Intent intent = new Intent(this, StartShoppingTabletActivity.class);
        intent.putExtra("orderType", "delivery");
        intent.putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(mBranchList));
        startActivity(intent);
    }

    @Override
    public void onSaveCartSuccess() {

    }

    @Override
    public void onSaveCartFailure() {

    }

    @Override
    public void onCartRemoved() {

    }

    @Override
    public void onCartSaved() {

    }
}
