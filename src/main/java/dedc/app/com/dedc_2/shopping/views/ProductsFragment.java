/*
 * Shows the top-level product categories in a two-column grid and, when one is tapped, passes that
 * category's direct sub-categories to the host activity. On view creation it creates a
 * ProductsPresenter, attaches itself as the presenter's view, shows a progress dialog and requests
 * the main categories. onMainCategoryRecieved keeps the full flat category list and builds the
 * grid on the UI thread. A tap filters that kept list by parent ID. The host must implement both
 * listener interfaces, which onAttach checks.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.shopping.adapter.ShoppingProductsCardAdapter;
import dedc.app.com.dedc_2.shopping.model.Product;
import dedc.app.com.dedc_2.shopping.presenter.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends AbstractBaseFragment implements RecyclerViewClickListener, ProductsView {

    @BindView(R.id.products_rv)
    RecyclerView productsRV;

    private FragmentChangedListener fragmentChangedListener;

    ProductsPresenter mProductsPresenter;
    private ProductSelectionListener shoppingTypeListener;

    /**
     * Flat list of every category, used to find children by parent ID. It stays empty until main
     * categories arrive.
     */
    private ArrayList<Category> allCategoriesList;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.ded_shopping_products_fragment, container, false);
        ButterKnife.bind(this, mainView);
        mProductsPresenter = new ProductsPresenter();
        mProductsPresenter.onTakeView(this);
        allCategoriesList = new ArrayList<>();
        getProductList();
        return mainView;
    }

    /**
     * The progress dialog shown here is closed in onMainCategoryRecieved on success, or in
     * onAPIError on failure.
     */
    private void getProductList() {
        showProgressDialog(getString(R.string.ded_getting_categories));
        mProductsPresenter.getMainCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, it tells the host which title to show. The listener is
        // only set in onAttach, hence the null check.
        if (fragmentChangedListener != null)
            fragmentChangedListener.onFragmentResumed(getString(R.string.ded_str_selectproducts), 3);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both interfaces are required. A host that lacks either one fails here at attach time,
        // rather than later when a tap or resume uses it.
        if (context instanceof ProductSelectionListener)
            shoppingTypeListener = (ProductSelectionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement ProductSelectionListener");

        if (context instanceof FragmentChangedListener)
            fragmentChangedListener = (FragmentChangedListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement FragmentChangedListener");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the selection listener is cleared. recyclerViewListClicked checks it for null, so a
        // tap that arrives after detach does nothing.
        shoppingTypeListener = null;
    }

    @Override
    public void recyclerViewListClicked(Object item, View view, int position) {
        // The cast assumes the adapter hands back Category items, and category.getID() must be
        // non-null for the equals call. For example, tapping a category with ID "5" collects, in
        // list order, every category whose parent ID is "5". A category with no children sends an
        // empty list.
        Category category = (Category) item;
        ArrayList<Category> childCategories = new ArrayList<>();

        // Collect the sub-categories of the clicked category
        for (int i = 0; i < allCategoriesList.size(); i++) {
            if (category.getID().equals(allCategoriesList.get(i).getParentID())) {
                childCategories.add(allCategoriesList.get(i));
            }
        }

        if (shoppingTypeListener != null) {
            // Uses the Arabic name when the locale utility reports Arabic, and the English name in
            // every other case.
            String categoryName = (DEDLocaleUtility.getInstance().isArabic()) ? category.getNameAr() : category.getNameEn();
            shoppingTypeListener.onSelection(childCategories, categoryName);
        }
    }

    @Override
    public void onCategoryRecieved(List<Category> mCategoryList) {
    }

    @Override
    public void onProductsRecieved(List<ScanProduct> scanList) {

    }

    @Override
    public void onProductsReceived(List<Product> mCategoryList) {

    }

    @Override
    public void onMainCategoryRecieved(final List<Category> mCategoryList, List<Category> allList) {
        // Each call appends to the kept list rather than replacing it. This runs on the calling
        // thread, before the grid is built.
        allCategoriesList.addAll(allList);
        // Only the view changes are posted to the UI thread, so the presenter may call this method
        // from any thread.
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                destroyDialog();
                ShoppingProductsCardAdapter shoppingProductsCardAdapter = new ShoppingProductsCardAdapter(getActivity(), mCategoryList, ProductsFragment.this);
                // Two columns per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                productsRV.setLayoutManager(gridLayoutManager);
                productsRV.setItemAnimator(new DefaultItemAnimator());
                productsRV.setAdapter(shoppingProductsCardAdapter);
            }
        });
    }

    @Override
    public void onAPIError() {
        // Only closes the progress dialog. No adapter is set, so the grid stays empty.
        destroyDialog();
    }

    /**
     * Receives the tapped category's child categories and its name in the current language.
     */
    public interface ProductSelectionListener {
        void onSelection(ArrayList<Category> categories, String categoryName);
    }
}
