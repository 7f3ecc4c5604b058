/*
 * Checks how Basket counts products and promotions. Entries are built from minimal JSON through
 * Gson and matched by their id, not by instance. Both tests expect Basket.getInstance() to start
 * empty.
 */
package dedc.app.com.dedc_2.shopping;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.shopping.model.Product;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BasketTest {

    private static Product product(String id, String name) {
        // Only DedProductId and NameEn are set. A fresh object with the same id is used later to
        // look up the same entry.
        return new Gson().fromJson("{\"DedProductId\":\"" + id + "\",\"NameEn\":\"" + name + "\"}", Product.class);
    }

    private static PromotionsResponse promotion(String id) {
        return new Gson().fromJson("{\"Id\":\"" + id + "\",\"UnitPrice\":25.0}", PromotionsResponse.class);
    }

    @Test
    public void quantitiesCountUnitsAndAnEntryGoesAtZero() {
        Basket basket = Basket.getInstance();
        basket.addProduct(product("1001", "Milk"));
        basket.addProduct(product("1001", "Milk"));
        basket.addProduct(product("1021", "Juice"));

        assertEquals(2, basket.getProducts().size());
        // Two adds of the same id give one entry with a quantity of 2, not two entries.
        assertEquals(2, basket.getProductUserQuantity(product("1001", "Milk")));
        // The total counts units, not entries: 2 milk + 1 juice = 3.
        assertEquals(3, basket.getTotalProductsCount());

        // Juice is at 1, so the first decrement removes its entry. The second decrement, and the
        // one for an id never added, change nothing.
        basket.decrementProduct(product("1021", "Juice"));
        basket.decrementProduct(product("1021", "Juice"));
        basket.decrementProduct(product("9999", "Not in the basket"));

        assertEquals(1, basket.getProducts().size());
        assertEquals(0, basket.getProductUserQuantity(product("1021", "Juice")));
        assertEquals(2, basket.getTotalProductsCount());
    }

    @Test
    public void totalCountsProductAndPromotionUnits() {
        Basket basket = Basket.getInstance();
        basket.addProduct(product("1001", "Milk"));
        basket.addPromotion(promotion("501"));
        basket.addPromotion(promotion("501"));
        basket.addPromotion(promotion("503"));
        basket.decrementPromotion(promotion("503"));

        assertEquals(1, basket.getPromotions().size());
        assertEquals(2, basket.getPromotions().get(0).getUserQuantity());
        // 1 product unit + 2 units of promotion 501 = 3; promotion 503 went back to zero and was
        // dropped.
        assertEquals(3, basket.getTotalCount());

        basket.clearProducts();
        // clearProducts leaves promotions alone, so only the 2 promotion units remain.
        assertEquals(2, basket.getTotalCount());
    }
}
