/*
 * Presents the same outlet-and-branch grouping as an expandable list: each group is an outlet of a
 * ScanDetails, and its children are that outlet's branches. Counts come from the sizes of
 * outLetsList and of each outlet's branch list. Views are built by index from the details given at
 * construction. getGroup and getChild return null and both id methods return 0, so callers work
 * with positions, not with items or ids.
 */
package dedc.app.com.dedc_2.scan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.scan.model.ScanDetails;

public class ScanProductExpAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ScanDetails scanDetails;

    public ScanProductExpAdapter(Context ctx, ScanDetails scanDetails) {
        context = ctx;
        this.scanDetails = scanDetails;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        String childText;
        if (DEDLocaleUtility.getInstance().isArabic()) {
            // Positions index straight into the outlet and branch lists, so they have to lie
            // within the counts that getGroupCount and getChildrenCount report.
            childText = scanDetails.outLetsList.get(groupPosition).branches.get(childPosition).nameAr;
        } else {
            childText = scanDetails.outLetsList.get(groupPosition).branches.get(childPosition).nameEn;
        }

        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infalInflater.inflate(R.layout.row_info_section_childview, null);

        TextView txtBranchName = (TextView) view.findViewById(R.id.txtBranchName);
        TextView textViewPrice = (TextView) view.findViewById(R.id.txtPrice);

        txtBranchName.setText(childText);
        // Formats the price with two decimals in the number locale from the locale utility,
        // followed by the aed string resource. A price of 12.5 becomes "12.50" plus that suffix,
        // using that locale's decimal mark and digits.
        textViewPrice.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%.2f%s",
                scanDetails.outLetsList.get(groupPosition).branches.get(childPosition).productPrice,
                context.getString(R.string.aed)));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return scanDetails.outLetsList.get(groupPosition).branches.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return scanDetails.outLetsList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        String headerTitle;

        // Group titles use the same Arabic-or-English choice as the child rows.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            headerTitle = scanDetails.outLetsList.get(groupPosition).nameAr;
        } else {
            headerTitle = scanDetails.outLetsList.get(groupPosition).nameEn;
        }

        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infalInflater.inflate(R.layout.row_info_section_groupview, null);
        TextView txtOutletName = view.findViewById(R.id.txtOutletName);
        txtOutletName.setText(headerTitle);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, which matches both id methods returning 0.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Branch rows cannot be selected, so the expandable list does not report clicks on them.
        return false;
    }
}
