/*
 * Shows the same list as the notes screen, with the search footer, and keeps the view model in a
 * field. The options menu's SearchView sends each submitted query to that view model.
 * Pull-to-refresh and the first load go through the inherited NotesViewModel calls, and tapping a
 * card opens the editor through the activity.
 */
package com.renlafen.vknotes.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.databinding.FragmentSearchBinding;
import com.renlafen.vknotes.ui.common.NotesAdapter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SearchFragment extends Fragment {
    @Inject
    MainActivity mainActivity;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView and read only when a query is submitted, so the menu listener depends on
     * the view having been built first.
     */
    private SearchViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which is where the search field gets its
        // listener.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchBinding binding = FragmentSearchBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        binding.recyclerView.setAdapter(new NotesAdapter(getViewLifecycleOwner(), viewModel,
                R.layout.item_search_footer, mainActivity::openEditor));
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh);
        viewModel.getRefreshState().observe(getViewLifecycleOwner(), binding::setRefreshState);
        viewModel.load();
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true below marks the submit as handled, so SearchView does not run its
                // own default action. Clearing focus takes the cursor out of the field once the
                // query is sent.
                viewModel.search(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to SearchView's default handling, so the list changes only
                // on submit, not as each character is typed.
                return false;
            }
        });
    }
}
