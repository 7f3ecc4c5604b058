/*
 * Hosts the address picker step of an availability check. It reads the availability request and
 * the branch from its intent and shows the address fragment under a toolbar titled for address
 * selection. When the fragment reports a chosen address, the activity writes it into the request
 * and opens the availability check screen with the same branch.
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
import dedc.app.com.dedc_2.core.BaseActivity;

public class SelectAddressActivity extends BaseActivity implements SelectAddressFragment.SelectAddressFragmentListener {

    private ProductAvailabilityRequest mAvailabilityRequest;
    private Context context;
    private Branch selectedBranch;
    @BindView(R.id.toolbar)
    Toolbar toolbarCheckAvailability;

    /**
     * The request is sent as a Parcelable and the branch as a Serializable, under the keys that
     * onCreate reads back, so the two sides must use the same keys.
     */
    public static void startActivity(Context context, ProductAvailabilityRequest request, Branch branch) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("key_availability_request", request);
        intent.putExtra("key_branch", branch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        mAvailabilityRequest = getIntent().getParcelableExtra("key_availability_request");
        selectedBranch = (Branch) getIntent().getSerializableExtra("key_branch");
        setToolbar(toolbarCheckAvailability, getString(R.string.selectAddress), true);
        // The activity keeps itself as context for starting the next screen from the listener
        // callback.
        context = this;
        loadFragment();
    }

    private void loadFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.lnrFragmentContainer,
                SelectAddressFragment.newInstance()).commit();
    }

    /**
     * The request received in the intent is changed in place and then passed on, so the next
     * screen sees the chosen delivery address.
     */
    @Override
    public void onAddressSelected(String address) {
        mAvailabilityRequest.setDeliveryAddress(address);
        CheckAvailabilityActivity.startActivity(context, mAvailabilityRequest, selectedBranch);
    }

    /**
     * The toolbar's up arrow acts like the back button and returns to the previous screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
