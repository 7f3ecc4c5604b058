/*
 * Fetches a scanned product by its barcode string through the service facade and hands the view
 * either a ScanDetails built from the response or a localized failure message.
 * getScannedProductDetails subscribes to the service call, and its observer picks exactly one of
 * the view's two callbacks per outcome. getScanDetails reshapes the response's flat branch list
 * into branches grouped under their outlets before the success callback receives it.
 */
package dedc.app.com.dedc_2.scan;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.ScanProductResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.scan.model.ScanDetails;
import dedc.app.com.dedc_2.scan.model.ScannedProduct;
import dedc.app.com.dedc_2.scan.view.ScannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that loads the details of a scanned product.
 */
public class ScanningViewPresenter {
    private ScannerView view;
    private ServiceController serviceController;
    /**
     * Used only to resolve the failure strings passed to the view.
     */
    private Context context;

    public ScanningViewPresenter(ScannerView view, Context context) {
        this.view = view;
        // Taken once from the factory's instance at construction and reused for every lookup this
        // presenter makes.
        serviceController = ApiServiceFactory.getInstance().getFacade();
        this.context = context;
    }

    public void getScannedProductDetails(String ean) {

        serviceController.getScanDetails(ean).subscribe(new SimpleObserver<ScanProductResponse>() {
            @Override
            public void onNext(ScanProductResponse response) {
                super.onNext(response);
                // A response without data counts as a missing product rather than an error, so the
                // view gets the not-found text instead of the generic one.
                if (response != null && response.data != null) {
                    ScanDetails details = getScanDetails(response.data);
                    view.onScanningResponseSuccess(details);
                } else {
                    view.onScanningFails(context.getString(R.string.productNotFound));
                }
            }

            // Connectivity failures and API errors get separate messages, network_error and
            // common_error, so the user can tell them apart.
            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                view.onScanningFails(context.getString(R.string.network_error));
            }

            @Override
            public void onAPIError(APIException error) {
                super.onAPIError(error);
                view.onScanningFails(context.getString(R.string.common_error));
            }
        });
    }

    /**
     * Groups branches by outlet id, compared ignoring case, keeping outlets in the order their
     * first branch appears. For branches whose outlets are "A", "b", "a", the result is two
     * groups: "A" holding the first and third branch, and "b" holding the second. Each branch
     * scans the groups built so far, so the cost grows with branches times outlets.
     */
    private ScanDetails getScanDetails(ScannedProduct data) {
        ScanDetails details = new ScanDetails(data.getNameEn(), data.getNameAr(), "", data.getImageUrl());
        List<ScanDetails.OutLetsList> list = new ArrayList<>();

        for (int i = 0; i < data.getBranches().size(); i++) {
            // -1 means no group with this branch's outlet id exists yet.
            int parentIndex = -1;
            ScanDetails.Branch branch = new ScanDetails.Branch(data.getBranches().get(i).getProductID(),
                    data.getBranches().get(i).getId(),
                    data.getBranches().get(i).getOutletId(),
                    data.getBranches().get(i).getNameAr(),
                    data.getBranches().get(i).getNameEn(),
                    "",
                    data.getBranches().get(i).getAddress(),
                    data.getBranches().get(i).getProductPrice());
            for (int j = 0; j < list.size(); j++) {
                if (data.getBranches().get(i).getOutlet().id.equalsIgnoreCase(list.get(j).id)) {
                    parentIndex = j;
                    break;
                }
            }

            if (parentIndex == -1) {
                ScanDetails.OutLetsList outLetsList = new ScanDetails.OutLetsList(data.getBranches().get(i).getOutlet().id,
                        data.getBranches().get(i).getOutlet().nameAr,
                        data.getBranches().get(i).getOutlet().nameEn,
                        data.getBranches().get(i).getOutlet().displayName);
                // A new group starts with a fresh list holding only this branch; later branches of
                // the same outlet are appended in the else branch below.
                outLetsList.branches = new ArrayList<>();
                outLetsList.branches.add(branch);
                list.add(outLetsList);
            } else {
                list.get(parentIndex).branches.add(branch);
            }
        }

        details.outLetsList = list;
        return details;
    }
}
