package com.renlafen.vknotes.ui.notes;

import static com.renlafen.vknotes.ServerRule.currentScreen;
import static com.renlafen.vknotes.ServerRule.pullToRefresh;
import static com.renlafen.vknotes.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ServerRule;
import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.databinding.ItemNoteFooterBinding;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.ui.editor.EditorFragment;
import com.renlafen.vknotes.ui.editor.EditorFragmentArgs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private String textAt(int position, int id) {
        return ((TextView) list().getChildAt(position).findViewById(id)).getText().toString();
    }

    private void waitForList(int notes) throws InterruptedException {
        waitFor(() -> currentScreen(activity) instanceof NotesFragment && list().getAdapter().getItemCount() == notes + 1
                && list().getChildCount() == notes + 1);
    }

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts on one note, "Buy milk", and taps its card. */
    private EditorFragment openGroceriesNote() throws Exception {
        server.addNote("Groceries", "Buy milk");
        start();
        waitForList(1);
        ((ViewGroup) list().getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditorFragment) currentScreen(activity);
    }

    private void save(String text) {
        ((EditText) activity.findViewById(R.id.noteText)).setText(text);
        shadowOf(activity).clickMenuItem(R.id.save);
    }

    @Test
    public void listShowsTheServersNotesWithTheirDates() throws Exception {
        server.addNote("One", "First note");
        server.addNote("Two", "Second note");
        server.addNote("Three", "Third note");
        start();
        waitForList(3);
        assertEquals("Third note", textAt(0, R.id.noteText));
        assertEquals("First note", textAt(2, R.id.noteText));
        assertFalse(textAt(0, R.id.dateText).isEmpty());
    }

    @Test
    public void loadsEveryPageOfNotesGet() throws Exception {
        for (int i = 1; i <= 101; i++) {
            server.addNote("Note " + i, "Note " + i);
        }
        start();
        waitFor(() -> list().getAdapter().getItemCount() == 102);
    }

    @Test
    public void aFailureShowsTheErrorAndRetryAndRefreshLoadAgain() throws Exception {
        server.stop();
        start();
        waitForList(0);
        View footer = list().getChildAt(0);
        TextView error = footer.findViewById(R.id.errorMessageTextView);
        assertTrue(error.getText().toString().contains("Failed to connect"));
        View retry = ((ViewGroup) footer).getChildAt(3);
        assertEquals(View.VISIBLE, retry.getVisibility());

        server.start();
        server.addNote("Back", "Back online");
        retry.performClick();
        waitForList(1);
        assertEquals("Back online", textAt(0, R.id.noteText));

        server.addNote("More", "One more");
        SwipeRefreshLayout swipeRefresh = activity.findViewById(R.id.swipeRefresh);
        pullToRefresh(swipeRefresh);
        waitForList(2);
        assertEquals("One more", textAt(0, R.id.noteText));
        assertFalse(swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingACardOpensTheEditorOnItsNote() throws Exception {
        EditorFragment editor = openGroceriesNote();
        assertEquals("Buy milk", ((EditText) activity.findViewById(R.id.noteText)).getText().toString());
        EditorFragmentArgs args = EditorFragmentArgs.fromBundle(editor.requireArguments());
        EditorFragmentArgs copy = new EditorFragmentArgs.Builder(args).build();
        assertEquals(args, copy);
        assertEquals(args.hashCode(), copy.hashCode());
    }

    @Test
    public void savingAnEditPushesItWithTheTitleKeptAndTheListShowsIt() throws Exception {
        EditorFragment editor = openGroceriesNote();
        save("Buy milk and eggs");
        ((ViewDataBinding) editor.getView().getTag()).executePendingBindings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        waitForList(1);
        assertEquals("Buy milk and eggs", textAt(0, R.id.noteText));
        assertTrue(server.call("notes.get", "").contains("\"title\":\"Groceries\",\"text\":\"Buy milk and eggs\""));
    }

    @Test
    public void withNoNotesTheNewNoteActionCreatesOneTitledWithItsFirstLine() throws Exception {
        start();
        waitFor(() -> list().getChildCount() == 1
                && list().getChildAt(0).findViewById(R.id.emptyResultTextView).getVisibility() == View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.newNote);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((EditText) activity.findViewById(R.id.noteText)).getText().toString().isEmpty());
        save("Call Anna\nabout the trip");
        waitForList(1);
        assertEquals("Call Anna\nabout the trip", textAt(0, R.id.noteText));
        assertTrue(server.call("notes.get", "").contains("\"title\":\"Call Anna\",\"text\":\"Call Anna\\u000aabout the trip\""));
    }

    @Test
    public void aFailedSaveShowsTheServersMessageAndKeepsTheText() throws Exception {
        openGroceriesNote();
        server.stop();
        server.start();
        save("Buy bread");
        waitFor(() -> "Note not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(currentScreen(activity) instanceof EditorFragment);
        assertEquals("Buy bread", ((EditText) activity.findViewById(R.id.noteText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void theFooterShowsProgressTheErrorOrTheEmptyText() throws Exception {
        start();
        ItemNoteFooterBinding footer = ItemNoteFooterBinding.inflate(activity.getLayoutInflater());
        View retry = ((ViewGroup) footer.getRoot()).getChildAt(3);
        View[] views = {footer.progressBar, footer.errorMessageTextView, retry, footer.emptyResultTextView};

        footer.setListIsEmpty(true);
        footer.setNetworkState(NetworkState.RUNNING);
        assertVisible(footer, views, true, false, false, false);
        footer.setNetworkState(NetworkState.error("Failed to connect"));
        assertVisible(footer, views, false, true, true, false);
        assertEquals("Failed to connect", footer.errorMessageTextView.getText().toString());
        footer.setNetworkState(NetworkState.SUCCESS);
        assertVisible(footer, views, false, false, false, true);
        footer.setListIsEmpty(false);
        assertVisible(footer, views, false, false, false, false);
    }

    private static void assertVisible(ViewDataBinding binding, View[] views, boolean... visible) {
        binding.executePendingBindings();
        for (int i = 0; i < views.length; i++) {
            assertEquals("view " + i, visible[i] ? View.VISIBLE : View.GONE, views[i].getVisibility());
        }
    }
}
