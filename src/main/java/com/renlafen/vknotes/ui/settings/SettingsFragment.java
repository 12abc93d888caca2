/*
 * Settings screen: the user's name and photo come from SettingsViewModel, whose network state
 * drives the spinner and shows each failure as a long toast; pull-to-refresh reloads the user. The
 * switches read their start values from the activity-scoped MainActivityViewModel and write
 * changes back through the activity. The buttons log out, open the app's store page or open the
 * leak viewer.
 */
package com.renlafen.vknotes.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.core.MainActivityViewModel;
import com.renlafen.vknotes.databinding.FragmentSettingsBinding;
import com.renlafen.vknotes.repository.Status;
import com.squareup.leakcanary.internal.DisplayLeakActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SettingsFragment extends Fragment {
    @Inject
    MainActivity mainActivity;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        SettingsViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        viewModel.getUser().observe(getViewLifecycleOwner(), binding::setUser);
        // The binding gets every state, but only FAILED also shows its message, so success and
        // running states stay silent.
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), state -> {
            binding.setNetworkState(state);
            if (state.getStatus() == Status.FAILED) {
                Toast.makeText(mainActivity, state.getMsg(), Toast.LENGTH_LONG).show();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(viewModel::load);
        viewModel.load();

        binding.logoutButton.setOnClickListener(v -> mainActivity.logout());
        // Using the activity as owner returns the instance the activity holds, not one scoped to
        // this fragment.
        MainActivityViewModel settings = new ViewModelProvider(mainActivity, viewModelFactory)
                .get(MainActivityViewModel.class);
        // Each switch is checked before its listener is attached, so setting the saved value does
        // not call back into the activity.
        binding.themeSwitch.setChecked(settings.isDarkTheme());
        binding.themeSwitch.setOnCheckedChangeListener((view, checked) -> mainActivity.setDarkTheme(checked));
        binding.scrollSwitch.setChecked(settings.isHideOnScroll());
        binding.scrollSwitch.setOnCheckedChangeListener((view, checked) -> mainActivity.setHideOnScroll(checked));
        // Builds the store URI from the running package name, so the link follows the package the
        // app is installed under.
        binding.review.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + mainActivity.getPackageName()))));
        binding.memoryLeak.setOnClickListener(v -> startActivity(new Intent(mainActivity, DisplayLeakActivity.class)));
        return binding.getRoot();
    }
}
