/*
 * Fills the injected fields of an EditorFragment for Dagger. injectMembers pulls a MainActivity
 * and a ViewModelProvider.Factory from the stored providers and assigns them through the static
 * inject methods, which can also be called on their own with ready values. create pairs the two
 * providers into an injector.
 */
package com.renlafen.vknotes.ui.editor;

import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.core.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorFragment_MembersInjector implements MembersInjector<EditorFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditorFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditorFragment> create(
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditorFragment_MembersInjector(mainActivityProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    // The activity is assigned before the view-model factory. Both values are written straight
    // into fragment fields, which stay unset until this method runs.
    injectMainActivity(instance, mainActivityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMainActivity(EditorFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectViewModelFactory(EditorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
