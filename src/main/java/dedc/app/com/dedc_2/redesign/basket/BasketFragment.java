/*
 * Shows the shared basket in a list and decides what its buttons and menu do from a cart-type flag
 * passed in the arguments. With types 0 and 2 the main button saves the cart by telling the host.
 * With any other value it hands the user-selected quantities to price comparison. The host
 * activity must implement FragmentChangedListener and DefaultCartListener, or attaching fails.
 * Sharing builds a save request from the default cart and sends it to DefaultCartPresenter, whose
 * success callback opens a share chooser with the returned cart id.
 */
package dedc.app.com.dedc_2.redesign.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.SaveDefaultCartRequest;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.cart.EditCartDialog;
import dedc.app.com.dedc_2.cart.model.DefaultCartProduct;
import dedc.app.com.dedc_2.cart.presenter.DefaultCartPresenter;
import dedc.app.com.dedc_2.cart.view.DefaultCartView;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.redesign.basket.adapter.BasketAdapter;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasketFragment extends AbstractBaseFragment implements EditCartDialog.EditCartListener, DefaultCartView
{

	@BindView(R.id.ded_basket_recyclerView)
	RecyclerView mBasketRecyclerView;
	@BindView(R.id.ded_basket_add_products_button)
	DedButton mAddProductsButton;
	@BindView(R.id.ded_basket_place_order_button)
	DedButton mPlaceOrderButton;
	private List<ScanProduct> mBasketItemsList = new ArrayList<>();
	private Toast toast;
	private FragmentChangedListener fragmentChangedListener;
	/**
	 * Static, so every instance and any other class sees the same map; this class never writes to
	 * it and passes it unchanged to onComparePrices.
	 */
	public static HashMap<String, ScanProduct> userSelectedQuantity = new HashMap<>();
	private OnPriceComparison onPriceComparison;
	private static final String KEY_DEFAULT_CART_TYPE = "key_default_cart_type";
	private DefaultCartPresenter defaultCartPresenter;
	private Context context;
	private DefaultCartListener defaultCartListener;
	/**
	 * Type 1 shows the default-cart menu and type 2 the save menu; types 0 and 2 relabel the main
	 * button as save; -1 means no type was given.
	 */
	private int defaultCartType = -1;
	/**
	 * No-op callbacks, so the login dialog only closes when dismissed.
	 */
	OnDailogListener dialogEmptyListener = new OnDailogListener()
	{
		@Override
		public void onOK()
		{

		}

		@Override
		public void onCancel()
		{

		}

	};

	/**
	 * The type goes into the arguments rather than a field, so onCreate reads it back each time
	 * the fragment is created, including after recreation.
	 */
	public static BasketFragment newInstance(int defaultCartType)
	{
		BasketFragment basketFragment = new BasketFragment();

		Bundle args = new Bundle();
		args.putInt(KEY_DEFAULT_CART_TYPE, defaultCartType);
		basketFragment.setArguments(args);

		return basketFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
		// Missing arguments or a missing key fall back to -1, which shows no menu and sends the
		// place-order button to price comparison.
		defaultCartType = getArguments() != null ? getArguments().getInt(KEY_DEFAULT_CART_TYPE, -1) : -1;
	}

	@Override
	protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_basket, container, false);
		ButterKnife.bind(this, view);

		// Applied every time the view is built, so the save label returns after the view is
		// recreated.
		if (defaultCartType == 0 || defaultCartType == 2)
		{
			mPlaceOrderButton.setText(getString(R.string.saveCart));
		}
		// Held for the dialog and toast calls; it stays null until the view has been created.
		context = getActivity();
		// The presenter gets this fragment as its view, so save results come back through
		// onSaveCartSuccess and onSaveCartFailed.
		defaultCartPresenter = new DefaultCartPresenter(getActivity(), this);
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (fragmentChangedListener != null)
		{
			// Tells the host the basket screen is showing, passing the basket title and the fixed
			// value 6.
			fragmentChangedListener.onFragmentResumed(getString(R.string.ded_str_basket), 6);
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// A host without OnPriceComparison is tolerated here: the ClassCastException is caught and
		// logged, and the field stays null.
		try
		{
			onPriceComparison = (OnPriceComparison) context;
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Unlike the cast above, a host missing this listener stops attachment with a
		// RuntimeException.
		if (context instanceof FragmentChangedListener)
		{
			fragmentChangedListener = (FragmentChangedListener) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement FragmentChangedListener");
		}

		if (context instanceof DefaultCartListener)
		{
			defaultCartListener = (DefaultCartListener) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement DefaultCartListener");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		initRecyclerView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing first means only this fragment's items show; for types 0 and -1 the menu ends
		// up empty.
		menu.clear();

		if (defaultCartType == 1)
		{
			inflater.inflate(R.menu.ded_menu_default_cart, menu);
		}
		else if (defaultCartType == 2)
		{
			inflater.inflate(R.menu.ded_menu_save, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Each handled action still falls through to the superclass, whose return value is passed
		// back.
		switch (item.getItemId())
		{
			case R.id.ded_menu_cart_save:
				handleSaveCart();
				break;
			case R.id.ded_menu_cart_share:
				handleShareCart();
				break;
			case R.id.ded_menu_edit_cart:
				handleEditCart();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void handleEditCart()
	{
		new EditCartDialog(context, this).show();
	}

	private void handleShareCart()
	{
		// Only logged-in users can share; anyone else gets the login dialog.
		if (LoginSession.getInstance().isUserLoggedIn())
		{
			Basket cart = Basket.getDefaultCart();

			// With no default cart, nothing happens and no progress dialog is shown.
			if (cart != null)
			{
				showProgressDialog("");

				// Only the order type and products carry data; the id, address and remarks are
				// blank and the area code and total are zero.
				SaveDefaultCartRequest saveDefaultCartRequest = new SaveDefaultCartRequest();
				saveDefaultCartRequest.setId("");
				saveDefaultCartRequest.setAreaCode(0);
				saveDefaultCartRequest.setOrderType(cart.getShoppingTypeId());
				saveDefaultCartRequest.setDeliveryAddress("");
				saveDefaultCartRequest.setRemarks("");
				saveDefaultCartRequest.setTotalAmount(0);

				// Each cart product becomes one DefaultCartProduct holding its id, branches, user
				// quantity and unit measure, so a cart of 3 products adds 3 entries.
				for (int index = 0; index < cart.getProducts().size(); index++)
				{
					DefaultCartProduct defaultCartProduct = new DefaultCartProduct();
					defaultCartProduct.setId(cart.getProducts().get(index).getId());
					defaultCartProduct.setBranches(cart.getProducts().get(index).getBranches());
					defaultCartProduct.setQuantity(cart.getProducts().get(index).getUserQuantity());
					defaultCartProduct.setUnitMeasure(cart.getProducts().get(index).getUnitMeasure());

					saveDefaultCartRequest.getProducts().add(defaultCartProduct);
				}

				// The progress dialog shown above is closed in onSaveCartSuccess or
				// onSaveCartFailed.
				defaultCartPresenter.saveCart(saveDefaultCartRequest);
			}

		}
		else
		{
			// Show login dialog
			showLoginDialog();

		}
	}

	private void showLoginDialog()
	{
		CustomDialog customDialog = new CustomDialog(getActivity(), getString(R.string.ded_error_pleaselogin), getString(R.string.ded_str_ok), dialogEmptyListener);
		customDialog.show();
	}

	/**
	 * Saving from the menu notifies the host without the empty-basket check that the place-order
	 * button makes.
	 */
	private void handleSaveCart()
	{
		if (defaultCartListener != null)
		{
			defaultCartListener.onCartSaved();
		}
	}

	private void initRecyclerView()
	{
		mBasketRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Nested scrolling is off, so the list scrolls with its parent layout instead of on its
		// own.
		mBasketRecyclerView.setNestedScrollingEnabled(false);
		// The adapter reads the Basket singleton, so the list reflects products added on other
		// screens.
		mBasketRecyclerView.setAdapter(new BasketAdapter(getActivity(), Basket.getInstance()));
	}

	/**
	 * Takes one of three paths. A count of 0 or less shows a toast. Types 0 and 2 save through the
	 * host. Anything else goes to price comparison, so type 1 with 2 items calls onComparePrices.
	 */
	@OnClick(R.id.ded_basket_place_order_button)
	public void onPlaceOrderClick()
	{
		if (Basket.getInstance().getTotalCount() <= 0)
		{
			// Cancelling the earlier toast keeps rapid taps from queueing several messages.
			if (toast != null)
			{
				toast.cancel();
			}

			toast = Toast.makeText(getActivity(), getString(R.string.ded_str_choose_products), Toast.LENGTH_SHORT);
			toast.show();
		}
		else if (defaultCartType == 0 || defaultCartType == 2)
		{
			if (defaultCartListener != null)
			{
				defaultCartListener.onCartSaved();
			}
		}
		else
		{
			onPriceComparison.onComparePrices(userSelectedQuantity);
		}
	}

	@OnClick(R.id.ded_basket_add_products_button)
	public void onProductsToBasketClicked()
	{
		// Passes the current type, which onEditCart may already have changed to 2.
		onPriceComparison.onAddProductsToBasket(defaultCartType);
	}

	public interface OnPriceComparison
	{
		void onComparePrices(HashMap<String, ScanProduct> userOrderedProducts);

		void onAddProductsToBasket(int defaultCartType);
	}

	@Override
	public void onEditCart()
	{
		// This change is not written to the arguments, so a recreated fragment goes back to the
		// type it was created with.
		defaultCartType = 2;
		// Invalidating reruns onCreateOptionsMenu, which now inflates the save menu for type 2.
		getActivity().invalidateOptionsMenu();
		mPlaceOrderButton.setText(getString(R.string.saveCart));
	}

	@Override
	public void onRecreateCart()
	{
		// Confirming clears both the default cart and the basket before telling the host; cancel
		// does nothing.
		UIUtilities.showBasicDialogWithoutTitle(context,
			getString(R.string.recreateDefaultCartConfirmation),
			getString(R.string.recreateCart),
			new MaterialDialog.SingleButtonCallback()
			{
				@Override
				public void onClick(MaterialDialog dialog, DialogAction which)
				{
					Basket.clearDefaultCart();
					Basket.getInstance().clearBasket();
					if (defaultCartListener != null)
					{
						defaultCartListener.onCartRemoved();
					}
				}
			},
			getString(R.string.cancel),
			new MaterialDialog.SingleButtonCallback()
			{
				@Override
				public void onClick(MaterialDialog dialog, DialogAction which)
				{

				}
			});
	}

	@Override
	public void onRemoveCart()
	{
		// Works like onRecreateCart but shows a success toast before clearing.
		UIUtilities.showBasicDialogWithoutTitle(context,
			getString(R.string.clearDefaultCartConfirmation),
			getString(R.string.removeCart),
			new MaterialDialog.SingleButtonCallback()
			{
				@Override
				public void onClick(MaterialDialog dialog, DialogAction which)
				{
					UIUtilities.showToast(context, getString(R.string.cartRemovedSuccessfully));
					// Clear default cart
					Basket.clearDefaultCart();
					Basket.getInstance().clearBasket();
					if (defaultCartListener != null)
					{
						defaultCartListener.onCartRemoved();
					}
				}
			},
			getString(R.string.cancel),
			new MaterialDialog.SingleButtonCallback()
			{
				@Override
				public void onClick(MaterialDialog dialog, DialogAction which)
				{

				}
			});
	}

	public interface DefaultCartListener
	{
		void onCartSaved();

		void onCartRemoved();
	}

	@Override
	protected Presenter getPresenter()
	{
		// No presenter is given to the base class; the cart presenter is kept separately in
		// defaultCartPresenter.
		return null;
	}

	@Override
	public void onSaveCartSuccess(String cartId)
	{
		destroyDialog();
		// The share URL is built from the fixed value 3 and the returned cart id, and the chooser
		// lets the user pick the sending app.
		startActivity(Intent.createChooser(DEDUtilty.createShareIntent(DEDUtilty.generateShareURL(3, cartId)), getString(R.string.shareVia)));
	}

	@Override
	public void onSaveCartFailed(String message)
	{
		destroyDialog();
		// The presenter's message is shown as given.
		UIUtilities.showToast(context, message);
	}
}
