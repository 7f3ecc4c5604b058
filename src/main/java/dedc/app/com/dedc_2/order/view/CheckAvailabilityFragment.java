/*
 * Shows how many of the requested products and promotions are in stock at the chosen branch and
 * lets the user go on to place an order. onActivityCreated sends the request through the presenter
 * and shows a progress dialog while the place-order bar is hidden. On a reply,
 * onAvailabilityStatusReceived copies names from the basket onto the returned items, counts items
 * with zero stock and fills the list. submitButton then uses that count to block the order, ask
 * for confirmation or pass the result straight to the host activity.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.order.presenter.CheckAvailabilityPresenter;
import dedc.app.com.dedc_2.shopping.Basket;

import java.util.ArrayList;

public class CheckAvailabilityFragment extends AbstractBaseFragment<CheckAvailabilityActivity> implements CheckAvailabilityView {

    /**
     * These keys are shared with CheckAvailabilityActivity, which uses them for its intent extras.
     */
    public static final String KEY_AVAILABILITY_REQUEST = "key_availability_request";
    public static final String KEY_BRANCH = "key_branch";

    @BindView(R.id.rvProductsAvailability)
    RecyclerView rvProductsAvailability;
    @BindView(R.id.btnPlaceOrder)
    DedButton btnPlaceOrder;
    @BindView(R.id.btnPlaceOrder_layout)
    RelativeLayout rlPlaceOrder;

    /**
     * Null until onActivityCreated creates it, so getPresenter returns null before then.
     */
    private CheckAvailabilityPresenter presenter;
    private Context context;
    private CheckAvailabilityFragmentListener mListener;
    private ProductAvailabilityRequest mAvailabilityRequest;
    private Branch selectedBranch;
    /**
     * Null until a non-null result arrives; submitButton does nothing while it is null.
     */
    private CheckAvailabilityObject checkAvailabilityObject;
    /**
     * Counts products and promotions whose stock flag is 0. submitButton compares it with the
     * combined size of both lists.
     */
    private int noOfOutOfStock;

    public CheckAvailabilityFragment() {
        // Required empty public constructor
    }

    /**
     * The values go in the arguments bundle, which the fragment manager restores when it recreates
     * the fragment, so onCreate can always read them back.
     */
    public static CheckAvailabilityFragment newInstance(ProductAvailabilityRequest productAvailabilityRequest, Branch branch) {
        CheckAvailabilityFragment fragment = new CheckAvailabilityFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_AVAILABILITY_REQUEST, productAvailabilityRequest);
        args.putSerializable(KEY_BRANCH, branch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            mAvailabilityRequest = getArguments().getParcelable(KEY_AVAILABILITY_REQUEST);
            selectedBranch = (Branch) getArguments().getSerializable(KEY_BRANCH);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_check_availability, container, false);
        ButterKnife.bind(this, rootView);
        // context must be set before setupRecyclerView, which passes it to the
        // LinearLayoutManager.
        context=getActivity();
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails here with a RuntimeException.
        if (context instanceof CheckAvailabilityFragmentListener) {
            mListener = (CheckAvailabilityFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CheckAvailabilityFragmentListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the request is sent, because the presenter's callbacks call
        // back into this fragment.
        presenter=new CheckAvailabilityPresenter();
        presenter.onTakeView(this);
        presenter.getProductAvailability(mAvailabilityRequest, selectedBranch);
        showProgressDialog("");
        // The place-order bar stays hidden until a result or an error comes back.
        rlPlaceOrder.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared when detached; both submit paths check it for null before using it.
        mListener = null;
    }


    /**
     * Configures the vertical product availability list.
     */
    private void setupRecyclerView(){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        rvProductsAvailability.setNestedScrollingEnabled(false);
        rvProductsAvailability.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter the list's own
        // dimensions.
        rvProductsAvailability.setHasFixedSize(true);
    }

    @Override
    public void onAvailabilityStatusReceived(CheckAvailabilityResponse checkAvailabilityResponse, Branch selectedBranch, Double totalAmount) {
        // The progress dialog is dismissed first, whatever the response holds.
        destroyDialog();
        // If the response or its object is null, nothing is shown and the place-order bar stays
        // hidden.
        if(checkAvailabilityResponse!=null&&checkAvailabilityResponse.getCheckAvailabilityObject()!=null){
            checkAvailabilityObject=checkAvailabilityResponse.getCheckAvailabilityObject();
            if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts()!=null){
                for(int iCount=0;iCount<checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().size();iCount++){
                    // Each returned product is checked against the whole basket, matching ids
                    // ignoring case. If two basket items share an id, the later one's names and
                    // product id are the ones kept.
                    for(int iCount1=0;iCount1<Basket.getInstance().getProducts().size();iCount1++){
                        if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().get(iCount).getId()
                                .equalsIgnoreCase(Basket.getInstance().getProducts().get(iCount1).getId())){

                            checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().get(iCount).setNameAr(Basket.getInstance().getProducts().get(iCount1).getNameAr());
                            checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().get(iCount).setNameEn(Basket.getInstance().getProducts().get(iCount1).getNameEn());
                            checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().get(iCount).setDedProductId(Basket.getInstance().getProducts().get(iCount1).getDedProductId());
                        }
                    }

                    // The stock check runs whether or not a basket match was found.
                    if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts().get(iCount).getIsAvilableInStock()==0){
                        noOfOutOfStock++;
                    }
                }
            }
            else{
                // A missing list is replaced by an empty one, so the adapter and submitButton's
                // size sum always get a list.
                checkAvailabilityResponse.getCheckAvailabilityObject().setOrderProducts(new ArrayList<>());
            }

            if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions()!=null){
                for(int iCount=0;iCount<checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions().size();iCount++){
                    for(int iCount1=0;iCount1< Basket.getInstance().getPromotions().size();iCount1++){
                        if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions().get(iCount).getId()
                                .equalsIgnoreCase(Basket.getInstance().getPromotions().get(iCount1).getId())){

                            // Promotion titles from the basket are stored as the returned item's
                            // names.
                            checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions().get(iCount).setNameAr(Basket.getInstance().getPromotions().get(iCount1).getTitleAr());
                            checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions().get(iCount).setNameEn(Basket.getInstance().getPromotions().get(iCount1).getTitleEn());
                        }
                    }
                    // Out-of-stock promotions add to the same counter as products.
                    if(checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions().get(iCount).getIsAvilableInStock()==0){
                        noOfOutOfStock++;
                    }
                }
            }
            else{
                checkAvailabilityResponse.getCheckAvailabilityObject().setOrderPromotions(new ArrayList<>());
            }

            ProductsAvailabilityAdapter productsAvailabilityAdapter= new ProductsAvailabilityAdapter(
                    context, checkAvailabilityResponse.getCheckAvailabilityObject().getOrderProducts(), checkAvailabilityResponse.getCheckAvailabilityObject().getOrderPromotions());
            rvProductsAvailability.setAdapter(productsAvailabilityAdapter);
            // The place-order bar appears only after both lists are filled and the adapter is set.
            rlPlaceOrder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAPIError() {
        // The bar is shown again, but checkAvailabilityObject is still null, so tapping it does
        // nothing.
        destroyDialog();
        rlPlaceOrder.setVisibility(View.VISIBLE);
        UIUtilities.showToast(context, getString(R.string.common_error));
    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface CheckAvailabilityFragmentListener {
        void onPlaceOrderClicked(CheckAvailabilityObject checkAvailabilityObject);
    }

    @OnClick(R.id.btnPlaceOrder)
    void submitButton(View btnPlaceOrder){
        // Nothing happens until a result with a product list has arrived.
        if(checkAvailabilityObject!=null&&checkAvailabilityObject.getOrderProducts()!=null) {
            // Example: 3 products and 1 promotion with 4 out of stock means nothing is available;
            // with 1 out of stock, the next branch asks for confirmation; with 0, the order goes
            // straight through.
            if (checkAvailabilityObject.getOrderProducts().size() + checkAvailabilityObject.getOrderPromotions().size() == noOfOutOfStock) {
                // Everything is out of stock: the dialog's only button is OK, and its callback
                // places no order.
                UIUtilities.showBasicDialogWithoutTitle(context, getString(R.string.productsOutOfStock), getString(R.string.ded_str_ok), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                }, "", null);
            } else if (noOfOutOfStock > 0) {
                // Some items are out of stock: the user must confirm with the place-order button
                // before the host is told, or can cancel.
                UIUtilities.showBasicDialogWithoutTitle(context, getString(R.string.someProductsOutOfStock), getString(R.string.ded_str_placeorder), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if(mListener!=null)
                            mListener.onPlaceOrderClicked(checkAvailabilityObject);
                    }
                }, getString(R.string.cancel), null);
            } else {
                // Nothing is out of stock, so the result goes straight to the host.
                if(mListener!=null)
                    mListener.onPlaceOrderClicked(checkAvailabilityObject);
            }
        }
    }
}
