/*
 * Shows the empty-cart screen and passes a tap on its create-cart view on to the host activity.
 * onAttach takes the host as the listener, and the bound click handler calls onCreateCartClick.
 * That call reaches the host only if the cast in onAttach succeeded.
 */
package dedc.app.com.dedc_2.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;

public class CartEmptyFragment extends AbstractBaseFragment {

    private Context context;
    /**
     * Set in onAttach and left null when the host does not implement the interface, so clicks then
     * do nothing.
     */
    private EmptyCartFragmentListener mListener;

    public interface EmptyCartFragmentListener {
        void onCreateCartClick();
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_empty, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host may not implement the listener, so the cast is guarded.
        try {
            mListener = (EmptyCartFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the click listener wired to rlvCreateCart; the null check makes a click
     * harmless when the host is not a listener.
     */
    @OnClick(R.id.rlvCreateCart)
    public void onCreateCartClick() {
        if (null != mListener) {
            mListener.onCreateCartClick();
        }
    }

    /**
     * This fragment supplies no presenter to the base class.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

}
