/*
 * Callbacks a shopping screen implements to receive promotion, area and cart results;
 * ShoppingActivityPresenter calls only onPromotionsResponseReceive and onNetworkFailure.
 */
package dedc.app.com.dedc_2.shopping.presenter;

import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;

import java.util.List;

public interface ShoppingView {

    void onPromotionsResponseReceive(List<PromotionsResponse> promotionsList);

    void onNetworkFailure();

    void onAreasResponseSuccess(List<Areas> areasList);

    void onAreasResponseError();

    void onSaveCartSuccess();

    void onSaveCartFailure();
}
