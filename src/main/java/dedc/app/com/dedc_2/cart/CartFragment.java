/*
 * A container that decides, when it is created, which cart screen to show. With no default basket
 * it puts CartEmptyFragment into its child frame; otherwise it makes that basket the current one
 * and opens ShoppingActivity. onFragmentChange performs child-fragment swaps in
 * content_frame_cart, optionally on the back stack. The host activity can push a categorised map
 * of cart products through onCartResponse, which replaces the stored map.
 */
package dedc.app.com.dedc_2.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.cart.model.CartProducts;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.OnFragmentChangeListener;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CartFragment extends AbstractBaseFragment implements OnFragmentChangeListener,
        HomeActivity.OnCartResponseRecieved {

    boolean showEmptyView;
    private String BACKSTACK_TAG = "cart_back_stack_tag";
    /**
     * Products keyed on two levels of strings; starts empty and is replaced as a whole, not
     * merged, by onCartResponse.
     */
    private HashMap<String, HashMap<String, ArrayList<CartProducts>>> productSubcategorySorted = new HashMap<>();

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, so the empty screen is requested before this fragment's view is
        // inflated.
        Basket singleInstanceCart = Basket.getDefaultCart();
        if (singleInstanceCart == null) {
            // The empty screen replaces whatever is in the frame and is kept off the back stack,
            // so Back does not undo it.
            onFragmentChange(new CartEmptyFragment(), false, true);
        } else {
            // The default basket is made the active instance before ShoppingActivity starts, so
            // that activity can read it; the remaining intent arguments are passed as given.
            Basket.setInstance(singleInstanceCart);
            startActivity(ShoppingActivity.createIntent(getActivity(), false, 1));
        }
    }

    /**
     * fragment transaction
     *
     * @param fragment            fragment
     * @param shouldAddToBackStack bool
     * @param shouldReplace        bool
     */
    @Override
    public void onFragmentChange(Fragment fragment, boolean shouldAddToBackStack, boolean shouldReplace) {
        // Four combinations: replace or add into content_frame_cart, each with or without a
        // back-stack entry under BACKSTACK_TAG. Example: (true, false) adds the fragment over the
        // current one, and Back removes it again.
        FragmentTransaction transaction;
        if (shouldAddToBackStack) {
            transaction = shouldReplace ?
                    getChildFragmentManager().beginTransaction().replace(R.id.content_frame_cart, fragment).addToBackStack(BACKSTACK_TAG)
                    : getChildFragmentManager().beginTransaction().add(R.id.content_frame_cart, fragment).addToBackStack(BACKSTACK_TAG);
        } else {
            transaction = shouldReplace ?
                    getChildFragmentManager().beginTransaction().replace(R.id.content_frame_cart, fragment)
                    : getChildFragmentManager().beginTransaction().add(R.id.content_frame_cart, fragment);
        }
        // commit schedules the transaction rather than running it at once, so the new fragment may
        // not be attached yet when this method returns.
        transaction.commit();
    }

    /**
     * Tablet changes and pops are accepted here but have no effect.
     */
    @Override
    public void onFragmentChangeTablet(Fragment fragment, boolean shouldAddToBackStack, boolean shouldReplace) {

    }

    @Override
    public void onFragmentPop() {

    }

    /**
     * Stores the caller's map reference, not a copy, so later changes the caller makes to that map
     * are visible here.
     */
    @Override
    public void onCartResponse(HashMap<String, HashMap<String, ArrayList<CartProducts>>> productSubcategorySorted) {
        this.productSubcategorySorted = productSubcategorySorted;
    }
}
