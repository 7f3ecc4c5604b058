/*
 * Shows proxy image files in a RecyclerView and reports taps on each row's close icon back to the
 * hosting activity. The list of file paths is shared with the caller. getItemCount reads it
 * directly, so the caller must notify the adapter after changing it. Removal is not done here; the
 * activity receives the row index through ProxyImageClicks and decides what to do.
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

public class BProxyImageAdapter extends RecyclerView.Adapter<BProxyImageAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * The empty list from the initializer is always replaced by the constructor argument.
     */
    private List<String> photoPathList = new ArrayList<>();
    private ProxyImageClicks proxyImageClicks;

    /**
     * The list is kept by reference, not copied. The activity is cast to ProxyImageClicks, so
     * passing an activity that does not implement it throws ClassCastException here.
     */
    public BProxyImageAdapter(Activity activity, List<String> photoPathList) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        proxyImageClicks = (ProxyImageClicks) activity;
    }

    @Override
    public BProxyImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // Uses the same row layout as the trade image adapter.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, viewGroup, false);
        return new BProxyImageAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BProxyImageAdapter.MyViewHolder myViewHolder, int pos) {
        // The index is captured at bind time, so a close tap reports the position the row had when
        // it was last bound.
        final int position = pos;
        // Loads the file at this path. fit() waits until the image view is measured, and
        // centerCrop() fills the view, trimming the overflow.
        Picasso.with(activity).load(new File(photoPathList.get(pos)))
                .centerCrop().fit().into(myViewHolder.imageIV);
        myViewHolder.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proxyImageClicks.proxyOnCloseButtonClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoPathList.size();
    }

    /**
     * The holder's fields are filled by the row binding class during ButterKnife.bind.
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
     * Implemented by the hosting activity to handle removal of the proxy image at the given index.
     */
    public interface ProxyImageClicks{
        void proxyOnCloseButtonClicked(int position);
    }
}
