/*
 * Runs the real API service from AppModule against the rule's local server. After signing in, it
 * adds notes, reads them back in pages and gets the signed-in user with a photo URL. It then
 * checks that VK error responses surface as IOExceptions carrying the server's message.
 */
package com.renlafen.vknotes.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renlafen.vknotes.ServerRule;
import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.api.VKResponse;
import com.renlafen.vknotes.vo.VKNote;
import com.renlafen.vknotes.vo.VKUser;
import com.vk.sdk.VKSdk;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import retrofit2.Call;

/**
 * The app's VK API service against the VK API replacement.
 */
public class AppModuleTest {
    @Rule
    public ServerRule server = new ServerRule();

    private VKApiService api;

    @Before
    public void signIn() {
        // Rules run before @Before methods, so the property pointing at the server is already set
        // here; signing in first gives the calls a token.
        VKSdk.login(null);
        api = new AppModule().provideApiService();
    }

    @Test
    public void notesAddedComeBackNewestFirstAndUsersGetGivesTheStartedUser() throws IOException {
        assertEquals(1, (int) VKResponse.unwrap(api.addNote("Buy milk", "Buy milk and bread").execute()));
        // The server starts each test with no notes and numbers them from 1, so the second add
        // answers 2.
        assertEquals(2, (int) VKResponse.unwrap(api.addNote("Call Anna", "Call Anna at six").execute()));
        VKResponse.Items<VKNote> notes = VKResponse.unwrap(api.getNotes(0, 100).execute());
        assertEquals(2, notes.count);
        assertEquals("Call Anna at six", notes.items.get(0).getText());
        assertEquals("Buy milk", notes.items.get(1).getTitle());
        // Offset 1 skips the newest note, leaving one of the two.
        assertEquals(1, VKResponse.unwrap(api.getNotes(1, 100).execute()).items.size());

        VKUser user = VKResponse.unwrap(api.getUsers("photo_100").execute()).get(0);
        assertEquals("Anna Petrova", user.getFullName());
        assertTrue(new URL(user.getPhoto()).openConnection().getContentType().startsWith("image/"));
    }

    @Test
    public void vkErrorsBecomeFailuresWithTheServersMessage() {
        assertFails("Note not found", api.editNote(7, "Title", "Text"));
        assertFails("One of the parameters specified was missing or invalid: title is undefined", api.addNote("", ""));
        VKSdk.logout();
        // After logout the call carries no token, so the server rejects its authorization.
        assertFails("User authorization failed: no access_token passed.", api.getNotes(0, 10));
    }

    private static <T> void assertFails(String message, Call<VKResponse<T>> call) {
        try {
            VKResponse.unwrap(call.execute());
            // Reached only if unwrap did not throw. The AssertionError from fail() is not an
            // IOException, so the catch below does not swallow it.
            fail();
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
