/*
 * Holds one shared shopping basket: products and promotions with per-item quantities and running
 * unit totals, candidate branches, and the pickup or delivery choice. getInstance creates the
 * basket lazily and setInstance swaps it, for example for a basket read back by getDefaultCart.
 * The default cart is the basket serialised to JSON with Gson and kept in preferences under a
 * single key. clearDefaultCart writes an empty string there, so later reads return null.
 */
package dedc.app.com.dedc_2.shopping;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.manager.PreferenceManager;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.ArrayList;
import java.util.List;

public class Basket {
    public static final String TYPE_PICKUP = "pickup";
    public static final String TYPE_DELIVERY = "delivery";
    public static final int TYPE_PICKUP_ID = 1;
    public static final int TYPE_DELIVERY_ID = 2;

    /**
     * Static, so Gson leaves it out when the basket is saved.
     */
    private static Basket currentBasket;

    private List<Product> productsList = new ArrayList<>();
    private List<PromotionsResponse> promotionsList = new ArrayList<>();

    private List<Branch> branchesList = new ArrayList<>();

    /**
     * These totals count units, not distinct items.
     */
    private int totalProductsCount = 0, totalPromotionsCount, totalCount;

    private String shoppingType;

    private int shoppingTypeId;

    private Basket() {
    }

    public static Basket getInstance() {
        if (currentBasket == null) {
            currentBasket = new Basket();
        }
        return currentBasket;
    }

    public static void setInstance(Basket basket) {
        currentBasket = basket;
    }

    /**
     * Matching uses indexOf, so Product equality decides what counts as a duplicate. The first add
     * sets the given object's quantity to 1 and stores that object; later adds raise the stored
     * copy's quantity. For example, adding A, A, B gives [A×2, B×1] and a total of 3.
     */
    public void addProduct(Product product) {
        int pos = productsList.indexOf(product);
        totalProductsCount++;
        if (pos == -1) {
            product.setUserQuantity(1);
            productsList.add(product);
        } else
            productsList.get(pos).setUserQuantity(productsList.get(pos).getUserQuantity() + 1);
    }

    /**
     * Unknown products are ignored and the total is left alone. A product whose quantity drops to
     * 0 is removed from the list.
     */
    public void decrementProduct(Product product) {
        int pos = productsList.indexOf(product);
        if (pos != -1) {
            totalProductsCount--;
            productsList.get(pos).setUserQuantity(productsList.get(pos).getUserQuantity() - 1);
            if (productsList.get(pos).getUserQuantity() == 0)
                productsList.remove(pos);
        }
    }


    /**
     * Appends the products as given, without changing their quantities or totalProductsCount.
     */
    public void addProducts(List<Product> products) {
        productsList.addAll(products);
    }

    public List<Product> getProducts() {
        return productsList;
    }

    public int getProductUserQuantity(Product product) {
        int pos = productsList.indexOf(product);
        if (pos == -1)
            return 0;
        return productsList.get(pos).getUserQuantity();
    }

    /**
     * Returns the first branch flagged isSelected, or null when none is.
     */
    public Branch getSelectedBranch() {
        for (int i = 0; i < branchesList.size(); i++) {
            if (branchesList.get(i).isSelected)
                return branchesList.get(i);
        }
        return null;
    }

    public void addBranch(Branch branch) {
        // Duplicates by equals are skipped here, unlike in addBranches.
        if (!branchesList.contains(branch))
            branchesList.add(branch);
    }

    public void addBranches(List<Branch> branches) {
        branchesList.addAll(branches);
    }

    /**
     * Uses the same counting scheme as addProduct, kept in totalPromotionsCount.
     */
    public void addPromotion(PromotionsResponse promotion) {
        int pos = promotionsList.indexOf(promotion);
        totalPromotionsCount++;
        if (pos == -1) {
            promotion.setUserQuantity(1);
            promotionsList.add(promotion);
        } else
            promotionsList.get(pos).setUserQuantity(promotionsList.get(pos).getUserQuantity() + 1);
    }

    public void decrementPromotion(PromotionsResponse promotion) {
        int pos = promotionsList.indexOf(promotion);
        if (pos != -1) {
            totalPromotionsCount--;
            promotionsList.get(pos).setUserQuantity(promotionsList.get(pos).getUserQuantity() - 1);
            if (promotionsList.get(pos).getUserQuantity() == 0)
                promotionsList.remove(pos);
        }
    }

    public List<PromotionsResponse> getPromotions() {
        return promotionsList;
    }

    public void clearBranches() {
        branchesList.clear();
    }

    /**
     * Promotions and their count are kept.
     */
    public void clearProducts() {
        productsList.clear();
        totalProductsCount = 0;
    }

    public int getTotalProductsCount() {
        return totalProductsCount;
    }

    public int getTotalCount() {
        return totalProductsCount + totalPromotionsCount;
    }

    public List<Branch> getBranchesList() {
        return branchesList;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    public void setShoppingType(String shoppingType) {
        // Null or empty input is ignored. Matching is case-insensitive, and any other string is
        // stored while shoppingTypeId keeps its old value.
        if (!TextUtils.isEmpty(shoppingType)) {
            this.shoppingType = shoppingType;
            if (shoppingType.equalsIgnoreCase(TYPE_DELIVERY))
                shoppingTypeId = this.TYPE_DELIVERY_ID;
            else if (shoppingType.equalsIgnoreCase(TYPE_PICKUP))
                shoppingTypeId = this.TYPE_PICKUP_ID;
        }
    }

    public static void saveDefaultCart(Basket basket) {
        // serializeNulls keeps null fields, such as an unset shoppingType, in the JSON.
        String json = new GsonBuilder().serializeNulls().create().toJson(basket);
        PreferenceManager.getInstance().getPreferencesHelper().putString("key_default_cart", json);
    }

    public static Basket getDefaultCart() {
        String json = PreferenceManager.getInstance().getPreferencesHelper().getString("key_default_cart", "");
        // An empty string, whether never saved or cleared, means there is no saved cart.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return new GsonBuilder().serializeNulls().create().fromJson(json, Basket.class);
        }
    }

    public static void clearDefaultCart() {
        PreferenceManager.getInstance().getPreferencesHelper().putString("key_default_cart", "");
    }

    public void clearBasket() {
        // Only drops the shared reference. The next getInstance builds a new empty basket, while
        // this object keeps its contents.
        currentBasket = null;
    }

    public int getShoppingTypeId() {
        return shoppingTypeId;
    }

    public void setShoppingTypeId(int shoppingTypeId) {
        this.shoppingTypeId = shoppingTypeId;
    }
}
