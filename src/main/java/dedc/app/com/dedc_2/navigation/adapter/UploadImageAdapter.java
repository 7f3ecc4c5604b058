/*
 * Shows the chosen review images as thumbnails, each with a close button. The hosting Activity
 * must implement ImageDeleteCallBack, because the constructor casts it and would otherwise fail
 * with ClassCastException. A tap on the close button hands the row position to imageDelete, and
 * the activity decides what to remove and how to refresh the list.
 */
package dedc.app.com.dedc_2.navigation.adapter;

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
import dedc.app.com.dedc_2.api.model.ReviewImage;

import java.io.File;
import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ImageVH> {
  private Activity mActivity;
  private List<ReviewImage> photoPathList;
  private ImageDeleteCallBack mListener;

  public UploadImageAdapter(Activity mActivity, List<ReviewImage> photoPathList) {
    this.mActivity = mActivity;
    this.photoPathList = photoPathList;
    mListener = (ImageDeleteCallBack) mActivity;
  }

  @Override
  public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).
        inflate(R.layout.image_item, null);
    return new ImageVH(view);
  }

  @Override
  public void onBindViewHolder(ImageVH holder, int position) {
    // Loads the image from the local file at the item's path, and fit() scales it to the
    // ImageView's size.
    Picasso.with(mActivity)
        .load(new File(photoPathList.get(position).path))
        .fit()
        .into(holder.imageView);
    holder.closeIV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the position captured when this row was bound.
        mListener.imageDelete(position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return photoPathList.size();
  }

  class ImageVH extends RecyclerView.ViewHolder {

    @BindView(R.id.imageIV)
    ImageView imageView;

    @BindView(R.id.closeIV)
    ImageView closeIV;

    public ImageVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }


  /**
   * Implemented by the Activity passed to the constructor; it receives the position of the image
   * whose close button was tapped.
   */
  public interface ImageDeleteCallBack {
    void imageDelete(int adapterPOsition);
  }

}
