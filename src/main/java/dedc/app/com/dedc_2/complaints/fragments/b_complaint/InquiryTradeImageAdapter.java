/*
 * Shows a list of local image files as rows in a RecyclerView and reports taps on each row's close
 * icon to the owning fragment. onCreateViewHolder inflates a row and binds its two views, and
 * onBindViewHolder loads the file at that position. The row count is the current size of the
 * caller's list.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InquiryTradeImageAdapter extends RecyclerView.Adapter<InquiryTradeImageAdapter.MyViewHolder> {
    private Activity activity;
    private TradeImageClicks tradeImageClicks;
    private Fragment fragment;
    /**
     * After construction this holds the caller's own list, not a copy. Changes the caller makes
     * appear after the adapter is notified.
     */
    private List<String> photoPathList = new ArrayList<>();

    public InquiryTradeImageAdapter(Activity activity, List<String> photoPathList, Fragment fragment) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        this.fragment = fragment;
        // The fragment must implement TradeImageClicks, or this cast throws ClassCastException.
        tradeImageClicks = (TradeImageClicks) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryTradeImageAdapter.MyViewHolder holder, final int position) {
        // Entries must be non-null, since a null path reaches new File, which throws
        // NullPointerException. fit waits for the ImageView to be measured and sizes the image to
        // it, then centerCrop fills the view and trims the overflow.
        Picasso.with(activity).load(new File(photoPathList.get(position))).centerCrop().fit().into(holder.imageIV);
        // The listener captures the position from bind time and hands it unchanged to the
        // fragment.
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

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageIV)
        ImageView imageIV;
        @BindView(R.id.closeIV)
        ImageView closeIV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback the owning fragment implements to learn which row's close icon was tapped.
     */
    public interface TradeImageClicks {
        void onCloseButtonClicked(int position);
    }
}
