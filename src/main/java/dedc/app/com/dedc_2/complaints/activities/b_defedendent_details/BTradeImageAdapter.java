/*
 * Lists trade image files in a RecyclerView, shows each one cropped to its row, and sends close
 * icon taps to the hosting activity as a row index. The path list belongs to the caller and is
 * read live by getItemCount. After adding or removing paths, the caller has to notify the adapter
 * so the rows and counts stay consistent. The activity decides what a close tap does through
 * TradeImageClicks.
 */
package dedc.app.com.dedc_2.complaints.activities.b_defedendent_details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BTradeImageAdapter extends RecyclerView.Adapter<BTradeImageAdapter.MyViewHolder> {

    private Activity activity;
    private List<String> photoPathList = new ArrayList<>();
    private TradeImageClicks tradeImageClicks;

    /**
     * The activity must implement TradeImageClicks or the cast throws. The path list is held as
     * the same instance the caller passed in.
     */
    public BTradeImageAdapter(Activity activity, List<String> photoPathList) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        tradeImageClicks = (TradeImageClicks) activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int pos) {
        // The final copy lets the click listener report the index this row had when it was bound.
        // It is not recomputed at tap time.
        final int position = pos;
        // Each path is opened as a local File. The load is sized to the image view once it is laid
        // out, and cropped to fill it.
        Picasso.with(activity).load(new File(photoPathList.get(pos)))
                .centerCrop().fit().into(myViewHolder.imageIV);
        myViewHolder.closeIV.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds one row's image and close icon, bound from the row view as it is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.closeIV) ImageView closeIV;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The activity's callback for removing the trade image at the reported index.
     */
    public interface TradeImageClicks{
        void onCloseButtonClicked(int position);
    }
}
