package us.zoom.uicommon.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A data source tied to a screen (its lifecycle owner, usually the activity): it hands the owner
 * out while the owner lives and lets go of it when the owner is destroyed, so a data source kept
 * by a view model never holds a dead activity.
 */
public class BaseLifecycleDataSource<T extends LifecycleOwner> implements DefaultLifecycleObserver {

    @Nullable
    protected T owner;

    public BaseLifecycleDataSource(@Nullable T owner) {
        bindOwner(owner);
    }

    /** Follows a new owner (a recreated activity); the previous one is no longer observed. */
    public void bindOwner(@Nullable T newOwner) {
        if (owner == newOwner) {
            return;
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        owner = newOwner;
        if (newOwner != null) {
            newOwner.getLifecycle().addObserver(this);
        }
    }

    public void attachActivity(@Nullable T activity) {
        bindOwner(activity);
    }

    /** The owner while it is alive, else null. */
    @Nullable
    public T getDataSourceActivity() {
        return owner;
    }

    /** Same as getDataSourceActivity, for callers that use the owner as their context. */
    @Nullable
    public T getCtx() {
        return owner;
    }

    /** Same as getDataSourceActivity, for callers that pass the owner on as a lifecycle owner. */
    @Nullable
    public T getLifecycleOwner() {
        return owner;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == owner) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            owner = null;
        }
    }
}
