/*
 * Static helpers for long toasts, for Material dialogs whose text alignment follows the stored
 * language, and for hiding the soft keyboard. Both dialog helpers ask DEDLocaleUtility whether the
 * language is Arabic; they align to END if it is and to START otherwise.
 */
package dedc.app.com.dedc_2.core.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import dedc.app.com.dedc_2.R;

import java.util.Collection;

public class UIUtilities {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Unlike showToast, this returns the toast without showing it, so the caller can show or
     * cancel it later.
     */
    public static Toast createToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }

    /**
     * selectedProvinceIndex picks the preselected row of list, and the callback receives the
     * chosen index and text. The dialog is already showing when it is returned.
     */
    public static MaterialDialog showMaterialDialogWithRadioGroup(Context context, String title, int selectedProvinceIndex, MaterialDialog.ListCallbackSingleChoice listCallbackSingleChoice, Collection list) {
        GravityEnum gravityEnum = GravityEnum.START;
        if (DEDLocaleUtility.getInstance().isArabic()) {
            gravityEnum = GravityEnum.END;
        }
        return new MaterialDialog.Builder(context)
                .title(title)
                .titleGravity(gravityEnum)
                .itemsGravity(gravityEnum)
                .items(list)
                .itemsCallbackSingleChoice(selectedProvinceIndex, listCallbackSingleChoice)
                .widgetColor(ContextCompat.getColor(context,R.color.colorAccent))
                .show();
    }

    public static MaterialDialog showBasicDialogWithoutTitle(Context context, String content, String positiveText, MaterialDialog.SingleButtonCallback singleButtonCallback_positive, String negativeText, MaterialDialog.SingleButtonCallback singleButtonCallback_negative) {
        GravityEnum gravityEnum = GravityEnum.START;
        if (DEDLocaleUtility.getInstance().isArabic()) {
            gravityEnum = GravityEnum.END;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .buttonsGravity(gravityEnum)
                .content(content)
                .contentGravity(gravityEnum)
                .positiveText(positiveText)
                .onPositive(singleButtonCallback_positive);
        // TextUtils.isEmpty is true for both null and "". Passing either gives a dialog with only
        // the positive button, and the negative callback is never attached.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText)
                    .onNegative(singleButtonCallback_negative);
        }
        return builder.show();
    }

    public static void hideSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // The cast requires an Activity context; any other Context throws ClassCastException.
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if (inputMethodManager != null && ((Activity) context).getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    ((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }
}
