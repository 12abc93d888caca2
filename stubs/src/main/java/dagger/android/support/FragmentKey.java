package dagger.android.support;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Stand-in for dagger-android-support's FragmentKey in its androidx form (2.16 is served only for
 * the old support library): the map key of a fragment's injector factory.
 */
@Documented
@Target(METHOD)
@Retention(RUNTIME)
@MapKey
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
