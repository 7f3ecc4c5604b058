/*
 * Drives a RecyclerView from a list of file paths and loads each file with Picasso, centre-cropped
 * to fit the row's image view. The constructor keeps the given list by reference, so the owner
 * changes it and then calls notifyDataSetChanged. The Fragment argument is cast to
 * TradeImageClicks at construction, so it must implement that interface or a ClassCastException is
 * thrown.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_inquiry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the trade licence photos, each with a button to remove it.
 */

public class InquiryTradeImageAdapter
        extends RecyclerView.Adapter<InquiryTradeImageAdapter.MyViewHolder> {
    private Activity activity;
    private List<String> photoPathList = new ArrayList<>();
    private Fragment fragment;
    private TradeImageClicks tradeImageClicks;

    public InquiryTradeImageAdapter(Activity activity, List<String> photoPathList, Fragment fragment) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        this.fragment = fragment;
        this.tradeImageClicks = (TradeImageClicks) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Picasso.with(activity)
                .load(new File(photoPathList.get(position)))
                .centerCrop()
                .fit()
                .into(holder.imageIV);

        // Each bind sets a new listener that holds the position from that bind and passes it to
        // onCloseButtonClicked.
        holder.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tradeImageClicks.onCloseButtonClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return photoPathList.size();
    }

    /**
     * The owner gets the position of the row whose close button was tapped and decides how to
     * update the list.
     */
    public interface TradeImageClicks {
        void onCloseButtonClicked(int adapterPosition);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.closeIV) ImageView closeIV;
        @BindView(R.id.imageIV) ImageView imageIV;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills closeIV and imageIV from this row's inflated view.
            ButterKnife.bind(this, itemView);
        }


    }
}
