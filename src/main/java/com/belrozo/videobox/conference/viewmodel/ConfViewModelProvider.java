package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide provider of the conference view-model side: holds the UI command handlers, keyed by
 * the name the caller registers under (a later add with the same key replaces the earlier one).
 */
public class ConfViewModelProvider {
    @NonNull
    private static final ConfViewModelProvider instance = new ConfViewModelProvider();

    @NonNull
    private final Map<String, UICommandHandler> uiCommandHandlers = new LinkedHashMap<>();

    @NonNull
    public static ConfViewModelProvider getInstance() {
        return instance;
    }

    public synchronized void addUICommandHandler(@NonNull String key, @NonNull UICommandHandler handler) {
        uiCommandHandlers.put(key, handler);
    }

    public synchronized void removeUICommandHandler(@NonNull String key) {
        uiCommandHandlers.remove(key);
    }

    /**
     * The view model of the given class name scoped to the activity, created on first use; null
     * without an activity or when the name is not a view model class.
     */
    @Nullable
    public ZmBaseConfViewModel getConfViewModel(@Nullable FragmentActivity activity) {
        return (ZmBaseConfViewModel) getViewModel(activity, ZmBaseConfViewModel.class.getName());
    }

    /**
     * The part of the activity's conference view model of the given class name (see
     * ZmBaseConfViewModel.getConfModel); null without an activity.
     */
    @Nullable
    public ConfBaseModel getConfModel(@Nullable FragmentActivity activity, @NonNull String className) {
        ZmBaseConfViewModel viewModel = getConfViewModel(activity);
        return viewModel == null ? null : viewModel.getConfModel(className);
    }

    @Nullable
    public ViewModel getViewModel(@Nullable FragmentActivity activity, @NonNull String className) {
        if (activity == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            if (!ViewModel.class.isAssignableFrom(cls)) {
                return null;
            }
            return new ViewModelProvider(activity).get(cls.asSubclass(ViewModel.class));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
