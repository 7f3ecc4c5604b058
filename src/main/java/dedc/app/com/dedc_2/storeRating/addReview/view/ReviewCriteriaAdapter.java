/*
 * The adapter holds the caller's list itself, not a copy, and each holder writes rankings straight
 * into it, so after the user rates, the caller reads the scores from the same list it passed in.
 * Binding reads name and ranking from the list; the holder's listener writes back only changes the
 * user makes.
 */
package dedc.app.com.dedc_2.storeRating.addReview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;

import java.util.List;

/**
 * One row per rating criterion, with a localized name and a star bar. Moving a bar writes its
 * whole-star value into that criterion's ranking, in the caller's own list.
 */
public class ReviewCriteriaAdapter extends RecyclerView.Adapter<ReviewCriteriaAdapter.ItemViewHolder> {

    private final List<SubmitCriteria> criterias;

    public ReviewCriteriaAdapter(List<SubmitCriteria> criterias) {
        this.criterias = criterias;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_review_criteria, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SubmitCriteria criteria = criterias.get(position);

        if (DEDLocaleUtility.getInstance().isArabic())
            holder.txtCriteriaName.setText(criteria.getNameAr());
        else
            holder.txtCriteriaName.setText(criteria.getNameEn());

        // A recycled holder gets this row's stored ranking, so a value rated on another row does
        // not carry over.
        holder.ratingBarCriteria.setRating(criteria.getRanking());
    }

    @Override
    public int getItemCount() {
        return criterias.size();
    }

    /**
     * Non-static so the listener can reach the adapter's list.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RatingBar.OnRatingBarChangeListener {

        @BindView(R.id.txtCriteriaName)
        TextView txtCriteriaName;
        @BindView(R.id.ratingBarCriteria)
        RatingBar ratingBarCriteria;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder and kept through recycling; the row it writes to is looked up
            // when the change happens, not when the holder is made.
            ratingBarCriteria.setOnRatingBarChangeListener(this);
        }

        /**
         * Only the user's own changes are kept; setRating while binding also calls back here.
         */
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // NO_POSITION means the holder is not tied to a row at the moment, so there is no item
            // to update.
            if (fromUser && getAdapterPosition() != RecyclerView.NO_POSITION) {
                criterias.get(getAdapterPosition()).setRanking((int) rating);
            }
        }
    }
}
