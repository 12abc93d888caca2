package com.renlafen.vknotes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlafen.vknotes.core.MainActivity;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import vkapi.VKApiServer;

/**
 * The VK API replacement for one test, for the user Anna Petrova, with the app's API setting
 * pointed at it; and what the tests do to the app.
 */
public class ServerRule extends ExternalResource {
    private VKApiServer server;
    private int port;

    @Override
    protected void before() throws IOException {
        start();
        System.setProperty("vknotes.api.url", server.getUrl());
    }

    @Override
    protected void after() {
        stop();
    }

    /** Starts the server with no notes, on the port it had before. */
    public void start() throws IOException {
        server = new VKApiServer(port, "Anna", "Petrova");
        port = new URL(server.getUrl()).getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Calls the server as a client with a token; answers its JSON. */
    public String call(String method, String params) throws IOException {
        try (InputStream in = new URL(server.getUrl() + method + "?access_token=test&" + params).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public void addNote(String title, String text) throws IOException {
        call("notes.add", "title=" + URLEncoder.encode(title, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8"));
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static Fragment currentScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What a pull on the layout does once it is let go. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
