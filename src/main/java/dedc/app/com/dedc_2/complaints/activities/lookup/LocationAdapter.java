/*
 * Shows a RecyclerView row for each Location, named in Arabic or English according to the locale
 * singleton. The constructor takes an activity that must implement LocationInterface. Every tap
 * reaches that activity through locationClick as a bare position, to be resolved against its own
 * list.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.Location;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationVH> {

    /**
     * Shared by reference with the caller; null shows an empty list.
     */
    private List<Location> locationList;
    private Activity mActivity;
    private LocationInterface mLocationInterface;

    public interface LocationInterface {
        void locationClick(int position);
    }

    public LocationAdapter(Activity activity, List<Location> locationList) {
        this.locationList = locationList;
        this.mActivity = activity;
        // The cast raises ClassCastException right away if the activity does not implement
        // LocationInterface.
        mLocationInterface = (LocationInterface) mActivity;
    }

    @Override
    public LocationVH onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        LocationVH vh = new LocationVH(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(LocationVH holder, final int position) {

        final Location location = locationList.get(position);

        // The name is chosen again on every bind, so a locale change shows only on rows bound
        // afterwards.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(location.nameAr);
        } else {
            holder.lookUpTV.setText(location.nameEn);
        }

        // Each bind installs a new listener that carries the position from that bind.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocationInterface.locationClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (locationList != null ? locationList.size() : 0);
    }

    class LocationVH extends RecyclerView.ViewHolder {

        @BindView(R.id.lookUpTV)
        TextView lookUpTV;

        @BindView(R.id.baseLayout)
        RelativeLayout baseLayout;

        public LocationVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
