/*
 * Declares the EditorFragment subcomponent and, through @Binds @IntoMap keyed by
 * EditorFragment.class, places its Builder into the map of AndroidInjector factories for
 * fragments. DaggerAppComponent fills that same entry in the fragment map it builds for
 * MainActivity.
 */
package com.renlafen.vknotes.di;

import androidx.fragment.app.Fragment;

import com.renlafen.vknotes.ui.editor.EditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEditorFragment {
  private FragmentBuildersModule_ContributeEditorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(EditorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EditorFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EditorFragmentSubcomponent extends AndroidInjector<EditorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditorFragment> {}
  }
}
