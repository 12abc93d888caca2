package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for dagger-android-support's AndroidSupportInjection in its androidx form (2.16 is
 * served only for the old support library): injects a fragment through the nearest parent fragment
 * or activity that is a HasSupportFragmentInjector, whose injector is dagger-android's
 * DispatchingAndroidInjector.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null;
                parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                ((HasSupportFragmentInjector) parent).supportFragmentInjector().inject(fragment);
                return;
            }
        }
        Activity activity = fragment.getActivity();
        if (!(activity instanceof HasSupportFragmentInjector)) {
            throw new IllegalArgumentException(
                    "No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasSupportFragmentInjector) activity).supportFragmentInjector().inject(fragment);
    }
}
