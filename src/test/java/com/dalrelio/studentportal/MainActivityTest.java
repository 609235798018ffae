/*
 * Robolectric test that follows the launcher entry: it checks the manifest's splash theme and its
 * background colour, then starts that activity and checks it resumes under the app theme.
 */
package com.dalrelio.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Asks the package manager for the launcher intent, so the test follows whichever activity the
    // manifest marks as the launcher.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    ActivityInfo info = context.getPackageManager().getActivityInfo(launch.getComponent(), 0);
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    TypedValue value = new TypedValue();
    Resources.Theme splash = context.getResources().newTheme();
    splash.applyStyle(info.theme, true);
    splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, true);
    assertEquals(R.color.splashscreen_background, value.resourceId);

    // Loads the manifest's activity class by name and drives it through create, start and resume
    // with the launch intent.
    Activity activity = Robolectric.buildActivity(
        Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
    assertTrue(activity.isResumed());
    assertEquals("Student Portal", activity.getTitle().toString());
    // After onCreate the theme id must be the app theme rather than the splash theme from the
    // manifest.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(R.color.colorPrimary, value.resourceId);
  }
}
