/*
 * Runs the tablet shopping flow. It either shows a branch-selection fragment or, when branches are
 * already chosen, goes straight to products. Callbacks from the shopping-type dialog and the
 * branch fragment update shoppingType and mBranchList. showProducts then either launches
 * SelectProductsActivity with those values as extras or, off tablets, swaps in a ProductsFragment.
 * Every fragment shares the single content_select_branches container, and every swap is added to
 * the back stack.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.SelectBranchesFragment;
import dedc.app.com.dedc_2.shopping.views.StartShoppingDialogFragment;

import java.util.List;

import org.parceler.Parcels;

public class StartShoppingTabletActivity extends AbstractBaseAppCompatActivity implements StartShoppingDialogFragment.ShoppingTypeListener, SelectBranchesFragment.OnBranchSelectActionListener, FragmentChangedListener {
    /**
     * Extra holding the default cart type. onCreate reads it with -1 when absent, and showProducts
     * forwards it unchanged to SelectProductsActivity.
     */
    public static final String KEY_DEFAULT_CART_TYPE = "key_default_cart_type";
    private static final int PRODUCTS_FRAGMENT = 3;
    /**
     * Order type forwarded under the orderType key. It comes from the launching intent and is then
     * overwritten by either onSelection callback.
     */
    private String shoppingType;
    private int defaultCartType;
    /**
     * Branches chosen for this session. It is set from the DED_SELECTED_BRANCHES extra or by
     * onSelectproduct, and is null until one of those runs.
     */
    private List<Branch> mBranchList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ded_activity_selectproducts);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_buygroceries);
        shoppingType = getIntent().getStringExtra("orderType");
        defaultCartType = getIntent().getIntExtra(KEY_DEFAULT_CART_TYPE, -1);
        // A caller that already knows the branches, such as
        // ViewAllPromotionsActivity.onAddProductsToBasket, passes them so the branch step is
        // skipped; on this path Basket is not touched, only mBranchList is set.
        if (getIntent().hasExtra("DED_SELECTED_BRANCHES")) {
            mBranchList = Parcels.unwrap(getIntent().getParcelableExtra("DED_SELECTED_BRANCHES"));
            showProducts();
        } else {
            // Without preselected branches the user picks them first, and the order type travels
            // in the fragment arguments.
            Fragment fragment = new SelectBranchesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderType", shoppingType);
            fragment.setArguments(bundle);
            changeFragment(fragment, true);
        }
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

    /**
     * Back, and the toolbar Up button that is routed here, closes the activity instead of popping
     * fragment transactions, so the back-stack entries added by changeFragment go with it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each fragment replaces whatever is in content_select_branches, and addToBackStack records
     * the transaction without a name.
     */
    private void changeFragment(Fragment replacementFragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_select_branches, replacementFragment);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Called with only a type: stores it and moves on to branch selection.
     */
    @Override
    public void onSelection(String value) {
        shoppingType = value;
        showBranches();
    }

    /**
     * Called with a type and a promotion: only the type is stored, the promotion is ignored and
     * the screen does not change.
     */
    @Override
    public void onSelection(String value, PromotionsResponse currentPromotion) {
        shoppingType = value;
    }

    private void showBranches() {
        getSupportActionBar().setTitle(getString(R.string.ded_str_selectbranches));
        Fragment fragment = new SelectBranchesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", shoppingType);
        fragment.setArguments(bundle);
        changeFragment(fragment, true);
    }

    /**
     * Basket's branches are cleared before the new selection is added, so Basket holds exactly the
     * latest choice instead of accumulating earlier ones.
     */
    @Override
    public void onSelectproduct(List<Branch> selectedBranches) {
        this.mBranchList = selectedBranches;
        Basket.getInstance().clearBranches();
        Basket.getInstance().addBranches(selectedBranches);
        showProducts();
    }

    @Override
    public void onFragmentResumed(String TAG, int viewType) {

    }

    /**
     * On tablets the products screen is a separate activity; otherwise it is a fragment in this
     * activity that receives no arguments from this method.
     */
    public void showProducts() {
        if (isTablet(getApplicationContext())) {
            // Comma-separated list of the selected branch ids
            String branchIds = "";
            if (mBranchList != null && !mBranchList.isEmpty()) {
                for (int i = 0; i < mBranchList.size(); i++) {
                    // The last id is appended without a separator, so branches with ids 4, 7 and 9
                    // give "4,7,9"; a null or empty list leaves the string empty.
                    if (i == mBranchList.size() - 1) {
                        branchIds += mBranchList.get(i).id;
                    } else
                        branchIds += mBranchList.get(i).id + ",";
                }
            }
            Intent intent = new Intent(this, SelectProductsActivity.class);
            intent.putExtra(KEY_DEFAULT_CART_TYPE, defaultCartType);
            intent.putExtra("branch_id", branchIds);
            // The full branch list goes along with the id string, wrapped with Parceler.
            intent.putExtra("branch_list", Parcels.wrap(mBranchList));
            intent.putExtra("orderType", shoppingType);
            startActivity(intent);
        } else {
            getSupportActionBar().setTitle(R.string.ded_str_selectproducts);
            Fragment fragment = new ProductsFragment();
            changeFragment(fragment, true);
        }


    }
}
