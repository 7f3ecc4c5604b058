/*
 * Callbacks a products presenter uses to deliver categories, products or an API failure to its
 * screen. onMainCategoryRecieved carries two lists: the top-level categories to display, and the
 * full list used to look up sub-categories.
 */
package dedc.app.com.dedc_2.shopping.views;

import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.generic.BaseView;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

public interface ProductsView extends BaseView {
    void onCategoryRecieved(List<Category> mCategoryList);
    void onProductsReceived(List<Product> mCategoryList);
    void onMainCategoryRecieved(List<Category> mCategoryList,List<Category> allCategoryList);
    void onProductsRecieved(List<ScanProduct> mProductList);
    void onAPIError();
}
