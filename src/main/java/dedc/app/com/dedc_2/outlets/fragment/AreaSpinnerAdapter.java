/*
 * Fills a spinner with shopping areas, showing each name in English or Arabic according to the
 * current app locale. The constructor puts a "select area" placeholder at position 0 of the
 * caller's list, and AddStoreFragment relies on that to treat position 0 as no choice.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.List;

/**
 * AreaSpinnerAdapter is used for Providing the Custom Spinner adapter for making the general view
 * for the Shopping areas and populating them in the Dropdown view.
 */
public class AreaSpinnerAdapter extends ArrayAdapter<Areas> {
    Context mContext;
    /**
     * The locale is read on every getView and getDropDownView call, so the names follow the locale
     * at drawing time.
     */
    DEDLocaleUtility mUtility = DEDLocaleUtility.getInstance();
    public AreaSpinnerAdapter(@NonNull Context context,  List<Areas> areas) {
        // ArrayAdapter keeps the given list, so the placeholder inserted afterwards still appears
        // as item 0.
        super(context, R.layout.ded_spinner_item, areas);
        Areas arabic = new Areas();
        arabic.nameEn = context.getResources().getString(R.string.ded_str_selectarea);
        arabic.nameAr = context.getResources().getString(R.string.ded_str_selectarea);
        // Changes the caller's list, which must therefore support add. Each new adapter built on
        // the same list inserts one more placeholder.
        areas.add(0, arabic);
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.ded_spinner_item, parent, false);
        }
        // The cast requires ded_spinner_item to have a TextView as its root.
        TextView textView = (TextView) view;
        // The English name is shown only when the current locale equals mEnglishLocale, ignoring
        // case. Any other locale shows the Arabic name.
        if(mUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            textView.setText(getItem(position).nameEn);
        else
            textView.setText(getItem(position).nameAr);

        return textView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The open list uses the platform's simple_spinner_dropdown_item instead of
            // ded_spinner_item.
            view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = (TextView) view;
        if(mUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            textView.setText(getItem(position).nameEn);
        else
            textView.setText(getItem(position).nameAr);

        return textView;
    }
}
