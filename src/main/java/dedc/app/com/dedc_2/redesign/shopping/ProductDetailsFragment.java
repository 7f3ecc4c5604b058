/*
 * Lists one category's products for a branch in a RecyclerView, loading them from
 * ProductsPresenter in pages as the user scrolls down. onCreateViewImpl resets the paging state,
 * reads the branch id, category and branch list from the arguments, and requests the first page.
 * onProductsReceived builds the list on the first page and appends later pages, then advances the
 * page counter and clears the loading flag that the scroll listener set before asking. The host
 * context must implement both OnPriceComparison and FragmentChangedListener, and the compare
 * button hands over to its viewBasket.
 */
package dedc.app.com.dedc_2.redesign.shopping;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.shopping.adapter.ProductsAdapter;
import dedc.app.com.dedc_2.shopping.model.Product;
import dedc.app.com.dedc_2.shopping.presenter.ProductsPresenter;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.ProductsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

public class ProductDetailsFragment extends AbstractBaseFragment implements ProductsView {
    @BindView(R.id.ded_product_details_expandableListView)
    RecyclerView mProductListView;
    private Category mCategory;

    /**
     * Filled from the arguments only when they hold both category and branch_id; otherwise these
     * stay null and the request is still made with them.
     */
    String category_id;
    String branch_id;
    List<Branch> mSelectedBranchList;

    ProductsPresenter mProductsPresenter;
    private ProductsAdapter productsAdapter;
    private ArrayList<Product> productsArray;
    /**
     * Static, so one map is shared by every instance; it is replaced with an empty map each time a
     * view is created and is filled by mapProducts, keyed by branch product id.
     */
    public static HashMap<String, ArrayList<ScanProduct>> productsMap;
    private FragmentChangedListener fragmentChangedListener;
    /**
     * Category name in the current locale's language; onResume falls back to a fixed string when
     * this is empty.
     */
    private String toolBarTitle = null;

    @BindView(R.id.ded_product_detail_compareLayout)
    RelativeLayout comparePriceBtn;
    private ProductDetailsFragment.OnPriceComparison onPriceComparison;

    private Toast noDataToast;

    /**
     * Set by the scroll listener before a page request and cleared only when a non-empty page
     * arrives, so at most one scroll-triggered request runs at a time.
     */
    private boolean loading = false;
    /**
     * Number of the next page to request; it starts at 1 and decides whether a response builds the
     * list or appends to it.
     */
    private int pageCounter;
    private int pageSize = 20;
    /**
     * Created on the first non-empty page; the scroll listener reads item counts from it.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ded_fragment_product_details, container, false);
        ButterKnife.bind(this, v);

        productsArray = new ArrayList<Product>();
        productsMap = new HashMap<String, ArrayList<ScanProduct>>();
        pageCounter = 1;
        // The listener is attached before the first load, and it only requests more pages once
        // items have been scrolled.
        mProductListView.addOnScrollListener(entriesRecyclerViewOnScrollListener);
        mProductsPresenter = new ProductsPresenter();
        mProductsPresenter.onTakeView(this);

        if (getArguments() != null && getArguments().containsKey("category") && getArguments().containsKey("branch_id")) {
            branch_id = getArguments().getString("branch_id");
            mCategory = Parcels.unwrap(getArguments().getParcelable("category"));
            if (DEDLocaleUtility.getInstance().isArabic()) {
                toolBarTitle = mCategory.getNameAr();
            } else {
                toolBarTitle = mCategory.getNameEn();
            }
            category_id = mCategory.getID();
            mSelectedBranchList = Parcels.unwrap(getArguments().getParcelable("branch_list"));
        }

        getProducts(branch_id, category_id);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChangedListener != null) {
            if (TextUtils.isEmpty(toolBarTitle)) {
                toolBarTitle = getString(R.string.ded_str_selectproducts);
            }
            // Reports the title to the host each time the fragment resumes, so the host's title
            // follows the visible fragment.
            fragmentChangedListener.onFragmentResumed(toolBarTitle, 5);
        }
    }

    @Override
    protected Presenter getPresenter() {
        // No presenter is passed to the base class; this fragment drives mProductsPresenter
        // itself.
        return null;
    }

    private void getProducts(String branch_id, String category_id) {
        // The progress dialog stays up until onProductsReceived or onAPIError calls destroyDialog.
        showProgressDialog("Getting Products");
        mProductsPresenter.getProducts(branch_id, category_id, pageCounter, pageSize);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces, or a RuntimeException is thrown on attach, so
        // both listener fields are set whenever the fragment is attached.
        if (context instanceof ProductDetailsFragment.OnPriceComparison) {
            onPriceComparison = (ProductDetailsFragment.OnPriceComparison) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnPriceComparison");
        }
        if (context instanceof FragmentChangedListener) {
            fragmentChangedListener = (FragmentChangedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FragmentChangedListener");
        }
    }

    @Override
    public void onCategoryRecieved(List<Category> categoryList) {

    }

    @Override
    public void onMainCategoryRecieved(List<Category> mainCategoryList, List<Category> subCategoryList) {

    }

    @Override
    public void onProductsRecieved(List<ScanProduct> products) {

    }

    @Override
    public void onAPIError() {
        destroyDialog();
        Toast.makeText(getActivity(), getString(R.string.common_error), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ded_product_detail_compareLayout)
    public void onComparePrice() {
        onPriceComparison.viewBasket();
    }

    public interface OnPriceComparison {
        void onAddToBasket(List<Branch> selectedBranchesList, HashMap<String, ScanProduct> productsMap);

        void viewBasket();
    }

    /**
     * Sums each product's ordered quantity parsed as a long: quantities "2" and "3" give 5, and an
     * empty map gives 0. A value that is not a number makes Long.parseLong throw.
     */
    private long getCombinedQuantity(HashMap<String, ScanProduct> productsMap) {
        Set<String> keys = productsMap.keySet();
        long combinedQuantity = 0L;
        for (String prodId : keys) {
            combinedQuantity = combinedQuantity + Long.parseLong(productsMap.get(prodId).getOrderedQuantity());
        }
        return combinedQuantity;
    }

    @Override
    public void onProductsReceived(List<Product> products) {
        destroyDialog();

        if (products != null && !products.isEmpty()) {
            // A page counter above 1 means the first page already created the adapter, so new
            // items are appended to the shared productsArray and the adapter is notified.
            if (pageCounter > 1) {
                productsArray.addAll(products);
                productsAdapter.notifyDataSetChanged();
            } else {
                mLayoutManager = new LinearLayoutManager(getActivity());
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mProductListView.setLayoutManager(mLayoutManager);
                mProductListView.setHasFixedSize(true);

                productsArray.addAll(products);
                productsAdapter = new ProductsAdapter(productsArray, getActivity());
                mProductListView.setAdapter(productsAdapter);
            }
            // The counter advances only after a non-empty page. After an empty or null page a
            // scroll-set loading flag stays true, so scrolling requests nothing more.
            pageCounter++;
            loading = false;
        } else {
            // The toast is kept so onDestroy can cancel it if it is still showing.
            noDataToast = UIUtilities.createToast(getActivity(), getString(R.string.no_data));
            noDataToast.show();
        }
    }

    /**
     * Groups products by branch product id in productsMap and returns only the first product seen
     * for each id. Input ids A, B, A give the map A→[p1, p3], B→[p2] and return [p1, p2].
     */
    private List<ScanProduct> mapProducts(List<ScanProduct> scanProducts) {
        List<ScanProduct> mappedProducts = new ArrayList<>();
        for (ScanProduct scanProduct : scanProducts) {
            if (productsMap.containsKey(scanProduct.getBranchProductId())) {
                ArrayList<ScanProduct> selectedProducts = productsMap.get(scanProduct.getBranchProductId());
                selectedProducts.add(scanProduct);
                productsMap.put(scanProduct.getBranchProductId(), selectedProducts);
            } else {
                ArrayList<ScanProduct> selectedProducts = new ArrayList<>();
                selectedProducts.add(scanProduct);
                productsMap.put(scanProduct.getBranchProductId(), selectedProducts);
                mappedProducts.add(scanProduct);
            }
        }
        return mappedProducts;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noDataToast != null) {
            noDataToast.cancel();
        }
    }

    RecyclerView.OnScrollListener entriesRecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls (dy > 0) can trigger loading.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Requests the next page once the last item is on screen: with 20 items, first
                // visible position 15 and 5 visible, 15 + 5 >= 20 starts a load.
                if (!loading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                    loading = true;
                    getProducts(branch_id, category_id);
                }
            }
        }
    };

    @Override
    public String toString() {
        return "ProductDetailsFragment";
    }
}
