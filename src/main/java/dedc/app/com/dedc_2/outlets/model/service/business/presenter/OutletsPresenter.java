/*
 * Loads branches for an OutletView and keeps them in memory so that repeat requests skip the
 * network. The constructor takes the service facade and one reusable request. getStores answers
 * from the kept list when it has entries; otherwise it subscribes to getBranches, appends the
 * result to the list and forwards it to the view. API errors reach the view only as a message.
 */
package dedc.app.com.dedc_2.outlets.model.service.business.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.BranchRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

public class OutletsPresenter {

    private OutletView outletView;
    private ServiceController serviceController;
    private BranchRequest branchRequest;
    /**
     * Filled by successful fetches and never cleared here, so later getStores calls reuse it.
     */
    private List<Branch> branches;

    public OutletsPresenter(OutletView outletView) {
        this.outletView = outletView;
        serviceController = ApiServiceFactory.getInstance().getFacade();
        branchRequest = new BranchRequest();
        branches = new ArrayList<>();
    }

    public void getStores() {
        // An empty list, for example after a fetch that returned zero branches, sends the request
        // again.
        if (branches != null && branches.size() > 0) {
            outletView.onBranchesResponse(branches);
            return;
        }

        serviceController.getBranches(branchRequest)
                .subscribe(new SimpleObserver<List<Branch>>() {
                    @Override
                    public void onNext(List<Branch> branches) {
                        super.onNext(branches);
                        // Appends rather than replaces, so each delivered list adds to whatever is
                        // already kept.
                        OutletsPresenter.this.branches.addAll(branches);
                        outletView.onBranchesResponse(branches);
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        outletView.onBranchResponseError(error.getMessage());
                    }



                });
    }
}
