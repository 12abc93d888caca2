/*
 * Injects the mainActivity and viewModelFactory fields of a NotesFragment for Dagger.
 * injectMembers resolves a MainActivity and a ViewModelProvider.Factory from its providers and
 * hands each to a static setter, and those setters can also be used alone. create builds the
 * injector from the two providers.
 */
package com.renlafen.vknotes.ui.notes;

import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.core.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotesFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotesFragment> create(Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotesFragment_MembersInjector(mainActivityProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // Fields are set in a fixed order, activity first, and each get() call asks its provider
    // again.
    injectMainActivity(instance, mainActivityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMainActivity(NotesFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectViewModelFactory(NotesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
