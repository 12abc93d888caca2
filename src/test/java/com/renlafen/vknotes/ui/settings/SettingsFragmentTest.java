/*
 * Robolectric tests of the settings tab. They cover the profile that users.get returns and the
 * toast when that call fails. They also check that the theme and scroll switches take effect at
 * once and carry over into a new activity, and that two items each start another activity.
 * openSettings selects the settings item in the bottom navigation and idles the main looper, so
 * the navigation's fragment change has run before any view is looked up.
 */
package com.renlafen.vknotes.ui.settings;

import static com.renlafen.vknotes.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ServerRule;
import com.renlafen.vknotes.core.MainActivity;
import com.squareup.leakcanary.internal.DisplayLeakActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Starts a fresh VK API server for each test and points the app's vknotes.api.url property at
     * it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * setup() takes a new MainActivity through create, start and resume before settings is opened
     * on it.
     */
    private static MainActivity openSettings() {
        return openSettings(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * Taking a controller lets the caller keep driving the activity's lifecycle afterwards, as the
     * theme test does.
     */
    private static MainActivity openSettings(ActivityController<MainActivity> controller) {
        ((BottomNavigationView) controller.get().findViewById(R.id.bottomNav)).setSelectedItemId(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void showsTheProfileFromTheServer() throws Exception {
        MainActivity activity = openSettings();
        TextView name = activity.findViewById(R.id.name);
        ImageView avatar = activity.findViewById(R.id.avatarImage);
        // The server was started for "Anna" "Petrova", and getFullName joins the first and last
        // names with one space. The drawable check also waits for the photo to be set.
        waitFor(() -> "Anna Petrova".contentEquals(name.getText()) && avatar.getDrawable() != null);
        assertEquals("1.0.1", ((TextView) activity.findViewById(R.id.appVersion)).getText().toString());
    }

    @Test
    public void aFailedProfileLoadShowsItsMessage() throws Exception {
        // Stopping the server before the activity starts makes the users.get call fail to connect.
        server.stop();
        MainActivity activity = openSettings();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        // Once the failure is shown, the pull-to-refresh spinner must also have stopped.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    /**
     * appcompat keeps the night mode and every live activity in static state, which Robolectric
     * shares between the tests of a sandbox; other graphics give this test a sandbox of its own.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theThemeSwitchAppliesAtOnceAndIsKeptForTheNextStart() {
        // The controller is kept so this activity can be paused, stopped and destroyed below.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        openSettings(first).findViewById(R.id.themeSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch has to change the current activity's configuration to night without a
        // restart.
        assertTrue(isNight(first.get()));

        first.pause().stop().destroy();
        // Resetting appcompat's static default means night mode in the next activity can only come
        // from the value the app saved.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(isNight(next.get()));
        // The saved choice also has to show as the switch's checked state.
        assertTrue(((Switch) openSettings(next).findViewById(R.id.themeSwitch)).isChecked());
    }

    private static boolean isNight(MainActivity activity) {
        // Masking uiMode leaves only its night bits, and UI_MODE_NIGHT_YES there means the
        // resources were resolved for night.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void theScrollSwitchMakesTheBarsHideOrStayAndIsKept() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty notes make the list tall enough to scroll.
            server.addNote("Note", "Note " + i);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bars hide on scroll by default, which matches the switch starting checked.
        assertBarsHideOnScroll(activity, true);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Switch) activity.findViewById(R.id.scrollSwitch)).isChecked());
        // Unchecking the switch should make the bars stay, both in this activity and in the next
        // one.
        activity.findViewById(R.id.scrollSwitch).performClick();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.notesFragment);
        assertBarsHideOnScroll(activity, false);

        // A new activity reads the stored setting, so its switch starts unchecked and its bars
        // stay put.
        MainActivity next = openSettings();
        assertFalse(((Switch) next.findViewById(R.id.scrollSwitch)).isChecked());
        ((BottomNavigationView) next.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.notesFragment);
        assertBarsHideOnScroll(next, false);
    }

    /** Drags the notes list up and looks where the bars are. */
    private static void assertBarsHideOnScroll(MainActivity activity, boolean hide) throws InterruptedException {
        // The list may not exist until navigation has run, and more than one child means notes are
        // shown beside the footer.
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() > 1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        long time = SystemClock.uptimeMillis();
        // Sixteen events from y 400 to 100 in 20 px steps: DOWN at 400, MOVE at 380 through 120,
        // then UP at 100. Each event time adds the distance covered, so the drag lasts 300 ms.
        for (int y = 400; y >= 100; y -= 20) {
            int action = y == 400 ? MotionEvent.ACTION_DOWN : y == 100 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 400 - y, action, 100, y, 0));
        }
        // Advances the clock one second so the bars' hide animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Hidden means the app bar's top has moved above zero and the bottom bar is translated
        // down by a positive amount.
        assertEquals(hide, activity.findViewById(R.id.appBar).getTop() < 0);
        assertEquals(hide, activity.findViewById(R.id.bottomNav).getTranslationY() > 0);
    }

    @Test
    public void reviewAndMemoryLeakOpenTheirActivities() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.review).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.renlafen.vknotes", review.getDataString());

        activity.findViewById(R.id.memoryLeak).performClick();
        assertEquals(DisplayLeakActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No third start is queued, so each click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
