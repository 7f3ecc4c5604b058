package dedc.app.com.dedc_2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part for the runs and tests: the main looper while the app's background calls
 * come back, and the activities that the app starts.
 */
public final class Host {

    private Host() {
    }

    /**
     * Runs the main looper until {@code done} holds or {@code millis} pass; Android's clock passes
     * with the wait, as delayed work (such as Picasso's batch of finished loads) needs.
     */
    public static boolean waitFor(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Runs what is due on the main looper until the app's background work is done: no thread of a
     * pool (the app's calls, Picasso's loads, AsyncTasks) is running and nothing is due, at a few
     * checks in a row, as a thread that was just handed a task may take a moment to wake. Android's
     * clock stands still, so what is only scheduled (a frame, a delayed message) does not run.
     * Fails if work still runs after {@code millis}.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        for (int quiet = 0; quiet < 3; ) {
            Thread busy = busyPoolThread();
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            boolean due = !main.isIdle();
            main.idle();
            quiet = busy == null && !due ? quiet + 1 : 0;
            if (quiet == 0 && System.currentTimeMillis() > end) {
                throw new IllegalStateException("Still running after " + millis + " ms: " + (busy != null
                        ? busy.getName() + " at " + Arrays.toString(busy.getStackTrace()) : "the main looper"));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A thread of a thread pool that runs a task and does not wait, or null. */
    private static Thread busyPoolThread() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            if (thread.getKey() != Thread.currentThread() && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().equals(ThreadPoolExecutor.class.getName()) && frame.getMethodName().equals("runWorker")) {
                        return thread.getKey();
                    }
                }
            }
        }
        return null;
    }

    /** The next activity that {@code from} (or the application) started, or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that {@code intent} names, as Android does, and returns it. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to {@code millis} for {@code from} to start another activity, and starts it. */
    public static Activity follow(Activity from, long millis) {
        Intent[] next = new Intent[1];
        return waitFor(millis, () -> (next[0] = nextStarted(from)) != null) ? start(next[0]) : null;
    }

    /** The dialog on top, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees in {@code view}: labels, buttons, fields and their hints. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws {@code view} as it shows into a PNG file. */
    public static void png(View view, File file) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
