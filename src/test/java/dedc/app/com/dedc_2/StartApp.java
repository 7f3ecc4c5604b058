package dedc.app.com.dedc_2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app as Android does, from DEDApplicationContext and
 * the launcher SplashScreenActivity, against the backend stand-in, follows the activities it
 * starts, prints each screen's texts and writes a PNG of each under target/screens. The user's
 * taps come from -Dtaps (view id names, comma separated; by default the English language button
 * that a first start shows).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(
                System.getProperty("taps", "splash_language_english_button").split(",")));
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            Activity current = activity;
            Activity next = Host.follow(current, 8000);
            show(screen, current);
            while (next == null && !taps.isEmpty()) {
                String tap = taps.poll().trim();
                View view = current.findViewById(current.getResources().getIdentifier(tap, "id", current.getPackageName()));
                if (view != null && view.isShown()) {
                    System.out.println("  (user taps " + tap + ")");
                    view.performClick();
                    next = Host.follow(current, 8000);
                }
            }
            activity = next;
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = String.format(Locale.ROOT, "%02d-%s", screen, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + Host.texts(root));
        Host.png(root, new File("target/screens", name + ".png"));
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            System.out.println("   dialog: " + Host.texts(dialog.getWindow().getDecorView()));
            Host.png(dialog.getWindow().getDecorView(), new File("target/screens", name + "-dialog.png"));
        }
    }
}
