/*
 * Adds search to the notes view model. The same SearchRepository goes to the parent, which serves
 * the list, the states, load and refresh, and is also kept here with its own type for search.
 */
package com.renlafen.vknotes.ui.search;

import com.renlafen.vknotes.repository.search.SearchRepository;
import com.renlafen.vknotes.ui.notes.NotesViewModel;

import javax.inject.Inject;

/**
 * The notes found: load and refresh repeat the last search.
 */
public class SearchViewModel extends NotesViewModel {
    private final SearchRepository searchRepository;

    @Inject
    public SearchViewModel(SearchRepository searchRepository) {
        super(searchRepository);
        this.searchRepository = searchRepository;
    }

    public void search(String query) {
        searchRepository.search(query);
    }
}
