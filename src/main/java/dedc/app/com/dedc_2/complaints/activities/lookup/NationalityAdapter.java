/*
 * Presents Nationality items in a RecyclerView, each labelled with the Arabic or English name the
 * locale singleton selects. It can be built from either an AppCompatActivity or a Fragment. In
 * both cases the given object must implement NationalityInterface, which then receives the tapped
 * row position through NationalityOnClick.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.Nationality;

import java.util.List;

public class NationalityAdapter extends RecyclerView.Adapter<NationalityAdapter.CommercialSectorVH> {

    /**
     * Held by reference; null makes getItemCount return zero.
     */
    private List<Nationality> nationalityList;
    private NationalityAdapter.NationalityInterface mNationalityInterface;
    /**
     * Assigned only by the Fragment constructor and left null when built from an activity.
     */
    private Fragment fragment;

    public interface NationalityInterface {
        void NationalityOnClick(int position);
    }

    public NationalityAdapter(AppCompatActivity activity, List<Nationality> nationalityList) {
        this.nationalityList = nationalityList;
        // Throws ClassCastException if the activity does not implement NationalityInterface.
        mNationalityInterface = (NationalityInterface) activity;
    }

    public NationalityAdapter(Fragment fragment, List<Nationality> nationalityList) {
        this.nationalityList = nationalityList;
        this.fragment = fragment;
        // Throws ClassCastException if the fragment does not implement NationalityInterface.
        mNationalityInterface = (NationalityInterface) fragment;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates the same look_up_row layout, so viewType is ignored.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        CommercialSectorVH vh = new CommercialSectorVH(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {

        final Nationality nationality = nationalityList.get(position);

        // The language is decided at bind time, so rows already displayed do not change until they
        // are rebound.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(nationality.nameAr);
        } else {
            holder.lookUpTV.setText(nationality.nameEn);
        }

        // A new listener replaces the previous one on each bind and reports the position from that
        // bind.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNationalityInterface.NationalityOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (nationalityList != null ? nationalityList.size() : 0);
    }

    class CommercialSectorVH extends RecyclerView.ViewHolder {

        @BindView(R.id.lookUpTV)
        TextView lookUpTV;

        @BindView(R.id.baseLayout)
        RelativeLayout baseLayout;

        public CommercialSectorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
