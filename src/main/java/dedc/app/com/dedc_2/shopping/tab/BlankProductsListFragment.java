/*
 * Fragment that shows a fixed blank products-list layout and has no presenter, so getPresenter
 * returns null.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class BlankProductsListFragment extends AbstractBaseFragment {

    public BlankProductsListFragment() {
        // Required empty public constructor
    }


    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ded_fragment_blankproductslist, container, false);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
