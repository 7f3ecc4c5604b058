/*
 * Displays trade-related image files from a list of paths as RecyclerView rows with a close icon
 * each. Close taps are forwarded, with the row position, to the fragment through TradeImageClicks.
 * Rows are inflated from the trade image layout and bound with ButterKnife. The adapter reads the
 * caller's list directly, so its size sets the row count.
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

public class TradeImageAdapter extends RecyclerView.Adapter<TradeImageAdapter.MyViewHolder> {
    private Activity activity;
    private TradeImageClicks tradeImageClicks;
    private Fragment fragment;
    /**
     * Overwritten in the constructor with the caller's list, so edits the caller makes are seen
     * after a notify.
     */
    private List<String> photoPathList = new ArrayList<>();

    public TradeImageAdapter(Activity activity, List<String> photoPathList, Fragment fragment) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        this.fragment = fragment;
        // Casting here means a fragment that does not implement TradeImageClicks fails at
        // construction with ClassCastException.
        tradeImageClicks = (TradeImageClicks) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TradeImageAdapter.MyViewHolder holder, final int position) {
        // Null entries are skipped for loading but still produce a row with a working close icon.
        // Non-null paths are loaded by Picasso, which fits the image to the measured view and
        // center-crops it.
        if (photoPathList.get(position) != null) {
            Picasso.with(activity).load(new File(photoPathList.get(position))).centerCrop().fit().into(holder.imageIV);
        }

        // Reports the position as it was when this row was bound.
        holder.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * The owning fragment implements this to be told which row's close icon was tapped.
     */
    public interface TradeImageClicks {
        void onCloseButtonClicked(int position);
    }
}
