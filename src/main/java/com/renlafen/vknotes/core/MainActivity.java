/*
 * The single activity that hosts the navigation graph. On creation it applies the saved dark-theme
 * and hide-on-scroll settings from MainActivityViewModel, starts VK sign-in when there is no
 * session, and connects the toolbar and bottom navigation to the NavController. Fragments call
 * back into it through openEditor, logout and the two setters. Those methods rely on viewModel and
 * navController, which onCreate assigns, so they only work after onCreate has run.
 */
package com.renlafen.vknotes.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ui.editor.EditorFragmentArgs;
import com.renlafen.vknotes.vo.VKNote;
import com.vk.sdk.VKSdk;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MainActivityViewModel viewModel;

    private NavController navController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first because the view model factory it fills is used on the very
        // next line.
        AndroidInjection.inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel.class);
        // Night mode is set before super.onCreate so that the activity is created with the chosen
        // theme. Because setDarkTheme also stores its argument, this call writes back the value it
        // just read, leaving the preference unchanged.
        setDarkTheme(viewModel.isDarkTheme());
        super.onCreate(savedInstanceState);
        // VKSdk.login only starts the sign-in flow. onCreate does not wait for the result and goes
        // on to build the layout.
        if (!VKSdk.isLoggedIn()) {
            VKSdk.login(this);
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavigationUI.setupWithNavController((BottomNavigationView) findViewById(R.id.bottomNav), navController);
        // These three destinations are treated as top level, so the action bar shows no up arrow
        // on them. The editor is not in the set and does show one.
        NavigationUI.setupActionBarWithNavController(this, navController, new AppBarConfiguration.Builder(
                R.id.notesFragment, R.id.searchFragment, R.id.settingsFragment).build());
        setHideOnScroll(viewModel.isHideOnScroll());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up first tries to go back through the navigation graph. It falls back to the default
        // behaviour only when the graph has nowhere to go.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /** Opens the editor on the note, or on a new note when it is null. */
    public void openEditor(@Nullable VKNote note) {
        navController.navigate(R.id.editorFragment,
                new EditorFragmentArgs.Builder().setNote(note).build().toBundle());
    }

    /** Signs out and starts the app anew, which signs in again. */
    public void logout() {
        VKSdk.logout();
        // After logout VKSdk.isLoggedIn is false. The two flags clear the task and start this
        // activity fresh, and its onCreate then starts sign-in again.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void setDarkTheme(boolean darkTheme) {
        viewModel.setDarkTheme(darkTheme);
        // The default night mode applies to every AppCompat activity in the process, not only this
        // one.
        AppCompatDelegate.setDefaultNightMode(darkTheme
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Makes the action bar and the bottom navigation hide while a list scrolls, or stay. */
    public void setHideOnScroll(boolean hideOnScroll) {
        viewModel.setHideOnScroll(hideOnScroll);
        // When hiding is on, the toolbar scrolls away and reappears on any upward scroll (SCROLL
        // plus ENTER_ALWAYS). Flags of 0 pin it in place.
        View toolbar = findViewById(R.id.toolbar);
        ((AppBarLayout.LayoutParams) toolbar.getLayoutParams()).setScrollFlags(hideOnScroll
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0);
        View bottomNav = findViewById(R.id.bottomNav);
        ((CoordinatorLayout.LayoutParams) bottomNav.getLayoutParams())
                .setBehavior(hideOnScroll ? new HideBottomViewOnScrollBehavior<>() : null);
        ((AppBarLayout) findViewById(R.id.appBar)).setExpanded(true);
        // Expanding the app bar and resetting the bottom bar's offset bring both back into view.
        // This keeps turning hiding off from leaving either bar stuck off screen.
        bottomNav.setTranslationY(0);
        // Requesting layout makes the new scroll flags take effect.
        toolbar.requestLayout();
    }
}
