/*
 * Fills a spinner with outlet types and shows each type's English or Arabic name according to the
 * current app locale. The constructor inserts a prompt entry at the front of the caller's list, so
 * the spinner opens on that prompt and the real types start at position 1. The collapsed view and
 * the open drop-down rows use different platform layouts but choose their text by the same locale
 * rule.
 */
package dedc.app.com.dedc_2.redesign.outlet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.OutletTypes;

import java.util.List;

public class BranchTypeAdapter extends ArrayAdapter<OutletTypes> {
    Context mContext;

    /**
     * The list must accept insertion. Each construction over the same list adds another prompt at
     * index 0, and both names of that prompt hold the same resource string.
     */
    public BranchTypeAdapter(Context context, List<OutletTypes> outletsTypes) {
        super(context, android.R.layout.simple_spinner_dropdown_item, outletsTypes);
        mContext = context;
        OutletTypes outletTypes = new OutletTypes();
        outletTypes.nameAr = context.getResources().getString(R.string.ded_str_outlet_type);
        outletTypes.nameEn = context.getResources().getString(R.string.ded_str_outlet_type);
        outletsTypes.add(0, outletTypes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;

        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        text = (TextView) view;
        // Only an English locale shows nameEn; every other locale falls through to nameAr.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            text.setText(getItem(position).nameEn);
        else
            text.setText(getItem(position).nameAr);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView text;

        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        text = (TextView) view;
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            text.setText(getItem(position).nameEn);
        else
            text.setText(getItem(position).nameAr);

        return view;
    }
}
