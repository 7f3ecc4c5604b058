/*
 * Shows one grid cell per rating criterion: a localized name, the score as a whole number, and a
 * progress bar filled to that score. The list is kept as given, so its size when the count is
 * asked sets the number of items, and its entries are read on each bind.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.storeRating.models.RatingSummary;

import java.util.List;

public class StoreRatingSummaryAdapter extends RecyclerView.Adapter<StoreRatingSummaryAdapter.ItemViewHolder> {

    private final List<RatingSummary> criterias;
    private Context context;

    public StoreRatingSummaryAdapter(Context context, List<RatingSummary> criterias) {
        this.context = context;
        this.criterias = criterias;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grid_item_store_page, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RatingSummary criteria = criterias.get(position);


        // The Arabic name is used when the locale utility reports Arabic; otherwise the English
        // name is used.
        if (DEDLocaleUtility.getInstance().isArabic())
            holder.txtReviewDetailsTitle.setText(criteria.getNameAr());
        else
            holder.txtReviewDetailsTitle.setText(criteria.getNameEn());


        // If the score has a fraction, the cast drops it, so 4.7 shows as 4 and fills four steps
        // of the bar.
        holder.txtReviewDetailsScore.setText(String.valueOf((int) criteria.getScore()));
        // Scores are taken as out of five, so a score of 3 fills three fifths of the bar;
        // ProgressBar clamps any value above the max.
        holder.progressReviewDetails.setMax(5);
        holder.progressReviewDetails.setProgress((int) criteria.getScore());

    }


    @Override
    public int getItemCount() {
        return criterias.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ded_store_page_rev_details_title)
        TextView txtReviewDetailsTitle;
        @BindView(R.id.ded_store_page_rev_details_progress)
        ProgressBar progressReviewDetails;
        @BindView(R.id.ded_store_page_rev_details_score)
        TextView txtReviewDetailsScore;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
