/*
 * Opens each activity the manifest declares under Robolectric and checks it against a table of
 * expected layouts and launch intents. screens fills that table: one layout per activity class
 * and, for activities that read extras, a supplier of the intent a caller would send. Those
 * intents are built from the backend's store data or from each activity's own static starter,
 * captured through started. The one test logs a user in, then for each activity checks that a
 * share link resolves to it, starts it, lets queued work run, and compares the layout's ids with
 * the views in its window. Faults are collected rather than thrown, so one run reports every
 * failing activity.
 */
package dedc.app.com.dedc_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.api.request.OrderProduct;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.cart.SharedCartActivity;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintActivity;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.b_defedendent_details.BDefedentDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.b_inquiry_details.BInquiryDetails;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.comment_details.CommentDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.ComplaintDetailActivity;
import dedc.app.com.dedc_2.complaints.activities.complaint_tracking.ComplaintsTrackingActivity;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.consumer_home.ConsumerActivity;
import dedc.app.com.dedc_2.complaints.activities.defendant_details.DefendantActivity;
import dedc.app.com.dedc_2.complaints.activities.inquiry_details.InquiryDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.view.WebViewActivity;
import dedc.app.com.dedc_2.native_editprofile.EditProfileNativeActivity;
import dedc.app.com.dedc_2.native_registration.RegistrationNativeActivity;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.order.details.OrderActivity;
import dedc.app.com.dedc_2.order.view.CheckAvailabilityActivity;
import dedc.app.com.dedc_2.order.view.SelectAddressActivity;
import dedc.app.com.dedc_2.outlets.OutletReviewActivity;
import dedc.app.com.dedc_2.outlets.OutletsActivity;
import dedc.app.com.dedc_2.payment.singletonattachments.SingletonAttachments;
import dedc.app.com.dedc_2.payment.smartgovpayment.SmartGovPaymentActivity;
import dedc.app.com.dedc_2.redesign.login.view.ChangePasswordActivity;
import dedc.app.com.dedc_2.redesign.login.view.EditProfileActivity;
import dedc.app.com.dedc_2.redesign.login.view.ForgotPasswordActivity;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.redesign.login.view.ManageProfileActivity;
import dedc.app.com.dedc_2.redesign.outlet.OutletDetailActivity;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailFragment;
import dedc.app.com.dedc_2.redesign.registration.RegistrationActivity;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;
import dedc.app.com.dedc_2.scan.view.QrScannerActivitiy;
import dedc.app.com.dedc_2.scan.view.ScanDetailsActivity;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.shopping.tab.SelectProductsActivity;
import dedc.app.com.dedc_2.shopping.tab.StartShoppingTabletActivity;
import dedc.app.com.dedc_2.shopping.tab.ViewAllPromotionsActivity;
import dedc.app.com.dedc_2.smartConsumer.BudgetDetailsActivity;
import dedc.app.com.dedc_2.smartConsumer.OrderDetailsActivity;
import dedc.app.com.dedc_2.smartConsumer.SmartConsumerActivity;
import dedc.app.com.dedc_2.smartprotectionchat.ChatActivity;
import dedc.app.com.dedc_2.storeRating.addReview.AddReviewActivity;
import dedc.app.com.dedc_2.storeRating.addReview.ReplyReviewActivity;
import dedc.app.com.dedc_2.storeRating.helpUs.HelpUsActivity;
import dedc.app.com.dedc_2.storeRating.models.Location;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.ReviewerSummeryActivity;
import dedc.app.com.dedc_2.storeRating.storeListing.MapsActivity;
import dedc.app.com.dedc_2.storeRating.storeListing.SearchStoresActivity;
import dedc.app.com.dedc_2.storeRating.storeListing.StoresActivity;
import dedc.app.com.dedc_2.storeRating.storePage.GalleryActivity;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageReviewActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Store;

/**
 * Every activity the manifest declares, as Android knows it, opens with the layout its class
 * sets, started with the intent one of its callers builds (the share links as Android hands them).
 */
@RunWith(AppTestRunner.class)
public class DeclaredActivitiesTest {

    /**
     * Opened as on a tablet, where their callers run: on a phone StartShoppingTabletActivity would
     * hold ProductsFragment, whose listeners it does not implement.
     */
    private static final Set<Class<?>> TABLET = Set.of(StartShoppingTabletActivity.class);

    /**
     * The runner's application. Its package manager lists the declared activities and resolves the
     * share links.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by screens and compared in size with the declared activities at the end.
     */
    private final Map<Class<?>, Integer> layouts = new HashMap<>();
    /**
     * Holds suppliers rather than intents, so an entry can set app state such as the basket just
     * before its activity starts. Activities with no entry get an empty Intent.
     */
    private final Map<Class<?>, Supplier<Intent>> intents = new HashMap<>();

    @Test
    public void everyDeclaredActivityOpensWithItsLayout() throws Exception {
        // The runner drops the locale singleton before each test, so it is set to English here
        // before any activity reads it.
        DEDLocaleUtility.getInstance().initEnglishLocale();
        // A name unique to this run, because the backend keeps the users registered by earlier
        // tests in the same JVM.
        logIn("declared." + System.nanoTime() + "@mail.example");
        // GET_ACTIVITIES fills the activities array from the manifest, so the loop covers what
        // Android knows rather than what the table lists.
        ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Built once; the suppliers it stores run later, one per activity, inside the loop.
        screens();
        List<String> faults = new ArrayList<>();
        List<Throwable> uncaught = new ArrayList<>();
        // Exceptions that reach this thread's handler, such as from posted work, are kept and
        // rethrown below for the activity that was open, rather than ending the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        for (ActivityInfo info : declared) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // An activity absent from the intent table starts with a plain Intent; its component
            // is set when it is built.
            Intent intent = intents.getOrDefault(type, Intent::new).get();
            // Only the share links carry ACTION_VIEW. For these, the manifest's intent filters
            // decide which activity opens, so resolution is checked before the class is pinned.
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                ResolveInfo opened = app.getPackageManager().resolveActivity(intent, 0);
                // Counts both cases as a fault: nothing resolves the link, or another activity
                // wins it.
                if (opened == null || !info.name.equals(opened.activityInfo.name)) {
                    faults.add(type.getSimpleName() + " is not what Android opens for " + intent.getData());
                }
            }
            // Saved so the tablet change below is undone for the next activity even if this one
            // throws.
            String qualifiers = RuntimeEnvironment.getQualifiers();
            try {
                if (TABLET.contains(type)) {
                    // The + prefix adds to the current qualifiers instead of replacing them:
                    // smallest width 800dp and a large screen.
                    RuntimeEnvironment.setQualifiers("+sw800dp-large");
                }
                // setClassName pins the component after the resolution check. setup drives create,
                // start, post-create, resume and visible.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup();
                // The condition never holds, so the wait runs to its limit, giving queued replies
                // and loads time to reach the window before it is inspected.
                Host.waitFor(300, () -> false);
                if (!uncaught.isEmpty()) {
                    // Removes and throws the oldest collected exception, so the catch below
                    // records it against this activity.
                    throw uncaught.remove(0);
                }
                // A class with no layout in the table comes back as a single entry saying so.
                List<String> missing = missingViews(controller.get(), layouts.get(type));
                if (!missing.isEmpty()) {
                    faults.add(type.getSimpleName() + " lacks " + missing);
                }
                // Takes the activity to its end so it lets go of listeners before the next starts.
                // This is skipped when a check above throws.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // The full trace is kept so the final message shows where each crash began.
                faults.add(type.getSimpleName() + " crashed: " + trace);
            } finally {
                if (TABLET.contains(type)) {
                    // Puts back the exact saved qualifiers, so the phone-sized activities that
                    // follow are unaffected.
                    RuntimeEnvironment.setQualifiers(qualifiers);
                }
            }
        }
        // Clears the handler so exceptions after this point are not added to a list that is no
        // longer read.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Joins every fault into one message, so a failing run lists all broken activities at
        // once.
        assertTrue(String.join("\n", faults), faults.isEmpty());
        // An empty fault list shows that each declared activity has a layout entry. Equal sizes
        // then show the table holds no extra classes; e.g. 50 declared and 51 entries fails here.
        assertEquals(declared.length, layouts.size());
    }

    /** The ids of the layout's own views that the activity's window lacks. */
    private List<String> missingViews(Activity activity, Integer layout) throws Exception {
        List<String> missing = new ArrayList<>();
        // Reported as a fault rather than thrown, so the loop goes on to the next activity.
        if (layout == null) {
            missing.add("a layout in this test's table");
            return missing;
        }
        // Reads the compiled layout file itself, so the expected ids come from the file while the
        // found views come from the running window.
        XmlResourceParser parser = activity.getResources().getLayout(layout);
        for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
            // Only start tags carry attributes. The android:id attribute gives its resource id, or
            // 0 when the tag has none.
            int id = event == XmlResourceParser.START_TAG ? parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) : 0;
            // findViewById searches the whole window, so an id counts wherever it landed, e.g.
            // inside a fragment's view.
            if (id != 0 && activity.findViewById(id) == null) {
                // Reports the entry name, e.g. rvCommentTypes, rather than the number.
                missing.add(activity.getResources().getResourceEntryName(id));
            }
        }
        return missing;
    }

    /** As LoginPresenter and LoginActivity do once the backend took the user's name and password. */
    private void logIn(String userName) {
        // The profile the backend stores for this user; what it serves back is parsed below.
        JsonObject profile = new JsonObject();
        profile.addProperty("FullNameEN", "Layla Haddad");
        profile.addProperty("Email", userName);
        profile.addProperty("MobileNumber", "+971-501234567");
        // Registers the user with the backend, so the token and profile exist for the calls the
        // activities make.
        Store.registerUser(userName, "Secret#2024", profile);
        String token = Store.issueToken(userName);
        // Saved in both forms, with and without the bearer prefix, as the app keeps both.
        TokenManager.getInstance().saveToken("bearer " + token);
        TokenManager.getInstance().saveTokenWithoutBearer(token);
        // Gson is shared between this code and the app by the runner, so the backend's JSON parses
        // to the same ProfileResponse type the app reads.
        ProfileResponse.setLoggedInUser(app, new Gson().fromJson(Store.profile(userName), ProfileResponse.class));
        // Marked logged in last, after the token and profile are in place.
        LoginSession.getInstance().setLoggedUser(true, 3600);
    }

    /** The intent a static helper of the activity starts from its caller. */
    private Intent started(Consumer<Activity> helper) {
        // A bare Activity acts as the caller. Its shadow records the intent instead of starting
        // anything.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        helper.accept(caller);
        // Returns the first intent the helper started, or null if it started none.
        return shadowOf(caller).getNextStartedActivity();
    }

    /**
     * For activities that read no extras; the loop gives them an empty Intent.
     */
    private void screen(Class<?> type, int layout) {
        layouts.put(type, layout);
    }

    private void screen(Class<?> type, int layout, Intent intent) {
        // Wraps the intent in a supplier that returns this same object on each call.
        screen(type, layout, () -> intent);
    }

    /** For a caller whose intent goes with state the app holds when it starts the activity. */
    private void screen(Class<?> type, int layout, Supplier<Intent> intent) {
        // Both maps take the entry, so a later call for the same class replaces the earlier one.
        layouts.put(type, layout);
        intents.put(type, intent);
    }

    /** Each declared activity's layout, and the intent of one of its callers where it reads one. */
    private void screens() {
        // Store data comes from the backend's own table, so the store, its first review and that
        // reviewer exist where the activities fetch them.
        Gson gson = new Gson();
        dedc.app.com.dedc_2.storeRating.models.Store store = gson.fromJson(Store.stores().get("ChIJ-union-coop-al-twar"),
                dedc.app.com.dedc_2.storeRating.models.Store.class);
        // The reply and reviewer screens use this review, so the store needs at least one.
        Review review = store.getReviewsList().get(0);
        // Parsed from JSON, so Gson fills the branch's fields as it would from the API. The
        // request below copies its ids.
        Branch branch = gson.fromJson("{\"Id\": \"7d1f2c10-0001-4c3e-9b1a-2f6e8d4c0a01\", \"OutletId\": \"1\", \"AreaCode\": \"318\","
                + " \"NameEn\": \"Al Karama Fresh Market\", \"NameAr\": \"سوق الكرامة الطازج\"}", Branch.class);
        ArrayList<Branch> branches = new ArrayList<>(List.of(branch));
        ProductAvailabilityRequest availability = new ProductAvailabilityRequest();
        availability.setBranchId(branch.id);
        availability.setRetailerId(branch.outletId);
        // areaCode is a string on Branch but an int on the request, so "318" becomes 318.
        availability.setAreaCode(Integer.parseInt(branch.areaCode));
        availability.setOrderProducts(new ArrayList<>(List.of(new OrderProduct("6291017100003", 501, 1001, 2, 1.25, "true", "40"))));
        availability.setTotalAmount(2.5);
        availability.setOrderType(2);
        ParticipantDetails consumer = new ParticipantDetails();
        consumer.setNameEN("Layla Haddad");
        consumer.setEmail("layla@mail.example");
        consumer.setMobileNumber("+971-501234567");
        consumer.setType("CONSUMER");
        RequestDetails complaint = new RequestDetails();
        complaint.setTradeLicenseName("Bright Electronics LLC");
        // The complaint screen gets a consumer participant; the business screens below get the
        // business one.
        complaint.setTradeLicenseNumber(DedKeys.DEFAULT_TRADE_LICENCE_NUMBER);
        complaint.setParticipantDetails(consumer);
        dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails business =
                new dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails();
        business.setNameEN("Omar Haddad");
        business.setEmail("owner@goldsouk.example");
        business.setType("BUSINESS");
        BComplaintObject businessComplaint = new BComplaintObject();
        businessComplaint.setSubmitMode(2);
        businessComplaint.setRequestDetails(new dedc.app.com.dedc_2.complaints.activities.b_complaintobj.RequestDetails());

        screen(SplashScreenActivity.class, R.layout.ded_activity_splash_screen);
        screen(HomeActivity.class, R.layout.ded_home_view);
        // Payment opens with a URL on the configured host and the business complaint it pays for.
        // The comments go through SingletonAttachments, whose instance the runner drops before
        // each test.
        screen(SmartGovPaymentActivity.class, R.layout.activity_smart_gov_payment, new Intent()
                .putExtra("paymentURL", DEDNetworkService.host + "Payment/Pay?TRN_SRL_NO=TRN202605101")
                .putExtra("transactionNumber", "TRN202605101")
                .putExtra("bComplaintObject", businessComplaint)
                .putExtra("participant_object", business)
                .putExtra("comments", SingletonAttachments.get().setLargeData(new ArrayList<>())));
        screen(QrScannerActivitiy.class, R.layout.activity_qr_scanner);
        screen(BComplaintActivity.class, R.layout.activity_bcomplaint, new Intent()
                .putExtra("participant_object", business).putExtra("TradeLicenseName", "Bright Electronics LLC").putExtra("TradeLicenseNumber", ""));
        screen(BDefedentDetailsActivity.class, R.layout.activity_bdefendant_details, new Intent().putExtra("participant_object", business));
        screen(BInquiryDetails.class, R.layout.activity_binquiry_details, new Intent().putExtra("ParticipantDetails", business));
        screen(BusinessHomeActivity.class, R.layout.activity_business_home);
        screen(CommentDetailsActivity.class, R.layout.activity_comment_details, new Intent().putExtra("participant_object", consumer));
        screen(ComplaintDetailActivity.class, R.layout.activity_complaint_detail, new Intent().putExtra("request_object", complaint));
        screen(ComplaintsTrackingActivity.class, R.layout.activity_complaints_tracking);
        screen(ConsumerActivity.class, R.layout.activity_consumer_home);
        screen(DefendantActivity.class, R.layout.activity_defendant, new Intent().putExtra("participant_object", consumer));
        screen(InquiryDetailsActivity.class, R.layout.activity_inquiry_details, new Intent().putExtra("participant_object", consumer));
        // Built by the activity's own static starter, so the extras are the ones it really sends.
        screen(TermsConditions.class, R.layout.activity_terms_conditions, started(caller -> TermsConditions.startActivity(caller, true,
                app.getString(R.string.privacyPolicy), TermsConditions.TermsAndConditionsIndicator.NotOpenTermsAndCondition)));
        // The survey address is the survey URL with the ID of the backend's second survey
        // appended.
        screen(WebViewActivity.class, R.layout.activity_registration, started(caller -> WebViewActivity.startActivity(caller,
                app.getString(R.string.survey), DEDNetworkService.SURVEY_URL + Store.surveys().get(1).get("ID").getAsString())));
        screen(EditProfileNativeActivity.class, R.layout.activity_edit_profile_native);
        screen(RegistrationNativeActivity.class, R.layout.activity_registration_native);
        screen(OutletCompareActivity.class, R.layout.activity_toolbar_fragment);
        // A supplier because the order screen depends on the basket. The runner cleared the basket
        // before this test, so the pickup type and the selected branch are put in just before the
        // intent is built.
        screen(OrderActivity.class, R.layout.ded_order_now_view, () -> {
            Basket.getInstance().setShoppingType(Basket.TYPE_PICKUP);
            // The same branch object is shared with the entries below, so this flag stays set for
            // them too.
            branch.isSelected = true;
            Basket.getInstance().addBranch(branch);
            return started(caller -> OrderActivity.startActivity(caller, gson.fromJson("{\"BranchId\": \"" + branch.id
                + "\", \"RetailerId\": \"1\", \"TotalAmount\": 42.5, \"OrderType\": 1, \"Products\": [], \"Promotions\": [],"
                + " \"SuggestedSlots\": [{\"From\": \"2026-05-10T10:00:00\", \"To\": \"2026-05-10T12:00:00\"}]}", CheckAvailabilityObject.class)));
        });
        screen(CheckAvailabilityActivity.class, R.layout.activity_toolbar_fragment,
                started(caller -> CheckAvailabilityActivity.startActivity(caller, availability, branch)));
        screen(SelectAddressActivity.class, R.layout.activity_toolbar_fragment, started(caller -> SelectAddressActivity.startActivity(caller, availability, branch)));
        screen(OutletReviewActivity.class, R.layout.activity_outlet_rating_bar, new Intent()
                .putExtra(OutletDetailActivity.STORE_ID, branch.id).putExtra(OutletDetailActivity.STORE_NAME, branch.nameEn));
        screen(OutletsActivity.class, R.layout.ded_outlet_search_filter_layout);
        screen(ChangePasswordActivity.class, R.layout.activity_toolbar_fragment);
        screen(EditProfileActivity.class, R.layout.activity_toolbar_fragment);
        screen(ForgotPasswordActivity.class, R.layout.activity_forgot_password);
        // Built by LoginActivity's own factory rather than by hand.
        screen(LoginActivity.class, R.layout.activity_login, LoginActivity.createActivity(app, false));
        screen(ManageProfileActivity.class, R.layout.activity_manage_profile);
        screen(OutletDetailActivity.class, R.layout.ded_fragment_outletdetails, new Intent().putExtra(OutletDetailFragment.STORE_DETAIL_KEY, branch.id));
        screen(RegistrationActivity.class, R.layout.activity_registration);
        screen(ScanDetailsActivity.class, R.layout.ded_scan_details_main_view, new Intent().putExtra(DedKeys.BARCODE_OBJ, "6291017100003"));
        screen(ShoppingActivity.class, R.layout.ded_activity_groceries);
        screen(SelectProductsActivity.class, R.layout.ded_activity_viewallpromotions, new Intent()
                .putExtra(StartShoppingTabletActivity.KEY_DEFAULT_CART_TYPE, -1).putExtra("branch_id", branch.id)
                .putExtra("branch_list", Parcels.wrap(branches)).putExtra("orderType", "delivery"));
        // Started with the tablet qualifiers, per TABLET.
        screen(StartShoppingTabletActivity.class, R.layout.ded_activity_selectproducts, new Intent()
                .putExtra("orderType", "delivery").putExtra("DED_SELECTED_BRANCHES", Parcels.wrap(branches)));
        screen(ViewAllPromotionsActivity.class, R.layout.ded_activity_viewallpromotions);
        screen(SmartConsumerActivity.class, R.layout.ded_activity_smartconsumer);
        screen(ChatActivity.class, R.layout.activity_chat);
        // The map screen receives the store list as Parcelables.
        screen(MapsActivity.class, R.layout.activity_maps, new Intent().putParcelableArrayListExtra("STORES_LIST_FRAGMENT", new ArrayList<>(List.of(store))));
        screen(StoresActivity.class, R.layout.activity_stores);
        screen(StorePageActivity.class, R.layout.ded_activity_store_page, started(caller -> StorePageActivity.startActivity(caller, store)));
        screen(StorePageReviewActivity.class, R.layout.store_page_review_activity,
                started(caller -> StorePageReviewActivity.startActivity(caller, store, store.getReviewsList().size(), false)));
        screen(AddReviewActivity.class, R.layout.activity_add_review, started(caller -> AddReviewActivity.startActivity(caller, store)));
        screen(ReplyReviewActivity.class, R.layout.activity_reply_review, started(caller -> ReplyReviewActivity.startActivity(caller, store, review)));
        // No extras needed; its binding still requires every id in activity_help_us.
        screen(HelpUsActivity.class, R.layout.activity_help_us);
        screen(ReviewerSummeryActivity.class, R.layout.activity_reviewer_summery,
                started(caller -> ReviewerSummeryActivity.startActivity(caller, review.getReviewer())));
        // Filters centred on 25.276987, 55.296249, with empty texts.
        screen(SearchStoresActivity.class, R.layout.activity_search_stores,
                SearchStoresActivity.createIntent(app, new StoresFilters("", new Location(25.276987, 55.296249), "", false, 0, false)));
        // The gallery gets one image on the configured host, opened at index 0.
        screen(GalleryActivity.class, R.layout.activity_gallery, started(caller -> GalleryActivity.startActivity(caller,
                new ArrayList<>(List.of(DEDNetworkService.host + "Content/images/profile/user.png")), 0)));
        // generateShareURL's first argument picks the link kind: 1, 2 and 3 here are expected to
        // open order details, budget details and the shared cart. These are the intents whose
        // resolution the loop checks.
        screen(OrderDetailsActivity.class, R.layout.activity_order_details, new Intent(Intent.ACTION_VIEW, Uri.parse(DEDUtilty.generateShareURL(1, "41"))));
        screen(BudgetDetailsActivity.class, R.layout.activity_order_details, new Intent(Intent.ACTION_VIEW, Uri.parse(DEDUtilty.generateShareURL(2, "17"))));
        // The last entry of the table; every class the manifest declares needs one of these lines.
        screen(SharedCartActivity.class, R.layout.activity_toolbar_fragment, new Intent(Intent.ACTION_VIEW, Uri.parse(DEDUtilty.generateShareURL(3, "23"))));
    }
}
