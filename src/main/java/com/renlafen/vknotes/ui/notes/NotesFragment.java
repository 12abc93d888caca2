/*
 * Shows the notes list: the view model from the injected factory feeds a NotesAdapter, the
 * pull-to-refresh gesture and the refresh spinner's state, and the first load starts while the
 * view is built. Tapping a card passes that note to the activity's openEditor. The new-note menu
 * item passes null to it, which opens an empty editor.
 */
package com.renlafen.vknotes.ui.notes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.databinding.FragmentNotesBinding;
import com.renlafen.vknotes.ui.common.NotesAdapter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class NotesFragment extends Fragment {
    @Inject
    MainActivity mainActivity;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        // Fills the injected fields before super.onAttach, so they are set before onCreate and
        // onCreateView read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the new-note action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotesBinding binding = FragmentNotesBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, so a rebuilt view gets the same view model
        // back for as long as the fragment lives.
        NotesViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(NotesViewModel.class);
        binding.recyclerView.setAdapter(new NotesAdapter(getViewLifecycleOwner(), viewModel,
                R.layout.item_note_footer, mainActivity::openEditor));
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh);
        // Observing with the view's lifecycle stops the binding from being updated once the view
        // is destroyed.
        viewModel.getRefreshState().observe(getViewLifecycleOwner(), binding::setRefreshState);
        viewModel.load();
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.notes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.newNote) {
            mainActivity.openEditor(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
