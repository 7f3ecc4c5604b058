/*
 * Displays a cart fetched by its id. newInstance stores the id in the arguments, onCreate reads it
 * back, and onCreateViewImpl shows a progress dialog and asks SharedCartPresenter to load the
 * cart. The presenter answers through the SharedCartView callbacks. On success with products the
 * list is filled through BasketAdapter; on failure or with no products the dialog is closed and
 * txtErrorDefaultCart shows a message.
 */
package dedc.app.com.dedc_2.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.GetCartByIdResponse;
import dedc.app.com.dedc_2.cart.presenter.SharedCartPresenter;
import dedc.app.com.dedc_2.cart.view.SharedCartView;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.redesign.basket.adapter.BasketAdapter;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.ArrayList;
import java.util.List;

public class DefaultCartFragment extends AbstractBaseFragment implements SharedCartView {


    private static String KEY_CART_ID = "KEY_CART_ID";
    private Context context;
    private String id;
    private SharedCartPresenter presenter;
    @BindView(R.id.rvSharedCart)
    RecyclerView rvSharedCart;
    @BindView(R.id.txtErrorDefaultCart)
    TextView txtErrorDefaultCart;


    /**
     * Keeping the id in the arguments lets it survive the system recreating the fragment, because
     * onCreate reads it from there.
     */
    public static DefaultCartFragment newInstance(String id) {
        DefaultCartFragment shareCartFragment = new DefaultCartFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CART_ID, id);
        shareCartFragment.setArguments(arguments);
        return shareCartFragment;
    }


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was created without arguments, so instances should come from
        // newInstance.
        id = getArguments().getString(KEY_CART_ID);
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default_cart, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The dialog stays up until onGetCartSuccess or onGetCartFailure calls destroyDialog.
        showProgressDialog("");
        presenter = new SharedCartPresenter(context, this);
        // The request is made on every view creation, so recreating the view fetches the cart
        // again.
        presenter.getCartById(id);
        return view;
    }


    /**
     * recyclerview
     */
    private void setUpRecyclerView(List<Product> list) {
        rvSharedCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSharedCart.setNestedScrollingEnabled(false);
        // A new adapter is built on each call and replaces any previous one.
        BasketAdapter adapter = new BasketAdapter(getActivity(), list, new ArrayList(), false);
        rvSharedCart.setAdapter(adapter);
    }

    @Override
    public void onGetCartFailure(String message) {
        // The presenter's message is shown as given; in this class the error view is only ever
        // made visible, never hidden again.
        destroyDialog();
        txtErrorDefaultCart.setVisibility(View.VISIBLE);
        txtErrorDefaultCart.setText(message);
    }

    @Override
    public void onGetCartSuccess(GetCartByIdResponse response) {
        destroyDialog();
        // A null or empty product list counts as an empty cart. Example: a response with zero
        // products takes the else branch and shows the cartIsEmpty string instead of a blank list.
        if (response.getProducts() != null && response.getProducts().size() > 0) {
            setUpRecyclerView(response.getProducts());
        } else {
            txtErrorDefaultCart.setVisibility(View.VISIBLE);
            txtErrorDefaultCart.setText(txtErrorDefaultCart.getContext().getString(R.string.cartIsEmpty));
        }
    }
}
