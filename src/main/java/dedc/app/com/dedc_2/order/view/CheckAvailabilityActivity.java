/*
 * Hosts the availability check screen. startActivity packs a ProductAvailabilityRequest and a
 * Branch into the intent; onCreate reads them back, sets up the toolbar and places a
 * CheckAvailabilityFragment built from the same two values. The fragment reports the user's choice
 * through onPlaceOrderClicked, which opens the order screen with the availability result.
 */
package dedc.app.com.dedc_2.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.core.BaseActivity;
import dedc.app.com.dedc_2.order.details.OrderActivity;

public class CheckAvailabilityActivity extends BaseActivity implements CheckAvailabilityFragment.CheckAvailabilityFragmentListener {

    @BindView(R.id.toolbar)
    Toolbar toolbarCheckAvailability;

    private ProductAvailabilityRequest mAvailabilityRequest;
    private Branch selectedBranch;
    private Context context;

    /**
     * The request travels as a Parcelable and the branch as a Serializable, so onCreate must read
     * each with the matching getter and the same key.
     */
    public static void startActivity(Context context,ProductAvailabilityRequest productAvailabilityRequest, Branch branch) {
        Intent intent = new Intent(context, CheckAvailabilityActivity.class);
        intent.putExtra(CheckAvailabilityFragment.KEY_AVAILABILITY_REQUEST, productAvailabilityRequest);
        intent.putExtra(CheckAvailabilityFragment.KEY_BRANCH, branch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        // Binding must come before setToolbar, because it is bind that fills
        // toolbarCheckAvailability.
        ButterKnife.bind(this);
        mAvailabilityRequest = getIntent().getParcelableExtra(CheckAvailabilityFragment.KEY_AVAILABILITY_REQUEST);
        selectedBranch = (Branch) getIntent().getSerializableExtra(CheckAvailabilityFragment.KEY_BRANCH);
        setToolbar(toolbarCheckAvailability, getString(R.string.productsAvailability), true);
        // Kept for onPlaceOrderClicked, which passes it to OrderActivity.startActivity.
        context=this;
        loadFragment();
    }

    private void loadFragment(){
        // replace removes whatever fragment already sits in lnrFragmentContainer before adding the
        // new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.lnrFragmentContainer, CheckAvailabilityFragment.newInstance(mAvailabilityRequest, selectedBranch)).commit();
    }

    @Override
    public void onPlaceOrderClicked(CheckAvailabilityObject checkAvailabilityObject) {
        // A null result does nothing, and the user stays on this screen.
        if(checkAvailabilityObject!=null){
            OrderActivity.startActivity(context,checkAvailabilityObject);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
