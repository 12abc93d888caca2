/*
 * Registers a subcomponent builder for SearchFragment in the fragment injector map, keyed by its
 * class. When AndroidSupportInjection.inject runs on a SearchFragment, this key lets it find the
 * builder that creates the fragment's injector.
 */
package com.renlafen.vknotes.di;

import androidx.fragment.app.Fragment;

import com.renlafen.vknotes.ui.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSearchFragment {
  /**
   * Private constructor: the module is never instantiated and only declares bindings.
   */
  private FragmentBuildersModule_ContributeSearchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
