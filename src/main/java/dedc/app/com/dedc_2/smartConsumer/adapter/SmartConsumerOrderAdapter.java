/*
 * Shows a list of Orders as cards in a RecyclerView and passes taps to a
 * RecyclerViewClickListener. onCreateViewHolder inflates the order card, ViewHolder binds its
 * views, and onBindViewHolder fills them from the order at that position. It shows names and
 * status in Arabic or English, a status colour, the amount, code, type, day and month, and the
 * branch image loaded by Picasso. On tablets the adapter also tracks one selected order through
 * selectedPosition and each order's selected flag, and gives that card a yellow border. A tap
 * moves the selection and redraws the whole list.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SmartConsumerOrderAdapter extends RecyclerView.Adapter<SmartConsumerOrderAdapter.ViewHolder> {

    /**
     * Orders shown, held by reference as passed in; if null, getItemCount reports 0 and nothing is
     * bound.
     */
    private List<Orders> items;
    /**
     * Activity used for colours, drawables, the isTablet flag, Picasso and the order type text.
     */
    private Activity mContext;
    private RecyclerViewClickListener recyclerViewClickListener;

    public SmartConsumerOrderAdapter(List<Orders> items, Activity context, RecyclerViewClickListener recyclerViewClickListener) {
        this.items = items;
        this.mContext = context;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Index of the selected order on tablets, or -1 before any selection. It is kept in step with
     * the isSelected flag on the Orders themselves.
     */
    private int selectedPosition = -1;

    @Override
    public SmartConsumerOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ded_card_myorders_item, parent, false);
        return new SmartConsumerOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // English branch name, status and outlet name are the defaults, and the Arabic locale
        // replaces all three.
        String branchName = items.get(position).branch.nameEn;
        String orderStatus = items.get(position).statusNameEn;
        String branchPlaceName = items.get(position).branch.outlet.nameEn;
        if (DEDLocaleUtility.getInstance().isArabic()) {
            branchName = items.get(position).branch.nameAr;
            orderStatus = items.get(position).statusNameAr;
            branchPlaceName = items.get(position).branch.outlet.nameAr;
        }
        holder.tvName.setText(branchName);
        // Status 4 tints both the status text and its icon with color_stopped_order, and every
        // other status uses green. SRC_IN keeps the icon's shape and replaces its colour.
        if (items.get(position).status == 4) {
            holder.orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_stopped_order));
            holder.imgOrderStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_stopped_order),
                    PorterDuff.Mode.SRC_IN);
        } else {
            holder.orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            holder.imgOrderStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.green),
                    PorterDuff.Mode.SRC_IN);
        }
        // The shown amount is totalAmount + additionalFees, passed through String.valueOf.
        holder.totalAmount.setText(String.valueOf(items.get(position).totalAmount + items.get(position).additionalFees));
        holder.ded_tvOrderNumber.setText(items.get(position).orderCode);
        holder.orderType.setText(Orders.GetOrderType(mContext, items.get(position).orderType));
        holder.orderStatus.setText(orderStatus);
        holder.tvBranch.setText(branchPlaceName);
        // Only the day of month and the short month name are shown. For an order created on 5
        // March, the card reads 5 and Mar in an English locale.
        Date orderDate = DEDUtilty.convertToDate(items.get(position).created);
        Calendar cal = Calendar.getInstance();
        cal.setTime(orderDate);
        holder.ded_tvOrderDate.setText(cal.get(Calendar.DAY_OF_MONTH) + "");
        String shortcut = (String) DateFormat.format("MMM", orderDate);
        holder.ded_tvOrderMonth.setText(shortcut);
        // The same loading icon stands for both the pending image and a failed load.
        Picasso.with(mContext).load(items.get(position).branch.imageUrl)
                .placeholder(R.drawable.ded_image_loading_icon)
                .error(R.drawable.ded_image_loading_icon).into(holder.imageView);
        // Selection styling applies only when the isTablet resource is true. On phones the
        // container keeps the background from the layout.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            // On tablets the first order is selected by default
            if (items.size() > 0 && selectedPosition == -1 && position == 0) {
                selectedPosition = 0;
                items.get(0).setIsSelected(true);
            }
            // Both branches set the background, so a recycled card never keeps the border of the
            // order it showed before.
            if (items.get(position).getIsSelected()) {
                holder.rlCardMyOrdersContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.yellowborder));
            } else {
                holder.rlCardMyOrdersContainer.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Inner class, so onClick can reach the adapter's items, selectedPosition and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.circularImageView)
        ImageView imageView;
        DedTextView tvName;
        DedTextView tvBranch;
        @BindView(R.id.order_total_amount)
        TextView totalAmount;
        @BindView(R.id.ded_tvOrderType)
        TextView orderType;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.ded_tvOrderDate)
        TextView ded_tvOrderDate;
        @BindView(R.id.ded_tvOrderMonth)
        TextView ded_tvOrderMonth;
        @BindView(R.id.rlCardMyOrdersContainer)
        RelativeLayout rlCardMyOrdersContainer;
        @BindView(R.id.ded_tvOrderNumber)
        TextView ded_tvOrderNumber;
        @BindView(R.id.imgOrderStatus)
        ImageView imgOrderStatus;

        public ViewHolder(View itemView) {

            super(itemView);
            // tvName and tvBranch are found directly with findViewById, not through @BindView like
            // the other fields.
            tvName = (DedTextView) itemView.findViewById(R.id.ded_tvName);
            tvBranch = (DedTextView) itemView.findViewById(R.id.ded_tvBranch);
            ButterKnife.bind(this, itemView);
            RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (getAdapterPosition() % 2 == 0) {
                marginLayoutParams.setMargins(0, 10, 10, 10);
            } else {
                marginLayoutParams.setMargins(10, 10, 0, 10);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap while the item has no adapter position, such as during a pending data change,
            // is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener is told first, on phones and tablets alike; only the selection change
            // below is tablet-only.
            recyclerViewClickListener.recyclerViewListClicked(items.get(getAdapterPosition()), v, getAdapterPosition());
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                // Clears the old flag, sets the new one, then redraws every card, since both the
                // old and the new card backgrounds must change.
                items.get(selectedPosition).setIsSelected(false);
                items.get(getAdapterPosition()).setIsSelected(true);
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }
    }
}
