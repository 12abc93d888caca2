/*
 * Stores two booleans in the injected settings preferences. Dark theme defaults to off and hiding
 * on scroll defaults to on. MainActivity reads both in onCreate, and its setters write here before
 * applying the change.
 */
package com.renlafen.vknotes.core;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * The app-wide settings, kept in SharedPreferences.
 */
public class MainActivityViewModel extends ViewModel {
    /**
     * Preference keys. Changing either one loses the value saved under the old key.
     */
    private static final String DARK_THEME = "dark_theme";
    private static final String HIDE_ON_SCROLL = "hide_on_scroll";

    private final SharedPreferences sPrefs;

    @Inject
    public MainActivityViewModel(SharedPreferences sPrefs) {
        this.sPrefs = sPrefs;
    }

    public boolean isDarkTheme() {
        return sPrefs.getBoolean(DARK_THEME, false);
    }

    public void setDarkTheme(boolean darkTheme) {
        // apply writes to disk asynchronously, but a later read from the same SharedPreferences
        // sees the new value at once.
        sPrefs.edit().putBoolean(DARK_THEME, darkTheme).apply();
    }

    /** Whether the action bar and the bottom navigation hide while a list scrolls. */
    public boolean isHideOnScroll() {
        return sPrefs.getBoolean(HIDE_ON_SCROLL, true);
    }

    public void setHideOnScroll(boolean hideOnScroll) {
        sPrefs.edit().putBoolean(HIDE_ON_SCROLL, hideOnScroll).apply();
    }
}
