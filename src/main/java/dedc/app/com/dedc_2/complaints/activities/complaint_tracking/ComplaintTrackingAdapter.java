/*
 * Shows complaint tracking records as cards in a RecyclerView, with one row per item of a list the
 * caller passes in. The adapter keeps that list reference as given, so later changes to the list
 * show up on the next bind. Each row's text comes from the record's fields, and placeholder
 * strings replace values that are missing.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.List;

public class ComplaintTrackingAdapter extends RecyclerView.Adapter<ComplaintTrackingAdapter.MyViewHolder> {
    private List<ComplaintTrackObject> complaintTrackObjectList;
    private Activity context;

    public ComplaintTrackingAdapter(Activity context, List<ComplaintTrackObject> complaintTrackObjectList) {
        this.context = context;
        this.complaintTrackObjectList = complaintTrackObjectList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.complaint_tracking_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ComplaintTrackObject complaintTrackObject = complaintTrackObjectList.get(position);
        // For the id and the status, only the literal text "null" switches to the not-available
        // string. A null or empty value goes to setText as it is.
        if (!"null".equals(complaintTrackObject.getComplaintId())) {
            holder.complaintIdTV.setText(complaintTrackObject.getComplaintId());
        } else {
            holder.complaintIdTV.setText(R.string.ded_str_not_vailable);
        }

        if (!"null".equals(complaintTrackObject.getStatus())) {
            holder.statusValueTV.setText(complaintTrackObject.getStatus());
        } else {
            holder.statusValueTV.setText(R.string.ded_str_not_vailable);
        }

        // An empty value, a null value, or the text "null" in any letter case shows the
        // not-assigned string.
        if (!TextUtils.isEmpty(complaintTrackObject.getEmployeeName()) && !complaintTrackObject.getEmployeeName().equalsIgnoreCase("null")) {
            holder.employeeNameValueTV.setText(complaintTrackObject.getEmployeeName());
        } else {
            holder.employeeNameValueTV.setText(R.string.ded_str_not_assigned);
        }

        // The email and phone rows show the consumer's chosen contact values.
        if (!TextUtils.isEmpty(complaintTrackObject.getConsumerChoiceEmail()) && !complaintTrackObject.getConsumerChoiceEmail().equalsIgnoreCase("null")) {
            holder.emailValueTV.setText(complaintTrackObject.getConsumerChoiceEmail());
        } else {
            holder.emailValueTV.setText(R.string.ded_str_not_assigned);
        }

        if (!TextUtils.isEmpty(complaintTrackObject.getConsumerChoiceMobile()) && !complaintTrackObject.getConsumerChoiceMobile().equalsIgnoreCase("null")) {
            holder.phoneValueTV.setText(complaintTrackObject.getConsumerChoiceMobile());
        } else {
            holder.phoneValueTV.setText(R.string.ded_str_not_assigned);
        }


        // The date and time rows both derive from the same created timestamp. The time also gets
        // the dubaiTime label appended after a space through "%s %s".
        if (!TextUtils.isEmpty(complaintTrackObject.getComplaintDateTime()) && !complaintTrackObject.getComplaintDateTime().equalsIgnoreCase("null")) {
            holder.complaintDateValueTV.setText(Utils.getCollectionFormat(complaintTrackObject.getComplaintDateTime()));
        } else {
            holder.complaintDateValueTV.setText(R.string.ded_str_not_vailable);
        }

        if (!TextUtils.isEmpty(complaintTrackObject.getComplaintDateTime()) && !complaintTrackObject.getComplaintDateTime().equalsIgnoreCase("null")) {
            holder.complaintTimeValueTV.setText(String.format("%s %s", Utils.getCollectionTimeFormat(complaintTrackObject.getComplaintDateTime()), context.getString(R.string.dubaiTime)));
        } else {
            holder.complaintTimeValueTV.setText(R.string.ded_str_not_vailable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return complaintTrackObjectList != null ? complaintTrackObjectList.size() : 0;
    }

    /**
     * The fields stay package-visible because the generated binding class writes them directly
     * when ButterKnife.bind runs in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.statusValueTV)
        DedTextView statusValueTV;
        @BindView(R.id.complaintDateValueTV)
        DedTextView complaintDateValueTV;
        @BindView(R.id.complaintTimeValueTV)
        DedTextView complaintTimeValueTV;
        @BindView(R.id.employeeNameValueTV)
        DedTextView employeeNameValueTV;
        @BindView(R.id.emailValueTV)
        DedTextView emailValueTV;
        @BindView(R.id.phoneValueTV)
        DedTextView phoneValueTV;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.complaintIdTV)
        TextView complaintIdTV;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
