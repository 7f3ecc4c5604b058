/*
 * Connects CartEmptyFragment to its inflated layout. The constructor looks up the create-cart view
 * and sends its clicks to onCreateCartClick, and unbind detaches the listener and drops both
 * references. A binding can be unbound only once.
 */
package dedc.app.com.dedc_2.cart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class CartEmptyFragment_ViewBinding implements Unbinder
{
    private CartEmptyFragment target;

    private View rlvCreateCartView;

    public CartEmptyFragment_ViewBinding(final CartEmptyFragment target, View source)
    {
        this.target = target;

        View view;
        // The description string names the bound method in the error raised when the layout has no
        // rlvCreateCart view.
        view = Utils.findRequiredView(source, R.id.rlvCreateCart, "method 'onCreateCartClick'");
        rlvCreateCartView = view;
        // DebouncingOnClickListener ignores fast repeated taps, so a quick burst calls
        // onCreateCartClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCreateCartClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A second unbind throws because target is already null; removing the listener releases
        // the fragment that the anonymous listener holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rlvCreateCartView.setOnClickListener(null);
        rlvCreateCartView = null;
    }
}
