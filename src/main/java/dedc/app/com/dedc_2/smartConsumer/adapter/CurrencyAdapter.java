/*
 * Feeds currency codes to a spinner. A placeholder entry labelled with the currency string is
 * inserted at the front of the list. Each row shows the English or Arabic name depending on the
 * app's current locale; the closed spinner view is drawn in white, and the dropdown rows keep the
 * layout's default colour.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.CurrencyCode;

import java.util.List;

/**
 * <h1>Currency Adapter</h1>
 * <p>
 * <b>CurrencyAdapter</b> adapter for showing currency list in Smart Consumer Details spinner.
 */
public class CurrencyAdapter extends ArrayAdapter<CurrencyCode> {

    /**
     * Kept for inflating rows and reading resources in getView and getDropDownView.
     */
    Context mContext;

    public CurrencyAdapter(Context context, List<CurrencyCode> currencyList) {

        super(context, android.R.layout.simple_spinner_dropdown_item, currencyList );

        this.mContext = context;

        // The placeholder goes into the caller's own list, which the adapter also shows, so it
        // appears at position 0 and every real currency moves down one place. The list must be
        // mutable, and building a second adapter on the same list adds a second placeholder.
        CurrencyCode currencyCode = new CurrencyCode();
        currencyCode.nameAr = context.getResources().getString(R.string.currency);
        currencyCode.nameEn = context.getResources().getString(R.string.currency);
        currencyList.add(0, currencyCode);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        TextView textView;
        // A recycled view is reused as is; otherwise a fresh simple_spinner_item row is inflated.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }

        textView.setTextColor(mContext.getResources().getColor(R.color.white));

        // The English name is used only when the current locale matches the English locale,
        // ignoring case; any other locale shows nameAr.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            textView.setText(getItem(position).nameEn);
        } else {
            textView.setText(getItem(position).nameAr);
        }
        return  textView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        TextView textView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        // Same locale choice as getView, but without the white text colour.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            textView.setText(getItem(position).nameEn);
        } else {
            textView.setText(getItem(position).nameAr);
        }
        return  textView;
    }
}
