/*
 * Lets the user pick a delivery address from a saved list, or add one, and passes the chosen
 * address to the host activity. When the activity is created, the fragment builds its presenter,
 * attaches itself as the view and asks for the logged-in user. A progress dialog is shown and the
 * check button stays hidden until a callback arrives. The presenter's callbacks fill or extend the
 * list, show or hide the check button and raise toasts on errors. The host must implement the
 * listener interface, or attaching throws.
 */
package dedc.app.com.dedc_2.order.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.order.AddAdressDialog;
import dedc.app.com.dedc_2.order.details.AddressSelectorAdapter;
import dedc.app.com.dedc_2.order.model.Address;
import dedc.app.com.dedc_2.order.presenter.SelectAddressPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressFragment extends AbstractBaseFragment<SelectAddressActivity> implements SelectAddressView {

    @BindView(R.id.rvAddresses)
    RecyclerView rvAddresses;
    private AddressSelectorAdapter adapter;
    @BindView(R.id.btnCheckAvailability)
    DedButton btnCheckAvailability;
    @BindView(R.id.txtErrorSelectAddress)
    DedTextView txtErrorSelectAddress;
    @BindView(R.id.btnCheckAvailability_layout)
    RelativeLayout rlCheckAvailability;
    private SelectAddressPresenter presenter;
    private Context context;
    private List<Address> addressList;
    private AddAdressDialog addAddressdDialog;
    private SelectAddressFragmentListener mListener;
    private String selectedAddress = "";

    /**
     * The duplicate check trims both sides and ignores case, so " Home " matches an existing
     * "home". Such a match shows a toast instead of saving, and the dialog is dismissed in either
     * case.
     */
    private AddAdressDialog.AddAddressClick addAddressClick = new AddAdressDialog.AddAddressClick() {
        @Override
        public void onAddAddressClicked(String address) {
            boolean alreadyExist = false;
            if (addressList != null) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getAddress().trim().equalsIgnoreCase(address.trim())) {
                        alreadyExist = true;
                        break;
                    }
                }
            }
            if (alreadyExist) {
                UIUtilities.showToast(context, getString(R.string.addressExits));
            } else {
                // The progress dialog opened here is closed by saveAddressSuccess or
                // onSaveAddressError.
                showProgressDialog("");
                presenter.saveAddress(address);
            }
            addAddressdDialog.dismiss();
        }
    };

    public static SelectAddressFragment newInstance() {
        return new SelectAddressFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_address,
                container, false);
        ButterKnife.bind(this, view);
        // The context must be set before setupRecyclerView, which builds the layout manager from
        // it, and it is also used for toasts.
        context = getActivity();

        setupRecyclerView();
        return view;
    }

    public interface SelectAddressFragmentListener {
        void onAddressSelected(String address);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching throw, so a missing
        // implementation shows up at once.
        if (context instanceof SelectAddressFragmentListener) {
            mListener = (SelectAddressFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SelectAddressFragmentListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created only here, so getPresenter returns null until the host activity
        // has been created.
        presenter = new SelectAddressPresenter();
        fetchAddresses();

    }

    public void fetchAddresses() {
        // The view is attached before the request so that the presenter's callbacks have a target.
        presenter.onTakeView(this);
        presenter.getLoggedInUser();
        showProgressDialog("");
        // The check button stays hidden until an address callback decides whether any address
        // exists.
        rlCheckAvailability.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is dropped on detach, and submitButton checks for null, so no address is
        // sent to a detached activity.
        mListener = null;
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddresses.setNestedScrollingEnabled(false);
        rvAddresses.setLayoutManager(mLayoutManager);
        // Fixed size lets the list skip relayout of itself when the adapter's contents change.
        rvAddresses.setHasFixedSize(true);
    }

    @Override
    public void onAddressListSuccess(List<Address> addresses) {
        // A null list is treated as a failure: a toast is shown and the check button stays hidden.
        // With no address yet the button stays hidden until one is added.
        if (addresses != null) {
            this.addressList = addresses;
            adapter = new AddressSelectorAdapter(addresses);
            rvAddresses.setAdapter(adapter);
            rlCheckAvailability.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            UIUtilities.showToast(context, getString(R.string.errorAddresses));
            rlCheckAvailability.setVisibility(View.GONE);
        }
        destroyDialog();
    }

    @Override
    public void saveAddressSuccess(String address) {
        // This closes the progress dialog that was opened before saving.
        destroyDialog();
        // The new address is appended locally, so the list shows it without another fetch. If no
        // list has loaded yet, an empty one is set up first.
        if (addressList == null || adapter == null) {
            addressList = new ArrayList<>();
            adapter = new AddressSelectorAdapter(addressList);
            rvAddresses.setAdapter(adapter);
        }
        addressList.add(new Address(address));
        adapter.notifyDataSetChanged();
        rlCheckAvailability.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAPIError() {
        destroyDialog();
        // No method in this fragment hides the error text again once it is shown.
        txtErrorSelectAddress.setVisibility(View.VISIBLE);
        UIUtilities.showToast(context, getString(R.string.errorAddresses));
        rlCheckAvailability.setVisibility(View.GONE);
    }

    @Override
    public void onSaveAddressError() {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.errorSavingAddress));
        // After a failed save, the button stays as it was when addresses already exist, and it is
        // hidden only when there are none.
        if (addressList == null || addressList.size() == 0) {
            rlCheckAvailability.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnCheckAvailability)
    void submitButton(View v) {
        // The button is made visible only after an adapter has been set, by a loaded list or a
        // saved address, so the adapter is non-null whenever this runs.
        selectedAddress = adapter.getSelectedAddress();
        if (mListener != null) {
            mListener.onAddressSelected(selectedAddress);
        }
    }

    @OnClick(R.id.imageView)
    public void onAddClicked() {
        // Each tap creates a new dialog, and the field holds the latest one so that the add
        // callback can dismiss it.
        addAddressdDialog = new AddAdressDialog(addAddressClick, getActivity());
        addAddressdDialog.show();
    }

}
