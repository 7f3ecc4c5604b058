/*
 * Supplies a RecyclerView with one thumbnail cell per photo file path, plus a trailing footer cell
 * for adding another photo. The footer appears only while fewer than five photos are present.
 * getItemCount and getItemViewType together decide where the footer goes, and onCreateViewHolder
 * builds a holder to match. Clicks on the footer and on each thumbnail's close icon go to the
 * IImageClicks callback, which manages the list.
 */
package dedc.app.com.dedc_2.complaints.customviews;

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

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; FOOTER marks the add-photo cell and ITEM marks a photo cell.
     */
    private static final int FOOTER = 0;
    private static final int ITEM = 1;
    private ImageVH imageVH;

    private Activity activity;
    private FooterVH footerVH;
    private List<String> photoPathList = new ArrayList<>();
    private IImageClicks imageClicks;

    /**
     * The caller's list is kept by reference, so changes made to it appear after a notify call on
     * this adapter.
     */
    public ImageAdapter(IImageClicks imageClicks, Activity activity, List<String> photoPathList) {
        this.activity = activity;
        this.photoPathList = photoPathList;
        this.imageClicks = imageClicks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.image_item, null);
            return new ImageVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.add_comment_footer, null);
            return new FooterVH(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterVH) {
            footerVH = (FooterVH) holder;
            footerVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClicks.onAddImageClicked();
                }
            });
        } else if (holder instanceof ImageVH) {
            imageVH = (ImageVH) holder;
            // Picasso reads the image from the local file at this position and crops it to fill
            // the image view.
            Picasso.with(activity)
                    .load(new File(photoPathList.get(position)))
                    .centerCrop()
                    .fit()
                    .into(imageVH.imageIV);
            imageVH.closeIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one bound when this listener was attached.
                    imageClicks.onCloseButtonClicked(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot holds the footer. With 3 photos the count is 4, and position 3 is the
        // footer. With 5 photos the count is 5, so no footer is shown and no more can be added.
        if (photoPathList.size() < 5)
            return photoPathList.size() + 1;
        else
            return photoPathList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always sits just past the last photo. When the list is empty, position 0 is
        // the footer.
        if (position == photoPathList.size()) {
            return FOOTER;
        } else {
            return ITEM;
        }
    }

    /* VIEW HOLDER TO HOLD THE VIEW*/
    class FooterVH extends RecyclerView.ViewHolder {


        public FooterVH(View view) {
            super(view);

        }
    }

    class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageIV)
        ImageView imageIV;
        @BindView(R.id.closeIV)
        ImageView closeIV;

        public ImageVH(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IImageClicks {
        void onAddImageClicked();

        void onCloseButtonClicked(int position);
    }
}
