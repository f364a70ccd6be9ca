package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Looks up a meeting screen's view model by its class name, in the screen's own view model store
 * (made there on first use).
 */
public class ViewModelRegistry {
    private static final ViewModelRegistry instance = new ViewModelRegistry();

    @NonNull
    public static ViewModelRegistry getInstance() {
        return instance;
    }

    /** Null without an owner, or when the name is no view model class. */
    @Nullable
    @SuppressWarnings("unchecked")
    public ViewModel getModel(@Nullable ViewModelStoreOwner owner, @NonNull String className) {
        if (owner == null) {
            return null;
        }
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (!ViewModel.class.isAssignableFrom(clazz)) {
            return null;
        }
        return new ViewModelProvider(owner).get(className, (Class<ViewModel>) clazz);
    }
}
