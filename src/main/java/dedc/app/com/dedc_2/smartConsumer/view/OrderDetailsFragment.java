/*
 * Shows one order's details and lets the user cancel or reschedule it. onCreate reads the order
 * response, the grouped product map and the order code from the fragment arguments.
 * onCreateViewImpl then builds a three-level expandable list (category, subcategory header,
 * product line) and fills the header views, so onCreate has to run first. setMainDetails stores
 * the order in orderDetails, and both click handlers need that before they act. Cancel and
 * reschedule requests are built here but sent nowhere directly: they go to the host activity
 * through OrderDetailsFragmentInteractionListener, which is cast from the context in onAttach.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.CancelOrderRequest;
import dedc.app.com.dedc_2.api.request.RescheduleOrderRequest;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.AbstractAdapterItem;
import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.BaseExpandableAdapter;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.helper.DateTimeHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.smartConsumer.CancelOrderDialog;
import dedc.app.com.dedc_2.smartConsumer.adapter.MyOrderCategoryItem;
import dedc.app.com.dedc_2.smartConsumer.adapter.MyOrderListDetailsItem;
import dedc.app.com.dedc_2.smartConsumer.adapter.MyOrderListHeaderItem;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderCategory;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderListDetails;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderListHeader;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderProduct;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsFragment extends AbstractBaseFragment implements RecyclerViewClickListener, CancelOrderDialog.CancelOrderListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Argument key for the order code. It is private, unlike the other two keys, so only
     * newInstance and onCreate use it.
     */
    private static final String ORDER_CODE = "ORDER_CODE";
    public static final String KEY_ORDER_DETAIL_RESPONSE = "key_order_detail_response";
    public static final String KEY_ORDER_PRODUCT = "key_order_product";

    @BindView(R.id.rvOrderItems)
    RecyclerView rvOrderItems;
    @BindView(R.id.outletNameTV)
    DedTextView outletNameTV;
    @BindView(R.id.outletBranchTV)
    DedTextView outletBranchTV;
    @BindView(R.id.orderDateTv)
    DedTextView orderDateTv;
    @BindView(R.id.orderStatusIC)
    ImageView orderStatusIC;
    @BindView(R.id.orderStatusTV)
    DedTextView orderStatusTV;
    @BindView(R.id.orderMonthTV)
    DedTextView orderMonthTV;
    @BindView(R.id.orderPriceTV)
    DedTextView orderPriceTV;
    @BindView(R.id.orderCurrenctTV)
    DedTextView orderCurrenctTV;
    @BindView(R.id.totalGroceryPriceTV)
    DedTextView totalGroceryPriceTV;
    @BindView(R.id.expensePriceTV)
    DedTextView expensePriceTV;
    @BindView(R.id.expenseCurrency)
    DedTextView expenseCurrency;
    @BindView(R.id.orderTypeTv)
    DedTextView orderTypeTv;
    @BindView(R.id.circularImageView)
    ImageView circularImageView;
    @BindView(R.id.ded_btnDone)
    Button ded_btnDone;
    @BindView(R.id.btnRescheduleOrder)
    Button btnRescheduleOrder;
    @BindView(R.id.orderNumberTv)
    DedTextView orderNumberTv;

    /**
     * Host activity, cast in onAttach. It stays null if the host does not implement the interface;
     * then no cancel dialog opens and no request is delivered.
     */
    private OrderDetailsFragmentInteractionListener mListener;
    private String orderCode;
    private BaseExpandableAdapter mBaseExpandableAdapter;
    /**
     * View-type codes. getItemViewType returns them and getItemView maps them back to item views,
     * so the three values must stay distinct and must not be -1.
     */
    private final int ITEM_TYPE_CATEGORY = 1;
    private final int ITEM_TYPE_HEADERS = 2;
    private final int ITEM_TYPE_ITEMS = 3;
    /**
     * Raw list of top-level MyOrderCategory objects passed to the adapter. The headers and product
     * lines hang inside each category.
     */
    private List mCategoryylist;
    /**
     * Category name, then subcategory name, then products. It starts empty, so init builds an
     * empty list when the fragment has no arguments.
     */
    HashMap<String, HashMap<String, ArrayList<OrderProduct>>> productSubcategorySorted = new HashMap<>();
    /**
     * Order taken from the arguments. It supplies the header values, the share id and the timeSlot
     * that onTimeSet compares against.
     */
    OrderDetailResponse orderDetailResponseList;
    private CancelOrderDialog cancelOrderDialog;
    /**
     * Set only by setMainDetails. The null checks in both click handlers depend on it.
     */
    private OrderDetailResponse orderDetails;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Packs all three values into the arguments Bundle so they can be restored later. The nested
     * map is stored as a Serializable HashMap.
     */
    public static OrderDetailsFragment newInstance(OrderDetailResponse orderDetailResponse, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> productList,
                                                   String orderCode) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_CODE, orderCode);
        args.putParcelable(KEY_ORDER_DETAIL_RESPONSE, orderDetailResponse);
        args.putSerializable(KEY_ORDER_PRODUCT, productList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter getPresenter() {
        // The fragment has no presenter.
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ded_fragment_orderdetails, container, false);
        // Views must be bound before init, because init fills them and attaches the adapter.
        ButterKnife.bind(this, view);
        init(view);
        // Without this, onCreateOptionsMenu is not called and the share item does not appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderCode = getArguments().getString(ORDER_CODE);
            orderDetailResponseList = getArguments().getParcelable(KEY_ORDER_DETAIL_RESPONSE);
            // Unchecked cast. It matches the map type that newInstance stores under
            // KEY_ORDER_PRODUCT.
            productSubcategorySorted = (HashMap<String, HashMap<String, ArrayList<OrderProduct>>>)
                    getArguments().getSerializable(KEY_ORDER_PRODUCT);
        }
    }

    @Override
    public void recyclerViewListClicked(Object view, View v, int position) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host on every resume, not only the first one.
        if (mListener != null)
            mListener.onDetailsFragmentResumed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // The share link is built from the order id, so orderDetailResponseList must be
                // non-null when the share item is tapped.
                Intent intent = DEDUtilty.createShareIntent(DEDUtilty.generateShareURL(1, orderDetailResponseList.id));
                startActivity(Intent.createChooser(intent, getString(R.string.shareVia)));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the ClassCastException is caught and
            // printed, and mListener stays null.
            mListener = (OrderDetailsFragmentInteractionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the product map into categories, fills the header views, and attaches an anonymous
     * adapter. The adapter maps each model class to a view-type code and each code to an item
     * view.
     */
    private void init(View view) {

        mCategoryylist = new ArrayList<>();
        // HashMap iteration order is unspecified, so categories do not appear in any fixed order.
        for (Map.Entry<String, HashMap<String, ArrayList<OrderProduct>>> entrySet : productSubcategorySorted.entrySet()) {
            mCategoryylist.add(createCategory(entrySet.getKey(), entrySet.getValue(), true));
        }


        // Header views are filled only when an order response arrived; otherwise they keep their
        // layout defaults.
        if (orderDetailResponseList != null) {
            setMainDetails(orderDetailResponseList);
        }

        mBaseExpandableAdapter = new BaseExpandableAdapter(mCategoryylist) {
            @Override
            public AbstractAdapterItem<Object> getItemView(Object type) {
                // The type boxed by getItemViewType is unboxed to int here. Any other code, such
                // as -1, yields no item view.
                switch ((int) type) {
                    case ITEM_TYPE_CATEGORY:
                        return new MyOrderCategoryItem();
                    case ITEM_TYPE_HEADERS:
                        return new MyOrderListHeaderItem();
                    case ITEM_TYPE_ITEMS:
                        return new MyOrderListDetailsItem();
                    default:
                        return null;

                }
            }

            @Override
            public Object getItemViewType(Object t) {
                if (t instanceof MyOrderCategory) {
                    return ITEM_TYPE_CATEGORY;
                }
                if (t instanceof MyOrderListHeader) {
                    return ITEM_TYPE_HEADERS;
                }
                if (t instanceof MyOrderListDetails) {
                    return ITEM_TYPE_ITEMS;
                }
                // Returned for any object that is not one of the three model classes.
                return -1;
            }
        };

        // The list does not take part in nested scrolling with its parents.
        rvOrderItems.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrderItems.setLayoutManager(layoutManager);
        rvOrderItems.setAdapter(mBaseExpandableAdapter);
        // Opens every category, matching the expanded flag that init passes as true.
        mBaseExpandableAdapter.expandAllParents();

    }

    /**
     * Builds one category from a map of subcategory name to products. Each subcategory becomes a
     * header holding one display line per product with a non-null id.
     */
    private MyOrderCategory<MyOrderListHeader<MyOrderListDetails>> createCategory(String name, HashMap<String, ArrayList<OrderProduct>> values, boolean expanded) {

        MyOrderCategory<MyOrderListHeader<MyOrderListDetails>> vegCategory = new MyOrderCategory<>();
        vegCategory.name = name;

        List<MyOrderListHeader<MyOrderListDetails>> mMyOrderListHeader = new ArrayList<>();

        for(Map.Entry<String, ArrayList<OrderProduct>> entry : values.entrySet()) {
            MyOrderListHeader<MyOrderListDetails> mMyOrderListHeader1 = new MyOrderListHeader<>();
            mMyOrderListHeader1.name = entry.getKey();
            ArrayList<OrderProduct> orderProduct = entry.getValue();
            List<MyOrderListDetails> mMyOrderListDetailses = new ArrayList<>();

            for(int i=0 ; i<orderProduct.size() ; i++)
            {
                // Products with a null id are skipped, so a header can end up with an empty list.
                if(orderProduct.get(i).id != null)
                {
                    MyOrderListDetails mMyOrderListDetails = new MyOrderListDetails();
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        // %.0f rounds quantity half-up and leaves two spaces before the name. For
                        // example, quantity 2.0 and name Milk give "2  Milk", and 2.5 gives "3".
                        // Digits follow the locale from getNumbersLocale.
                        mMyOrderListDetails.name = String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%.0f  %s", orderProduct.get(i).quantity, orderProduct.get(i).nameAr);
                    } else {
                        mMyOrderListDetails.name = String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%.0f  %s", orderProduct.get(i).quantity, orderProduct.get(i).nameEn);
                    }

                    // Cost uses unitPrice as is whenever it is positive. Otherwise it is the first
                    // branch's productPrice times quantity, so 1.5 times 2 gives 3.0. With no
                    // branches it is an empty string.
                    if (orderProduct.get(i).unitPrice > 0) {
                        mMyOrderListDetails.cost = String.valueOf(orderProduct.get(i).unitPrice);
                    } else if (orderProduct.get(i).branchList.size() > 0) {
                        mMyOrderListDetails.cost = String.valueOf((orderProduct.get(i).branchList.get(0).productPrice) * orderProduct.get(i).quantity);
                    } else {
                        mMyOrderListDetails.cost = "";
                    }


                    mMyOrderListDetailses.add(mMyOrderListDetails);
                }
            }

            mMyOrderListHeader1.mMyOrderListDetailses = mMyOrderListDetailses;

            mMyOrderListHeader.add(mMyOrderListHeader1);
        }

        vegCategory.mMyOrderListHeaders = mMyOrderListHeader;
        vegCategory.mExpanded = expanded;
        return vegCategory;
    }

    /**
     * Fills the header views from the order and keeps the order in orderDetails for the cancel and
     * reschedule handlers. Buttons are shown only for status 2.
     */
    public void setMainDetails(OrderDetailResponse orderDetailResponse) {

        orderDetails = orderDetailResponse;
        // The created timestamp is parsed once. The day of the month and the abbreviated month
        // name are shown separately.
        Date orderDate = DEDUtilty.convertToDate(orderDetailResponse.created);
        Calendar cal = Calendar.getInstance();
        cal.setTime(orderDate);
        // For example, an order placed on the 7th shows "7".
        orderDateTv.setText(cal.get(Calendar.DAY_OF_MONTH) + "");
        String monthFromDate = (String) DateFormat.format("MMM", orderDate);

        orderMonthTV.setText(monthFromDate);
        // Uses the first area that matches areaCode. If there is none, the area view keeps its
        // previous text.
        List<Area> area = DBLookUp.getAreaListValue(orderDetailResponse.areaCode);
        Area mAreas = null;
        if (area != null && area.size() > 0)
            mAreas = area.get(0);
        String branchName = orderDetailResponse.branch.nameEn;
        String statusName = orderDetailResponse.statusNameEn;
        if (mAreas != null) {
            String areaName = mAreas.nameEn;
            if (DEDLocaleUtility.getInstance().isArabic())
                areaName = mAreas.nameAr;
            outletBranchTV.setText(areaName);
        }

        // In Arabic both the branch name and the status name switch to their Arabic fields.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            branchName = orderDetailResponse.branch.nameAr;
            statusName = orderDetailResponse.statusNameAr;
        }
        outletNameTV.setText(branchName);
        // Shows the grand total as totalAmount plus additionalFees, so 100 and 5 show 105. The
        // next two lines show each part on its own.
        orderPriceTV.setText(String.valueOf(orderDetailResponse.totalAmount + orderDetailResponse.additionalFees));
        totalGroceryPriceTV.setText(String.valueOf(orderDetailResponse.totalAmount));
        expensePriceTV.setText(String.valueOf(orderDetailResponse.additionalFees));
        orderTypeTv.setText(Orders.GetOrderType(getActivity(), orderDetailResponse.orderType));
        orderNumberTv.setText(orderCode);
        orderStatusTV.setText(statusName);
        // The loading icon is used both while the branch image loads and when loading fails.
        Picasso.with(getActivity()).load(orderDetailResponse.branch.imageUrl)
                .placeholder(R.drawable.ded_image_loading_icon)
                .error(R.drawable.ded_image_loading_icon)
                .into(circularImageView);

        // Cancel and reschedule are only offered for orders with status 2
        if (orderDetailResponse.Status == 2) {
            ded_btnDone.setVisibility(View.VISIBLE);
            btnRescheduleOrder.setVisibility(View.VISIBLE);
        } else {
            ded_btnDone.setVisibility(View.GONE);
            btnRescheduleOrder.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.ded_btnDone)
    public void onOrderActionClick() {
        // Checks the status again before acting. The dialog opens only when a listener exists,
        // because the chosen reason is passed on through it.
        if (orderDetails == null || orderDetails.Status != 2)
            return;
        if (mListener != null) {
            cancelOrderDialog = new CancelOrderDialog(OrderDetailsFragment.this, getActivity());
            cancelOrderDialog.show();
        }

    }

    @OnClick(R.id.btnRescheduleOrder)
    public void onRescheduleOrderClick() {
        // orderDetails is null when setMainDetails never ran, because no order response arrived.
        if (orderDetails == null)
            return;
        showTimePicker();
    }

    @Override
    public void onCancelOrderClicked(String cancellationReason) {
        // Called back by CancelOrderDialog with the chosen reason. The request carries the branch,
        // order and retailer ids, with an empty reference id.
        cancelOrderDialog.dismiss();
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setBranchId(orderDetails.branchId);
        cancelOrderRequest.setId(orderDetails.id);
        cancelOrderRequest.setCancellationReason(cancellationReason);
        cancelOrderRequest.setReferenceId("");
        cancelOrderRequest.setRetailerId(orderDetails.retailerId);

        if (mListener != null)
            mListener.onCancelOrderClick(cancelOrderRequest);
    }

    private void showTimePicker() {
        // The picker starts at the current time and follows the device's 24-hour setting.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Keeps the date and seconds of the order's timeSlot and replaces only the hour and
        // minute. The picked time must be strictly later than the slot on that day: for a 10:30
        // slot, 10:31 is sent, while 10:30 or 09:45 shows the wrongTime toast.
        calendar.setTime(DateTimeHelper.convertStringToDate(orderDetailResponseList.timeSlot, "yyyy-MM-dd'T'HH:mm:ss"));
        boolean later = hourOfDay > calendar.get(Calendar.HOUR_OF_DAY)
                || (hourOfDay == calendar.get(Calendar.HOUR_OF_DAY) && minute > calendar.get(Calendar.MINUTE));
        if (later) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            rescheduleOrder(DateTimeHelper.convertDateToString(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        } else {
            UIUtilities.showToast(getActivity(), getString(R.string.wrongTime));
        }

    }

    /**
     * Builds the reschedule request for the current order, with the proposed date in
     * yyyy-MM-dd'T'HH:mm:ss form and an empty reference id.
     */
    private void rescheduleOrder(String orderDate) {
        RescheduleOrderRequest rescheduleOrderRequest = new RescheduleOrderRequest();
        rescheduleOrderRequest.setBranchId(orderDetails.branchId);
        rescheduleOrderRequest.setId(orderDetails.id);
        rescheduleOrderRequest.setProposedDate(orderDate);
        rescheduleOrderRequest.setReferenceId("");
        rescheduleOrderRequest.setRetailerId(orderDetails.retailerId);
        if (mListener != null)
            mListener.onRescheduleOrderClick(rescheduleOrderRequest);
    }


    /**
     * Implemented by the host activity. It receives cancel and reschedule requests and is told
     * each time the fragment resumes.
     */
    public interface OrderDetailsFragmentInteractionListener {
        void onCancelOrderClick(CancelOrderRequest cancelOrderRequest);

        void onDetailsFragmentResumed();

        void onRescheduleOrderClick(RescheduleOrderRequest rescheduleOrderRequest);
    }
}
