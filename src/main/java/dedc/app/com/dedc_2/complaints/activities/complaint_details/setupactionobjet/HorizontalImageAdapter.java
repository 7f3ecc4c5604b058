/*
 * A RecyclerView adapter that shows one image per file path. Each row is inflated from
 * horizontal_image_row, and its ImageView is bound through ButterKnife. Picasso then fills it from
 * the file at that row's position, scaled to fit the view. The item count is the size of the list,
 * which is kept by reference rather than copied.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import android.app.Activity;
import android.util.Log;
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
import java.util.List;

public class HorizontalImageAdapter extends RecyclerView.Adapter<HorizontalImageAdapter.ImageVH>{

    private Activity mActivity;
    private List<String> photoPathList;

    public HorizontalImageAdapter(Activity mActivity, List<String> photoPathList) {
        this.mActivity = mActivity;
        this.photoPathList = photoPathList;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_image_row,null);
        return new ImageVH(view);
    }

    @Override
    public void onBindViewHolder(ImageVH vh, int i) {
        // Logs the list size at error level on every bind, not just once.
        Log.e("lengthpost_commentadapter_Psub",""+photoPathList.size());

        // Decodes the local file at position i off the main thread; fit waits until the ImageView
        // has been measured and then scales the image to its size.
        Picasso.with(mActivity)
                .load(new File(photoPathList.get(i)))
                .fit()
                .into(vh.imageView);

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the list must not be null when the RecyclerView asks for
        // the count.
        return photoPathList.size();
    }

    class ImageVH extends RecyclerView.ViewHolder{
        @BindView(R.id.imageIV)
        ImageView imageView;
        public ImageVH(View view) {
            super(view);
            // ButterKnife.bind finds the generated HorizontalImageAdapter$ImageVH_ViewBinding and
            // uses it to set imageView from this row's view.
            ButterKnife.bind(this,view);
        }
    }
}
