/*
 * Callbacks a rating presenter uses to deliver criteria, report an error message or confirm
 * success.
 */
package dedc.app.com.dedc_2.outlets.view;

import dedc.app.com.dedc_2.api.model.Criteria;

import java.util.List;

public interface OutletRatingView {
    void onCriteriasResponse(List<Criteria> criterias);
    void onError(String message);
    void onSuccess();
}
