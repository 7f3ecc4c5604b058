/*
 * Connects the splash layout's two language buttons to the activity. The constructor looks up each
 * button by id, stores it in the activity's button field and attaches a debouncing click listener
 * that calls the matching language handler. unbind reverses all of this and may run only once.
 */
package dedc.app.com.dedc_2.redesign.splash.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  private View englishButtonView;

  private View arabicButtonView;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this description names the field and method in the thrown error.
    view = Utils.findRequiredView(source, R.id.splash_language_english_button, "field 'mLanguageEnglishButton' and method 'onEnglishSelected'");
    target.mLanguageEnglishButton = Utils.castView(view, R.id.splash_language_english_button, "field 'mLanguageEnglishButton'", Button.class);
    englishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEnglishSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_language_arabic_button, "field 'mLanguageArabicButton' and method 'onArabicSelected'");
    target.mLanguageArabicButton = Utils.castView(view, R.id.splash_language_arabic_button, "field 'mLanguageArabicButton'", Button.class);
    arabicButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onArabicSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.mLanguageEnglishButton = null;
    target.mLanguageArabicButton = null;

    // Listeners are removed from the kept views so that clicks no longer reach the activity.
    englishButtonView.setOnClickListener(null);
    englishButtonView = null;
    arabicButtonView.setOnClickListener(null);
    arabicButtonView = null;
  }
}
