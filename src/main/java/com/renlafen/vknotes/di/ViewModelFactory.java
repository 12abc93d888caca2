/*
 * Creates view models through the provider map that Dagger builds.
 */
package com.renlafen.vknotes.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates each ViewModel through the provider the map holds for its class.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A class with no entry in the map makes get return null, so calling get on it throws
        // NullPointerException. Each call runs the provider, so a new view model is made whenever
        // the ViewModelProvider has none stored for that class.
        return (T) creators.get(modelClass).get();
    }
}
