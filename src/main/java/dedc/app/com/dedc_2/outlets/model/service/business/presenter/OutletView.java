/*
 * Callback contract through which a presenter hands a view the loaded branches or an error
 * message.
 */
package dedc.app.com.dedc_2.outlets.model.service.business.presenter;

import dedc.app.com.dedc_2.api.response.Branch;

import java.util.List;

public interface OutletView {
    void onBranchesResponse(List<Branch> branches);
    void onBranchResponseError(String message);
}
