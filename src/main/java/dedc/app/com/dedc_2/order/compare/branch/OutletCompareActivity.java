/*
 * Lets the user compare what the basket costs at each branch and pick one to order from. On
 * creation it clears and recomputes each branch's total and unavailable-item count in the shared
 * Basket singleton, then shows OutletCompareFragment, which reports the chosen branch back through
 * onBranchSelected. That callback checks the minimum order amount and builds a
 * ProductAvailabilityRequest. Delivery then goes through address selection before the availability
 * check, while pickup goes straight to the availability check. On tablets these steps are
 * fragments in a details pane tracked by currentFragment, and on phones they are separate
 * activities; onBackPressed steps currentFragment back so the toolbar title matches what is shown.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.OrderProduct;
import dedc.app.com.dedc_2.api.request.OrderPromotion;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.order.details.OrderActivity;
import dedc.app.com.dedc_2.order.view.CheckAvailabilityActivity;
import dedc.app.com.dedc_2.order.view.CheckAvailabilityFragment;
import dedc.app.com.dedc_2.order.view.SelectAddressActivity;
import dedc.app.com.dedc_2.order.view.SelectAddressFragment;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.ArrayList;
import java.util.List;

public class OutletCompareActivity extends AbstractBaseAppCompatActivity implements OutletCompareFragment.OutletCompareListener,
        SelectAddressFragment.SelectAddressFragmentListener, CheckAvailabilityFragment.CheckAvailabilityFragmentListener {

    /**
     * Filled in by ButterKnife.bind in onCreate through the generated binding class, so it is null
     * until that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set as soon as a non-null branch arrives, even if the minimum-amount check then rejects it;
     * onAddressSelected passes it on to the availability step.
     */
    private Branch selectedBranch;
    private Toast toast;
    /**
     * Kept so that choosing delivery again on a tablet reuses the same fragment and refreshes its
     * addresses; onBackPressed clears it when leaving the address step.
     */
    private SelectAddressFragment selectAddressFragment;
    /**
     * Values for currentFragment, which records the step shown on tablets; 0 means no step has
     * been loaded yet.
     */
    private final int OUTLET_COMPARE_FRAGMENT = 1;
    private final int SELECT_ADDRESS_FRAGMENT = 2;
    private final int CHECK_AVAILABILITY_FRAGMENT = 3;
    private int currentFragment = 0;
    FragmentTransaction fragmentTransaction;
    /**
     * Built in onBranchSelected and completed with the address in onAddressSelected, so it must
     * exist before an address is chosen.
     */
    ProductAvailabilityRequest mProductAvailabilityRequest;

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.ded_str_store_select));
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initializeToolBarNavigation();

        // Must run before calculatePriceForBranch, which adds onto the totals; the branch objects
        // live in the Basket singleton, so figures from an earlier pass would otherwise pile up.
        resetPrices();

        calculatePriceForBranch();


        // Loaded after pricing so the list shows the fresh totals.
        loadCompareFragment();
    }

    private void loadCompareFragment() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        currentFragment = OUTLET_COMPARE_FRAGMENT;
        // On tablets the list goes into content_frame, leaving content_frame_details free for the
        // address and availability steps.
        if (isTablet(this))
            fragmentTransaction.replace(R.id.content_frame, OutletCompareFragment.newInstance());
        else
            fragmentTransaction.replace(R.id.lnrFragmentContainer, OutletCompareFragment.newInstance());
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shopping_menu, menu);
        MenuItem item = menu.findItem(R.id.cart_counter);
        // The cart icon is a rendered badge showing the basket's total item count.
        item.setIcon(buildCounterDrawable(Basket.getInstance().getTotalCount()));
        return true;
    }

    /**
     * Builds the cart icon by inflating the counter layout offscreen, sizing it and capturing it
     * as a bitmap.
     */
    private Drawable buildCounterDrawable(int count) {
        View view = LayoutInflater.from(this).inflate(R.layout.ded_shopping_item_counter, null);
        // With an empty basket the whole badge panel is hidden, not shown as "0".
        if (count == 0)
            view.findViewById(R.id.counter_value_panel).setVisibility(View.GONE);
        else {
            ((DedTextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
        }

        // UNSPECIFIED specs let the view take its natural size, because it has no parent to size
        // it; the layout call then places it at that size so it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The bitmap is taken from the drawing cache before the cache is turned off again.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }


    private void initializeToolBarNavigation() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow behaves like back, so the tablet step tracking in
                // onBackPressed also runs.
                onBackPressed();

            }
        });
    }

    private void resetPrices() {
        for (int i = 0; i < Basket.getInstance().getBranchesList().size(); i++) {
            Basket.getInstance().getBranchesList().get(i).totalPrice = 0f;
            Basket.getInstance().getBranchesList().get(i).notAvailableItemsCount = 0;
            Basket.getInstance().getBranchesList().get(i).isSelected = false;
        }
    }

    /**
     * For each product and each branch, the branch's total gains quantity times that branch's
     * price, or its unavailable count goes up by one. For example, 3 units at 2.5 add 7.5.
     */
    private void calculatePriceForBranch() {
        List<Branch> branchesList = Basket.getInstance().getBranchesList();
        for (int i = 0; i < Basket.getInstance().getProducts().size(); i++) {
            for (int j = 0; j < branchesList.size(); j++) {
                // indexOf finds the branch entry using Branch.equals.
                int index = Basket.getInstance().getProducts().get(i).getBranches().indexOf(branchesList.get(j));
                if (index != -1) {
                    branchesList.get(j).totalPrice += Basket.getInstance().getProducts().get(i)
                            .getUserQuantity() * Basket.getInstance().getProducts().get(i).getBranches().get(index).productPrice;
                } else {
                    branchesList.get(j).notAvailableItemsCount++;
                }
            }
        }
        // Each promotion names one branch: that branch's total gains quantity times unit price,
        // and every other branch counts the promotion as unavailable.
        for (int i = 0; i < Basket.getInstance().getPromotions().size(); i++) {
            for (int j = 0; j < branchesList.size(); j++) {
                if (branchesList.get(j).id.equalsIgnoreCase(Basket.getInstance().getPromotions().get(i).getBranch().id)) {
                    branchesList.get(j).totalPrice += Basket.getInstance().getPromotions().get(i).getUserQuantity()
                            * Basket.getInstance().getPromotions().get(i).getUnitPrice();
                } else {
                    branchesList.get(j).notAvailableItemsCount++;
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping the cart icon closes this screen.
        if (item.getItemId() == R.id.cart_counter) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBranchSelected(Branch branch) {
        if (branch != null) {
            selectedBranch = branch;
            int branchAmountCondition;
            // Shopping type id 2 uses the delivery minimum and any other id uses the pickup
            // minimum.
            if (Basket.getInstance().getShoppingTypeId() == 2)
                branchAmountCondition = branch.minimumDeliveryCharge;
            else
                branchAmountCondition = branch.minimumPickupCharge;
            // For example, a total of 45.0 against a minimum of 50 shows "<orderMinAmount> 50 AED"
            // and stops here.
            if (branch.totalPrice < branchAmountCondition) {
                UIUtilities.showToast(this, String.format(DEDLocaleUtility.getInstance().getNumbersLocale(),
                        "%s %d %s", getString(R.string.orderMinAmount), branchAmountCondition, getString(R.string.AED)));
                return;
            }
            List<OrderProduct> orderProducts = new ArrayList<>();
            List<OrderPromotion> orderPromotions = new ArrayList<>();

            for (Product product : Basket.getInstance().getProducts()) {
                // Products missing either id are left out; both ids must be numeric, or
                // Long.parseLong throws.
                if(!TextUtils.isEmpty(product.getDedProductId()) && !TextUtils.isEmpty(product.getBranchProductId())) {
                    OrderProduct orderProduct = new OrderProduct(product.getId(), Long.parseLong(product.getBranchProductId()),
                            Long.parseLong(product.getDedProductId()), (long) product.getUserQuantity(),
                            product.getUnitPrice(), String.valueOf(product.getIsAvilableInStock()), String.valueOf(Math.round(product.getAvailableQuantity())));

                    // Replaces the product's own unit price with the selected branch's price; if
                    // the branch is not listed, the product's price stays.
                    for (int i = 0; i < product.getBranches().size(); i++) {
                        if (product.getBranches().get(i).id.equalsIgnoreCase(branch.id)) {
                            orderProduct.setUnitPrice(product.getBranches().get(i).productPrice);
                            break;
                        }
                    }
                    orderProducts.add(orderProduct);

                }
            }

            // Every basket promotion is included whatever its branch, with the last two fields
            // left empty.
            for (PromotionsResponse promotionsResponse : Basket.getInstance().getPromotions()) {
                orderPromotions.add(new OrderPromotion(promotionsResponse.getId(),
                        promotionsResponse.getBranchPromotionId(),
                        (long) promotionsResponse.getUserQuantity(),
                        promotionsResponse.getUnitPrice(),
                        "", ""));
            }

            // With nothing left to order, only a generic error is shown.
            if(orderProducts.size() == 0 && orderPromotions.size() == 0) {
                UIUtilities.showToast(this, getString(R.string.common_error));
                return;
            }

            mProductAvailabilityRequest = new ProductAvailabilityRequest();
            mProductAvailabilityRequest.setOrderProducts(orderProducts);
            mProductAvailabilityRequest.setOrderPromotions(orderPromotions);
            mProductAvailabilityRequest.setBranchId(branch.id);
            mProductAvailabilityRequest.setRetailerId(branch.outletId);
            // areaCode is stored as a string and must parse as an int, or a NumberFormatException
            // is thrown.
            mProductAvailabilityRequest.setAreaCode(Integer.parseInt(branch.areaCode));
            // This total comes from calculatePriceForBranch, run when the activity was created.
            mProductAvailabilityRequest.setTotalAmount(branch.totalPrice);

            // Delivery sends order type 2 and pickup sends order type 1.
            if (Basket.getInstance().getShoppingType().equals("delivery")) {
                mProductAvailabilityRequest.setOrderType(2);
                if (isTablet(this)) {
                    currentFragment = SELECT_ADDRESS_FRAGMENT;
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    getSupportActionBar().setTitle(getString(R.string.selectAddress));
                    // The first time, a new address fragment is placed on the back stack. Later,
                    // the kept one is put back and told to fetch its addresses again.
                    if (selectAddressFragment == null) {
                        selectAddressFragment = SelectAddressFragment.newInstance();
                        fragmentTransaction.replace(R.id.content_frame_details, selectAddressFragment).addToBackStack("SelectAddressFragment").commit();
                    } else {
                        fragmentTransaction.replace(R.id.content_frame_details, selectAddressFragment).commit();
                        selectAddressFragment.fetchAddresses();
                    }
                } else {
                    // On phones the request and branch are handed to a separate address activity.
                    SelectAddressActivity.startActivity(this, mProductAvailabilityRequest, branch);
                }
            } else {
                currentFragment = CHECK_AVAILABILITY_FRAGMENT;
                mProductAvailabilityRequest.setOrderType(1);

                if (isTablet(this)) {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    getSupportActionBar().setTitle(getString(R.string.productsAvailability));
                    fragmentTransaction.replace(R.id.content_frame_details,
                            CheckAvailabilityFragment.newInstance(mProductAvailabilityRequest, branch)).commit();
                } else {
                    CheckAvailabilityActivity.startActivity(this, mProductAvailabilityRequest, branch);
                }

            }

        } else {
            // Cancels the previous hint so repeated taps without a selection do not queue up
            // toasts.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, getString(R.string.pleaseSelectBranch), Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Override
    public void onAddressSelected(String address) {
        // Relies on mProductAvailabilityRequest having been built by an earlier delivery
        // selection.
        mProductAvailabilityRequest.setDeliveryAddress(address);
        currentFragment = CHECK_AVAILABILITY_FRAGMENT;
        if (isTablet(this)) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            getSupportActionBar().setTitle(getString(R.string.productsAvailability));
            fragmentTransaction.replace(R.id.content_frame_details,
                    CheckAvailabilityFragment.newInstance(mProductAvailabilityRequest, selectedBranch)).addToBackStack("CheckAvailabilityFragment").commit();
        } else {
            CheckAvailabilityActivity.startActivity(this, mProductAvailabilityRequest, selectedBranch);
        }

    }

    @Override
    public void onPlaceOrderClicked(CheckAvailabilityObject checkAvailabilityObject) {
        // A null result is ignored and no order screen opens.
        if (checkAvailabilityObject != null)
            OrderActivity.startActivity(this, checkAvailabilityObject);

    }

    @Override
    public void onBackPressed() {
        // Only tablets track steps here; the title is moved one step back before the fragment
        // manager handles the back press.
        if (isTablet(this)) {
            if (currentFragment == CHECK_AVAILABILITY_FRAGMENT) {
                getSupportActionBar().setTitle(getString(R.string.selectAddress));
                currentFragment = SELECT_ADDRESS_FRAGMENT;

            } else if (currentFragment == SELECT_ADDRESS_FRAGMENT) {
                getSupportActionBar().setTitle(getString(R.string.ded_str_store_select));
                selectAddressFragment = null;
                currentFragment = OUTLET_COMPARE_FRAGMENT;
            }
        }
        // Pops the fragment back stack if it has entries, otherwise finishes the activity.
        super.onBackPressed();
    }


}
