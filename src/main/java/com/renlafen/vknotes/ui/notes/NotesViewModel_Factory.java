/*
 * Builds NotesViewModel instances for injection: get() asks the provider for a NotesRepository on
 * every call and constructs a new view model with it, so whether view models share a repository
 * depends on the provider. create wraps a provider, and newNotesViewModel takes a repository that
 * is already built.
 */
package com.renlafen.vknotes.ui.notes;

import com.renlafen.vknotes.repository.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  public NotesViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public NotesViewModel get() {
    return provideInstance(notesRepositoryProvider);
  }

  public static NotesViewModel provideInstance(Provider<NotesRepository> notesRepositoryProvider) {
    return new NotesViewModel(notesRepositoryProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider) {
    return new NotesViewModel_Factory(notesRepositoryProvider);
  }

  public static NotesViewModel newNotesViewModel(NotesRepository notesRepository) {
    return new NotesViewModel(notesRepository);
  }
}
