package us.zoom.libtools.lifecycle.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Base of the SDK's view models. Owners add it as a lifecycle observer
 * ({@code getLifecycle().addObserver(viewModel)}); it then gets onCreate/onDestroy with the owner.
 */
public abstract class ZmBaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    @NonNull
    public abstract String getTag();

    public void onCreate() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        onDestroy();
    }
}
