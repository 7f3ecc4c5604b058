/*
 * Drives the Smart consumer screens end to end under Robolectric against stubbed backend routes.
 * Orders and budgets are seeded through Orders and Store, and the screens are opened from the
 * drawer or through share links. Results are checked in on-screen texts and toasts and in the
 * backend records. Each test signs in as a new user first, and the seeded orders are placed under
 * that user. Helpers build share links, day stamps and calendar taps, and find reads an order back
 * from the stub store after the app has changed it.
 */
package dedc.app.com.dedc_2.smartConsumer;

import static dedc.app.com.dedc_2.order.Orders.WAIT;
import static dedc.app.com.dedc_2.shopping.Screens.dialogTexts;
import static dedc.app.com.dedc_2.shopping.Screens.row;
import static dedc.app.com.dedc_2.shopping.Screens.tap;
import static dedc.app.com.dedc_2.shopping.Screens.texts;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.order.Orders;
import dedc.app.com.dedc_2.shopping.Screens;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderRoutes;
import stubs.backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmartConsumerTest {

    private String user;

    @Before
    public void signIn() {
        Orders.lookupsLoaded();
        // nanoTime gives each test a user name that no other test has used.
        user = "consumer-" + System.nanoTime();
        Screens.logIn(user);
    }

    /**
     * Formats a day counted from today as the ISO date followed by midnight, as
     * yyyy-MM-ddT00:00:00. day(0) is today and day(6) is six days on. Budgets take these values as
     * start and end, and the reschedule checks swap the time part.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday) + "T00:00:00";
    }

    /**
     * Waiting for "My orders" makes sure the screen has loaded before callers inspect it.
     * budgetAndOrderShareTheirLinks calls this again after seeding a budget, so the screen shows
     * the budget.
     */
    private static Activity smartConsumer() {
        Activity consumer = Screens.openFromDrawer("Smart consumer");
        waitForText(consumer, "My orders");
        return consumer;
    }

    private static RecyclerView orders(Activity consumer) {
        return consumer.findViewById(R.id.myorders_rv);
    }

    /**
     * Builds the share link the app is expected to produce or open: the host from the ded.host
     * system property, then the type both as a path segment and as shareType, then the id. The
     * tests use type 1 with an order's Id and type 2 with a budget id.
     */
    private static String link(int type, String id) {
        return System.getProperty("ded.host") + "handler/share/" + type + "?shareType=" + type + "&ID=" + id;
    }

    /** Specifies a budget on the phone's budget page: amount, currency, then the days tapped (from today). */
    private static void specifyBudget(Activity consumer, String amount, int... days) {
        // Opens the budget form, waits for its Done button and then waits until no dialog is
        // showing before the fields are filled.
        consumer.findViewById(R.id.llAdd_SpecifyBudget).performClick();
        waitForText(consumer, "Done");
        assertTrue(Host.waitFor(WAIT, () -> Host.dialog() == null));
        ((EditText) consumer.findViewById(R.id.specifty_budget_editText)).setText(amount);
        ((Spinner) consumer.findViewById(R.id.specifty_budget_currency_adapter)).setSelection(1);
        // With no days given, only the amount and the currency are set before Done.
        for (int day : days) {
            tapDay(consumer.findViewById(R.id.calendar_view), LocalDate.now().plusDays(day));
        }
        // Done only submits, and callers poll for the resulting toast themselves.
        tap(consumer, "Done");
    }

    /** Taps a day of the calendar, turning to its month when the month shown does not have it. */
    private static void tapDay(View calendar, LocalDate day) {
        // Day cells are looked up by a tag holding their midnight time in milliseconds in the
        // default time zone, which java.sql.Date.valueOf yields for a LocalDate.
        long time = java.sql.Date.valueOf(day).getTime();
        // When the shown month lacks the day, the calendar's first child is taken as its header.
        // Its child 0 is clicked for a day before today and child 2 otherwise. Only one turn is
        // made, so the day must lie in the shown month or the month next to it in that direction.
        // For example, tapping yesterday when today is the first of a month turns back one month.
        if (calendar.findViewWithTag(time) == null) {
            ((ViewGroup) ((ViewGroup) calendar).getChildAt(0)).getChildAt(day.isBefore(LocalDate.now()) ? 0 : 2).performClick();
        }
        // If the cell is still missing after the turn, findViewWithTag returns null and the click
        // throws.
        calendar.findViewWithTag(time).performClick();
    }

    @Test
    public void myOrdersListedWithTheirDetails() throws Exception {
        // Both orders go to the same user: the first is placed with a null fourth argument, and
        // the second with an address and listed as Delivery.
        JsonObject pickUp = Orders.place(user, "201", 1, null, "1001", 2);
        JsonObject delivery = Orders.place(user, "101", 2, "Villa 12, Al Karama", "1022", 6);
        Activity consumer = smartConsumer();
        waitForText(consumer, pickUp.get("OrderCode").getAsString());

        List<String> shown = texts(consumer);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Smart consumer", "Green Basket Al Karama", "Green Basket Supermarket",
                delivery.get("OrderCode").getAsString(), "Delivery", "64.0", "City Fresh Al Karama", "City Fresh Market", "Pick up", "12.36", "New")));
        // The delivery order, placed second, must be listed above the pick-up order.
        assertTrue(shown.indexOf(delivery.get("OrderCode").getAsString()) < shown.indexOf(pickUp.get("OrderCode").getAsString()));

        row(orders(consumer), pickUp.get("OrderCode").getAsString()).performClick();
        // Items are grouped by category, and Dairy is tapped to show its lines. An item line holds
        // the quantity and the name separated by two spaces.
        tap(consumer, "Dairy");
        waitForText(consumer, "2  Full cream milk 1 L");
        assertEquals("Order details", ((SmartConsumerActivity) consumer).getSupportActionBar().getTitle().toString());
        assertTrue(texts(consumer).toString(), texts(consumer).containsAll(Arrays.asList("City Fresh Al Karama", pickUp.get("OrderCode").getAsString(),
                "Food and beverages", "Dairy", "6.18", "Cancel order", "Reschedule order")));
    }

    @Test
    public void aBudgetAddedShowsWhatIsLeftAfterTodaysOrders() throws Exception {
        // This is the same pick-up order whose total shows as 12.36 in
        // myOrdersListedWithTheirDetails, and the remaining budget subtracts it.
        Orders.place(user, "201", 1, null, "1001", 2);
        Activity consumer = smartConsumer();
        waitForText(consumer, "No budget found");

        // No days are tapped, so only the amount and the currency are set before submitting.
        specifyBudget(consumer, "500");

        assertTrue(Host.waitFor(WAIT, () -> "Budget added successfully".equals(ShadowToast.getTextOfLatestToast())));
        waitForText(consumer, "Total budget 500.0");
        // 500 minus the order's 12.36 gives the 487.64 shown as remaining.
        assertTrue(texts(consumer).containsAll(Arrays.asList("Budget remaining 487.64", "Currency: UAE Dirham")));
    }

    @Test
    public void budgetAndOrderShareTheirLinks() throws Exception {
        JsonObject order = Orders.place(user, "201", 1, null, "1001", 2);
        Activity consumer = smartConsumer();
        waitForText(consumer, order.get("OrderCode").getAsString());
        tap(consumer, "Share budget");
        // Before any budget exists, sharing is refused with a toast.
        assertEquals("There is no budget to share", ShadowToast.getTextOfLatestToast());

        // The budget is created on the backend behind the app's back, so the screen is opened
        // again to load it.
        String budget = Orders.budget(user, 1, 300, day(0), day(6));
        consumer = smartConsumer();
        waitForText(consumer, "Total budget 300.0");
        tap(consumer, "Share budget");
        assertEquals(link(2, budget), Orders.sharedLink(consumer));

        row(orders(consumer), order.get("OrderCode").getAsString()).performClick();
        waitForText(consumer, "Reschedule order");
        assertTrue(shadowOf(consumer).clickMenuItem(R.id.action_share));
        // Order links carry the order's Id, not the OrderCode shown in the list.
        assertEquals(link(1, order.get("Id").getAsString()), Orders.sharedLink(consumer));
    }

    @Test
    public void orderDetailsFromItsLinkCancelledAndRescheduled() throws Exception {
        JsonObject first = Orders.place(user, "201", 1, null, "1001", 2);
        JsonObject second = Orders.place(user, "201", 1, null, "1021", 1);

        // Opening a type 1 link must land directly on the order details screen.
        Activity cancelling = Orders.open(link(1, first.get("Id").getAsString()));
        assertTrue(cancelling instanceof OrderDetailsActivity);
        tap(cancelling, "Dairy");
        assertTrue(texts(cancelling).containsAll(Arrays.asList("Order details", "City Fresh Al Karama", "New", "12.36", "2  Full cream milk 1 L",
                "Cancel order")));
        tap(cancelling, "Cancel order");
        // The cancel dialog must show exactly these three texts, in this order.
        assertEquals(Arrays.asList("Cancel order", "[Add a reason]", "Cancel order"), dialogTexts());
        ((EditText) Host.dialog().findViewById(R.id.addAddresstET)).setText("Bought it elsewhere");
        Host.dialog().findViewById(R.id.addAdressBtn).performClick();
        // The test waits for the details screen to finish before it reads the toast and the stored
        // record.
        assertTrue(Host.waitFor(WAIT, cancelling::isFinishing));
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        JsonObject cancelled = find(first.get("Id").getAsString());
        // The stored order must carry Status 4 and the reason typed above.
        assertEquals(4, cancelled.get("Status").getAsInt());
        assertEquals("Bought it elsewhere", cancelled.get("CancellationReason").getAsString());

        Activity rescheduling = Orders.open(link(1, second.get("Id").getAsString()));
        tap(rescheduling, "Reschedule order");
        // Reschedule opens a time picker, and 17:30 is set and then confirmed with the positive
        // button.
        TimePickerDialog picker = (TimePickerDialog) Host.dialog();
        picker.updateTime(17, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(WAIT, rescheduling::isFinishing));
        assertEquals("Order rescheduled", ShadowToast.getTextOfLatestToast());
        // Only the time part changes: the expected slot is day(1) with T17:30:00 in place of
        // midnight, so this order's slot is on tomorrow's date.
        assertEquals(day(1).replace("T00:00:00", "T17:30:00"), find(second.get("Id").getAsString()).get("TimeSlot").getAsString());
    }

    @Test
    public void budgetDetailsFromItsLink() throws Exception {
        // The budget and the order belong to a second registered user, and the link is opened
        // while the test's own user is signed in.
        String owner = "owner-" + user;
        Store.registerUser(owner, "secret", new JsonObject());
        String budget = Orders.budget(owner, 2, 750, day(0), day(2));
        Orders.place(owner, "201", 1, null, "1001", 2);

        Activity details = Orders.open(link(2, budget));
        assertTrue(details instanceof BudgetDetailsActivity);
        waitForText(details, "Total budget 750.0");

        // 750 minus the owner's 12.36 order gives 737.64.
        assertTrue(texts(details).containsAll(Arrays.asList("Budget details", "Budget remaining 737.64", "US Dollar")));
        // A budget opened from a link is read only, with no Done button and no visible amount
        // field.
        assertFalse(texts(details).contains("Done"));
        assertFalse(details.findViewById(R.id.specifty_budget_editText).isShown());
    }

    // ---- the rules ---------------------------------------------------------------------------

    @Test
    public void aBudgetNeedsItsFieldsAndDaysAheadAndApartFromAnother() {
        Activity consumer = smartConsumer();
        consumer.findViewById(R.id.llAdd_SpecifyBudget).performClick();
        tap(consumer, "Done");
        // The empty form is refused with no wait, whereas the later toasts are polled with
        // Host.waitFor.
        assertEquals("Some fields are missing", ShadowToast.getTextOfLatestToast());

        ((EditText) consumer.findViewById(R.id.specifty_budget_editText)).setText("200");
        ((Spinner) consumer.findViewById(R.id.specifty_budget_currency_adapter)).setSelection(1);
        // A day before today makes the dates invalid even with the amount and the currency filled.
        tapDay(consumer.findViewById(R.id.calendar_view), LocalDate.now().minusDays(1));
        tap(consumer, "Done");
        assertTrue(Host.waitFor(WAIT, () -> "The budget dates are not valid".equals(ShadowToast.getTextOfLatestToast())));

        // Today is then tapped on the same form, and the budget is accepted.
        tapDay(consumer.findViewById(R.id.calendar_view), LocalDate.now());
        tap(consumer, "Done");
        assertTrue(Host.waitFor(WAIT, () -> "Budget added successfully".equals(ShadowToast.getTextOfLatestToast())));

        waitForText(consumer, "Total budget 200.0");
        // A second budget whose tapped day is two days ahead is refused as overlapping the first.
        specifyBudget(consumer, "100", 2);
        assertTrue(Host.waitFor(WAIT, () -> "This budget overlaps another budget".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void onlyANewOrderMayBeCancelledOrRescheduled() throws Exception {
        JsonObject order = Orders.place(user, "201", 1, null, "1001", 2);
        Activity consumer = smartConsumer();
        row(orders(consumer), order.get("OrderCode").getAsString()).performClick();
        tap(consumer, "Cancel order");
        ((EditText) Host.dialog().findViewById(R.id.addAddresstET)).setText("Wrong branch");
        Host.dialog().findViewById(R.id.addAdressBtn).performClick();
        assertTrue(Host.waitFor(WAIT, () -> "Order cancelled".equals(ShadowToast.getTextOfLatestToast())));

        // The order was cancelled from a row in the list, so the Smart consumer screen stays and
        // shows the order as Cancelled.
        waitForText(consumer, "Cancelled");
        row(orders(consumer), order.get("OrderCode").getAsString()).performClick();
        tap(consumer, "Dairy");
        waitForText(consumer, "2  Full cream milk 1 L");
        // A cancelled order's details offer neither cancel nor reschedule.
        assertFalse(texts(consumer).contains("Cancel order"));
        assertFalse(texts(consumer).contains("Reschedule order"));
    }

    @Test
    public void anOrderIsNotRescheduledToAnEarlierTime() throws Exception {
        JsonObject order = Orders.place(user, "201", 1, null, "1001", 2);
        // The slot is read from the backend before rescheduling, so it can be compared unchanged
        // afterwards.
        String slot = find(order.get("Id").getAsString()).get("TimeSlot").getAsString();

        Activity rescheduling = Orders.open(link(1, order.get("Id").getAsString()));
        tap(rescheduling, "Reschedule order");
        TimePickerDialog picker = (TimePickerDialog) Host.dialog();
        // Characters 11 and 12 of the yyyy-MM-ddTHH:mm:ss slot are its hour. For a slot at
        // T10:00:00, the picker is set to 9:30, which is before the slot.
        picker.updateTime(Integer.parseInt(slot.substring(11, 13)) - 1, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The refusal is a toast raised with no wait, the screen stays open and the backend slot
        // is unchanged.
        assertEquals("Please select a valid time", ShadowToast.getTextOfLatestToast());
        assertFalse(rescheduling.isFinishing());
        assertEquals(slot, find(order.get("Id").getAsString()).get("TimeSlot").getAsString());
    }

    /**
     * Scans the stub store's orders for a matching Id and fails the test with an AssertionError
     * naming the id when none matches.
     */
    private static JsonObject find(String id) {
        for (JsonObject order : Store.items(OrderRoutes.ORDERS)) {
            if (order.get("Id").getAsString().equals(id)) {
                return order;
            }
        }
        throw new AssertionError("no order " + id);
    }
}
