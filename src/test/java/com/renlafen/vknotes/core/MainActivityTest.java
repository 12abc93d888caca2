/*
 * Robolectric tests of the main activity. One checks that the activity starts on the notes screen
 * with injection and an action bar, and that the bottom navigation reaches each screen. The other
 * points the app at a local server that records query strings and fails every call, then checks
 * that logging out clears the VK token and that the restarted activity's calls carry a new one.
 */
package com.renlafen.vknotes.core;

import static com.renlafen.vknotes.ServerRule.currentScreen;
import static com.renlafen.vknotes.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ServerRule;
import com.renlafen.vknotes.ui.notes.NotesFragment;
import com.renlafen.vknotes.ui.search.SearchFragment;
import com.renlafen.vknotes.ui.settings.SettingsFragment;
import com.sun.net.httpserver.HttpServer;
import com.vk.sdk.VKSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startsOnTheNotesScreenAndOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(((App) activity.getApplication()).dispatchingAndroidInjector);
        assertNotNull(activity.getSupportActionBar());
        assertTrue(currentScreen(activity) instanceof NotesFragment);

        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNav);
        // The list ends on the notes item, so the loop also checks returning to the start screen;
        // items and screens pair by index.
        int[] items = {R.id.searchFragment, R.id.settingsFragment, R.id.notesFragment};
        Class<?>[] screens = {SearchFragment.class, SettingsFragment.class, NotesFragment.class};
        for (int i = 0; i < items.length; i++) {
            bottomNav.setSelectedItemId(items[i]);
            // Idling lets the navigation's fragment transaction commit before the current screen
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment screen = currentScreen(activity);
            assertEquals(screens[i], screen.getClass());
            // Data binding stores the binding as the root view's tag, so this shows that each
            // screen inflated its layout through a binding.
            assertTrue(screen.getView().getTag() instanceof ViewDataBinding);
        }
    }

    @Test
    public void logoutSignsInAgainAndTheCallsCarryTheNewToken() throws Exception {
        // The server handles requests on its own thread while the test reads on the main thread,
        // hence a copy-on-write list.
        List<String> queries = new CopyOnWriteArrayList<>();
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/method/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // Status 500 with length -1 sends no body, so every call fails; the test only needs
            // the token each request carries.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        recorder.start();
        // Overrides the URL the rule set, so the activity built next talks to this recorder.
        System.setProperty("vknotes.api.url", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/method/");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String firstToken = VKSdk.getAccessToken();
            waitFor(() -> queries.stream().anyMatch(q -> q.contains("access_token=" + firstToken)));

            ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.settingsFragment);
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.logoutButton).performClick();
            assertNull(VKSdk.getAccessToken());

            Intent restart = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            Robolectric.buildActivity(MainActivity.class, restart).setup();
            String newToken = VKSdk.getAccessToken();
            assertNotNull(newToken);
            assertNotEquals(firstToken, newToken);
            // Only the latest query is checked, so older requests that carry the first token
            // cannot pass the wait.
            waitFor(() -> queries.get(queries.size() - 1).contains("access_token=" + newToken));
        } finally {
            recorder.stop(0);
        }
    }
}
