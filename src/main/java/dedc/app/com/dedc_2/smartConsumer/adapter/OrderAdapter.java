/*
 * A RecyclerView adapter over a list of orders that inflates the my-orders card layout for each
 * row. The item count is the size of the list passed in, and the adapter keeps that list by
 * reference, so changes to it show once the adapter is notified. Rows can forward clicks on an
 * order to an OnItemClickListener through the view holder's bind method.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    ArrayList<Orders> lstOrders;
    Context context;

    public OrderAdapter(ArrayList<Orders> lstOrders, Context context) {
        this.lstOrders = lstOrders;
        this.context = context;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_card_myorders_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

        Orders item = lstOrders.get(position);

    }

    @Override
    public int getItemCount() {
        return lstOrders.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder
    {

        OrderViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Each call replaces the row's click listener, so a recycled holder forwards clicks only
         * to its latest order; the order and listener are captured as final values for the
         * anonymous listener.
         */
        public void bind(final Orders item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Orders item);
    }
}
