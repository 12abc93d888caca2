package com.renlafen.vknotes.core;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

/**
 * Robolectric uses "Test" + the manifest's application class when the test class path has it. It
 * creates a new App for every test but keeps LeakCanary's static state, which then refuses to
 * install again unless it is reset here.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        LeakCanaryInternals.installedRefWatcher = null;
        super.onCreate();
    }
}
