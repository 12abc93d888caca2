package com.vk.sdk;

import android.app.Activity;

import java.util.UUID;

/**
 * Plain stand-in for VK's Android sign-in SDK (a sign-in service, not rebuilt here): login signs in
 * at once with a new access token, logout forgets it.
 */
public final class VKSdk {
    private static String accessToken;

    private VKSdk() {
    }

    public static void login(Activity activity) {
        accessToken = UUID.randomUUID().toString();
    }

    public static void logout() {
        accessToken = null;
    }

    public static boolean isLoggedIn() {
        return accessToken != null;
    }

    /** The signed-in user's access token, or null when nobody is signed in. */
    public static String getAccessToken() {
        return accessToken;
    }
}
