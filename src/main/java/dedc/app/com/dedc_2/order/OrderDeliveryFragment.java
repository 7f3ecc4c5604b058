/*
 * Shows the branch chosen earlier and the order total, and lets the user build a list of delivery
 * addresses on screen. onCreateViewImpl reads "Selected_branch" and "totalAmount" from the
 * fragment arguments, creates an empty list and its adapter, then fills in the branch views. The
 * add icon opens AddAdressDialog, whose callback appends an Address to that same list and
 * refreshes the adapter. The place-order button only moves to HomeActivity and closes this screen.
 */
package dedc.app.com.dedc_2.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.details.AddressSelectorAdapter;
import dedc.app.com.dedc_2.order.model.Address;

import java.util.ArrayList;

public class OrderDeliveryFragment extends AbstractBaseFragment {

    @BindView(R.id.ded_branch_address)
    DedTextView ded_branch_address;
    @BindView(R.id.ded_order_branch_name)
    DedTextView ded_order_branch_name;
    @BindView(R.id.ded_branch_selector_rv)
    RecyclerView branchSelectorList;
    @BindView(R.id.ded_order_branch_view)
    ImageView ded_order_branch_view;
    @BindView(R.id.ded_total_price)
    DedTextView ded_total_price;
    /**
     * Read once from the arguments; it is 0.0 when the key is absent.
     */
    private double totalAmount;


    private AddressSelectorAdapter adapter;
    private ArrayList<Address> branchList;
    private AddAdressDialog.AddAddressClick addAddressClick;

    public OrderDeliveryFragment() {

    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.
                ded_order_delivery_view, container, false);
        ButterKnife.bind(this, view);

        // getArguments() must be non-null and must hold a Branch under this key, because
        // setBranchData reads its fields directly.
        final Branch branch = (Branch) getArguments().getSerializable("Selected_branch");
        totalAmount = getArguments().getDouble("totalAmount");
        // This has to run before any add click, because the dialog callback writes to branchList
        // and notifies adapter.
        initializeBranchList();
        setBranchData(branch);
        return view;
    }


    private void setBranchData(Branch branch) {
        ded_branch_address.setText(branch.address);
        Picasso.with(getActivity()).load(branch.imageUrl)
                .placeholder(R.drawable.ded_image_loading_icon)
                .error(R.drawable.ded_image_loading_icon).into(ded_order_branch_view);
        // "%s" prints the double the way Java renders it: 12.5 shows as "12.5" and 20 shows as
        // "20.0".
        ded_total_price.setText(String.format("%s", totalAmount));

        String name = branch.nameEn;
        // The Arabic locale uses nameAr; every other locale keeps nameEn.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            name = branch.nameAr;
        }
        ded_order_branch_name.setText(name);
    }


    @OnClick(R.id.dedButton)
    public void onPlaceOrderClicked() {
        startActivityAndFinish(HomeActivity.class);
    }

    @OnClick(R.id.imageView)
    public void onAddClicked() {
        // Each tap creates a new callback. It captures the fragment, so every added address goes
        // into the list the adapter displays.
        addAddressClick = new AddAdressDialog.AddAddressClick() {
            @Override
            public void onAddAddressClicked(String address) {
                branchList.add(new Address(address));
                adapter.notifyDataSetChanged();
            }

        };

        new AddAdressDialog(addAddressClick, getActivity()).show();
    }

    private void initializeBranchList() {
        branchList = getBranchList();
        adapter = new AddressSelectorAdapter(branchList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        branchSelectorList.setLayoutManager(manager);
        branchSelectorList.setAdapter(adapter);
    }

    /**
     * The new empty list is also stored in the field before it is returned, so the field and the
     * adapter share one instance.
     */
    private ArrayList<Address> getBranchList() {
        branchList = new ArrayList<>();

        return branchList;
    }
}
