/*
 * Shows rating criteria in a RecyclerView, one row per Criteria, each with a locale-dependent name
 * and a RatingBar. Rows are inflated from ded_rating_criterias, and their views are attached
 * through ButterKnife in the holder constructor. When the user moves a bar, the new value is
 * written straight into that Criteria's ranking, so getCriterias returns the same list holding the
 * edited rankings for the caller to read. updateList swaps the whole list and redraws every row.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.List;

public class CriteriasAdapter extends RecyclerView.Adapter<CriteriasAdapter.CriteriasListHolder> {
    private Context mContext;
    /**
     * Kept by reference from the caller; rating edits change its elements in place, and a null
     * list gives zero rows.
     */
    private List<Criteria> criteriaList;

    public CriteriasAdapter(Context context, List<Criteria> criteriasList) {
        criteriaList = criteriasList;
        mContext = context;

    }

    @NonNull
    @Override
    public CriteriasListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_rating_criterias, parent, false);
        return new CriteriasListHolder(itemView);
    }

    public void updateList(List<Criteria> criteriaList) {
        this.criteriaList = criteriaList;
        // notifyDataSetChanged rebinds every visible row, because no per-item difference is
        // computed.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final CriteriasListHolder holder, final int position) {
        // The English name is the default; the Arabic name replaces it only when the locale
        // utility reports Arabic.
        String criteriaName = criteriaList.get(position).englishName;
        if (DEDLocaleUtility.getInstance().isArabic())
            criteriaName = criteriaList.get(position).arabicName;

        setViewText(holder.criteriaTV, criteriaName);
        holder.criteriaRating.setProgress(criteriaList.get(position).ranking);
        // A fresh listener is attached on each bind so that it writes into the Criteria at this
        // row's position.
        holder.criteriaRating.setRatingChangeListener(new RatingBar.OnRatingChanged() {
            @Override
            public void ratingChanged(int progress, int type) {
                criteriaList.get(position).ranking = progress;
            }
        });
    }

    public List<Criteria> getCriterias() {
        return this.criteriaList;
    }

    private void setViewText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return (criteriaList != null) ? criteriaList.size() : 0;
    }

    public class CriteriasListHolder extends RecyclerView.ViewHolder implements RatingBar.OnRatingChanged {

        @BindView(R.id.criteriaTV)
        DedTextView criteriaTV;
        @BindView(R.id.criteriaRatingBar)
        RatingBar criteriaRating;

        public CriteriasListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void ratingChanged(int rating, int type) {

        }
    }
}
