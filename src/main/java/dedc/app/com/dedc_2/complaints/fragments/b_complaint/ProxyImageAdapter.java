/*
 * Adapts a list of proxy-document image paths to RecyclerView rows, each showing the file's image
 * with a close icon. Taps on the close icon go to the owning fragment through ProxyImageClicks,
 * carrying the row position. The rows reuse the trade image layout, and the item count tracks the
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

public class ProxyImageAdapter extends RecyclerView.Adapter<ProxyImageAdapter.MyViewHolder> {
    private Activity activity;
    private ProxyImageClicks proxyImageClicks;
    private Fragment fragment;
    /**
     * Replaced in the constructor by the caller's list reference. The adapter reads the caller's
     * list directly and never copies it.
     */
    private List<String> photoPathList = new ArrayList<>();

    public ProxyImageAdapter(Activity activity, List<String> photoPathList, Fragment fragment) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        this.fragment = fragment;
        // The fragment passed in must implement ProxyImageClicks, or the constructor throws
        // ClassCastException.
        proxyImageClicks = (ProxyImageClicks) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.trade_image_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A null entry skips the Picasso load, but the row is still counted and still gets a close
        // listener.
        if (photoPathList.get(position) != null) {
            Picasso.with(activity).load(new File(photoPathList.get(position))).centerCrop().fit().into(holder.imageIV);
        }
        // The position captured at bind time is the value passed to proxyOnCloseButtonClicked.
        holder.closeIV.setOnClickListener(new View.OnClickListener() {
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
     * Implemented by the owning fragment to receive the position of the row whose close icon was
     * tapped.
     */
    public interface ProxyImageClicks {
        void proxyOnCloseButtonClicked(int position);
    }
}
