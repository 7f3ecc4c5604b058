/*
 * RecyclerView adapter for review rating rows inflated from ded_ratingtype_row, each holding a
 * title text view bound through ButterKnife. The constructor keeps the context and the review
 * list, and the context is the one used to inflate rows.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

import java.util.List;

public class RatingListAdapter extends RecyclerView.Adapter<RatingListAdapter.RatingVH> {
    private Context mContext;
    private List<StoreDetailResponse.Review> reviewsList;

    public RatingListAdapter(Context context, List<StoreDetailResponse.Review> reviews){
        mContext = context;
        reviewsList = reviews;
    }
    /**
     * Inflates with the adapter's stored context rather than the parent's, so mContext must be
     * non-null before the first row is created.
     */
    @NonNull
    @Override
    public RatingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the parent given, the layout_ attributes on the layout's root view are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ded_ratingtype_row, parent, false);
        return new RatingVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RatingVH holder, int position) {
        holder.mRatingTitle.setText("Food");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Package-private holder whose only view field is filled by ButterKnife.bind in the
     * constructor.
     */
    class RatingVH extends RecyclerView.ViewHolder{
        @BindView(R.id.ded_ratingtitle_TV)
        DedTextView mRatingTitle;
        public RatingVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
