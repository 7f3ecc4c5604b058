package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.DetailsScreens;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.payment.smartgovpayment.SmartGovPaymentActivity;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Store;

/**
 * The user's part in the business screens: the app started from its launcher, Home's business
 * tile, the forms filled in and the lists' rows tapped.
 */
public final class BusinessScreens {

    private BusinessScreens() {
    }

    /** From the launcher (English chosen before) to Home's business tile and its Continue: BusinessHomeActivity. */
    public static Activity businessHome() {
        DEDLocaleUtility.getInstance().initEnglishLocale();
        Activity home = Host.follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), 10000);
        assertTrue(Host.waitFor(10000, () -> !DBLookUp.getNationalityList().isEmpty() && !DBLookUp.getInquiryCategoryList().isEmpty()));
        home.findViewById(R.id.businessComplaintRL).performClick();
        Host.dialog().findViewById(R.id.ded_dialog_ok_btn).performClick();
        Activity business = Host.follow(home, 10000);
        assertNotNull(business);
        return business;
    }

    /** The complaint page filled in validly, up to its Next. */
    public static void fillComplaint(View form) {
        form.findViewById(R.id.placedInDubaiCB).performClick();
        type(form, R.id.tradeNameET, "Gold Souk Trading");
        type(form, R.id.emailET, "owner@goldsouk.example");
        phone(form, R.id.edtMobileNumber, "501234567");
        form.findViewById(R.id.nationalTV).performClick();
        pick("Egypt");
        type(form, R.id.nameET, "Omar Haddad");
        type(form, R.id.jobTitleET, "Manager");
        type(form, R.id.jobEmailET, "omar@goldsouk.example");
        phone(form, R.id.edtComplainantMobileNumber, "521112222");
    }

    /** The complaint filed up to its fee, with a photo comment unless {@code comment} is null: the payment page the app opens. */
    public static SmartGovPaymentActivity toPayment(String subject, String comment) throws IOException {
        Activity business = businessHome();
        View form = business.findViewById(R.id.scrlBusinessComplaintFragment);
        fillComplaint(form);
        form.findViewById(R.id.defendantBT).performClick();
        Activity defendant = Host.follow(business, 5000);
        type(defendant.getWindow().getDecorView(), R.id.tradeNameET, "Bright Electronics LLC");
        defendant.findViewById(R.id.complaintBT).performClick();
        Activity details = Host.follow(defendant, 5000);
        fillComplaintDetails(details, subject);
        if (comment != null) {
            DetailsScreens.addPhotoComment(details, R.id.addCommentIV, comment);
        }
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.complaintBT).performClick();
        Host.dialog().findViewById(R.id.ded_dialog_ok_btn).performClick();
        return (SmartGovPaymentActivity) Host.follow(details, 10000);
    }

    /** Sector, type, subject and details of the complaint details page. */
    public static void fillComplaintDetails(Activity details, String subject) {
        details.findViewById(R.id.commercialTV).performClick();
        pick("Private joint stock company");
        details.findViewById(R.id.complaintTV).performClick();
        pick("Counterfeit goods");
        type(details.getWindow().getDecorView(), R.id.subjectET, subject);
        type(details.getWindow().getDecorView(), R.id.complaintDetailsET, "Sells our brand's watches as its own");
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void phone(View root, int id, String number) {
        ((PhoneEditText) root.findViewById(id)).getEditText().setText(number);
    }

    /** The error a field shows, or null. */
    public static CharSequence error(View root, int id) {
        View view = root.findViewById(id);
        return ((TextView) (view instanceof PhoneEditText ? ((PhoneEditText) view).getEditText() : view)).getError();
    }

    /** Taps the row named {@code name} in the list that shows (the screens open it 60 ms after the tap). */
    public static void pick(String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.popUpRV);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.lookUpTV)).getText().toString())) {
                row.findViewById(R.id.baseLayout).performClick();
                return;
            }
        }
        throw new AssertionError("No row " + name + " in the list");
    }

    /** The texts of the dialog on top once it shows one of {@code text}. */
    public static List<String> dialogWith(String text) {
        assertTrue(String.valueOf(Host.dialog() == null ? null : Host.texts(Host.dialog().getWindow().getDecorView())), Host.waitFor(10000, () -> {
            Dialog dialog = Host.dialog();
            return dialog != null && String.join(" ", Host.texts(dialog.getWindow().getDecorView())).contains(text);
        }));
        return Host.texts(Host.dialog().getWindow().getDecorView());
    }

    /** How many dialogs show over {@code activity}. */
    public static int dialogsOver(Activity activity) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                count++;
            }
        }
        return count;
    }

    /** The item of {@code kind} the stand-in keeps whose JSON holds {@code text}, as JSON; null when none does. */
    public static String kept(String kind, String text) {
        List<?> kept = Store.items(kind);
        synchronized (kept) {
            for (Object request : kept) {
                if (request.toString().contains(text)) {
                    return request.toString();
                }
            }
        }
        return null;
    }
}
