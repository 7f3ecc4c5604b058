package dedc.app.com.dedc_2.shopping.views;

import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.generic.BaseView;

import java.util.List;

/**
 * Callbacks through which branch loading hands the screen its branches and areas, or reports that
 * the network request failed.
 */
public interface BranchView extends BaseView {

    void onBranchesReceived(List<Branch> mMainCategoryList);

    void onAreasReceived(List<Areas> areas);

    void onNetworkFailed();
}
