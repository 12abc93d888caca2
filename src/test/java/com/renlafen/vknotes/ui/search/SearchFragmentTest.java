/*
 * Robolectric tests of the search tab, run against the local VK API server that ServerRule starts
 * for each test. Each test adds three notes, opens the search tab through the bottom navigation
 * and waits for the full list. A query is then typed into the toolbar's SearchView and submitted.
 * The tests then wait until the list's rows and its footer show the expected result.
 */
package com.renlafen.vknotes.ui.search;

import static com.renlafen.vknotes.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ServerRule;
import com.renlafen.vknotes.core.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    private RecyclerView list;

    /**
     * This runs after the rule's before(), so the server is already up and its URL is set before
     * the activity makes its first load.
     */
    @Before
    public void addNotesAndOpenSearch() throws Exception {
        server.addNote("Buy milk", "Buy milk");
        server.addNote("Shake", "milk shake");
        server.addNote("Call Anna", "Call Anna");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.searchFragment);
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recyclerView);
        // Three notes plus the footer, which is always the last child. Four children mean the
        // empty query has matched every note.
        waitFor(() -> list.getChildCount() == 4);
    }

    /**
     * With submit set to true, setQuery hands the query on as a press of the search key would.
     */
    private void search(String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, true);
    }

    /**
     * The child count is checked first, so a position past the end never reaches findViewById on a
     * null child. It also means the view at position is the list's last child.
     */
    private boolean shows(int id, int position) {
        View view = list.getChildAt(position);
        return list.getChildCount() == position + 1 && view.findViewById(id) != null
                && view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String textAt(int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.noteText)).getText().toString();
    }

    @Test
    public void aQueryFindsTheNotesHoldingItInAnyCase() throws Exception {
        // The query is upper case, but SearchRepository lowers both the query and each title and
        // text. So "Buy milk" and "milk shake" match, and "Call Anna" does not.
        search("MILK");
        // Three children are the two matches plus the footer. The progress bar check waits for the
        // search's own load to finish, not just for the old rows.
        waitFor(() -> list.getChildCount() == 3 && !shows(R.id.progressBar, 2));
        assertEquals("milk shake", textAt(0));
        assertEquals("Buy milk", textAt(1));
    }

    @Test
    public void noMatchShowsTheEmptyTextAndAFailureRetriesTheSearch() throws Exception {
        search("zebra");
        // No note holds "zebra", so the footer is the only child and shows the empty text.
        waitFor(() -> shows(R.id.emptyResultTextView, 0));

        // With the server down, this search fails and the footer shows the connection error
        // instead of results.
        server.stop();
        search("anna");
        waitFor(() -> shows(R.id.errorMessageTextView, 0));

        // start() reuses the old port, so the app's API URL still reaches it. The new server has
        // only the two notes added next.
        server.start();
        server.addNote("Anna", "Anna's birthday");
        server.addNote("Bread", "Buy bread");
        ((ViewGroup) list.getChildAt(0)).getChildAt(3).performClick();
        // Clicking the footer's fourth child (the retry view) reruns the stored query "anna". Of
        // the two new notes, only "Anna's birthday" matches, which leaves one note plus the
        // footer.
        waitFor(() -> list.getChildCount() == 2 && !shows(R.id.progressBar, 1));
        assertEquals("Anna's birthday", textAt(0));
    }
}
