/*
 * Ties each registered listener to a LifecycleOwner through an observer that removes the listener
 * on destroy, so callers do not need to unregister. Both notify methods loop over a snapshot copy,
 * so a listener that is added or removed during a callback does not disturb the loop in progress.
 * clear drops every listener at once.
 */
package us.zoom.switchscene.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.MainInsideSceneUiStatusChangedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * Keeps scene listeners for as long as their lifecycle owner lives: each listener is dropped when
 * its owner is destroyed, or when the manager is cleared.
 */
public class SceneSwitchedListenerManager {
    @NonNull
    private final List<SceneSwitchedListener> listeners = new ArrayList<>();

    public void registerListener(@NonNull LifecycleOwner lifecycleOwner,
            @NonNull SceneSwitchedListener listener) {
        // An owner that is already destroyed would never fire onDestroy, so its listener is
        // refused. A listener that is already present is not added again and gets no second
        // observer.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // The observer removes itself along with the listener, so the lifecycle keeps no reference
        // to it afterwards.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                listeners.remove(listener);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void notifySceneSwitched(@NonNull PrincipleScene principleScene,
            @NonNull InsideScene insideScene) {
        // The copy prevents a ConcurrentModificationException when a callback registers a listener
        // or triggers a removal.
        for (SceneSwitchedListener listener : new ArrayList<>(listeners)) {
            listener.onSceneChanged(principleScene, insideScene);
        }
    }

    public void notifyMainInsideSceneUiStatusChanged(@NonNull MainInsideScene insideScene,
            @NonNull MainInsideSceneUiStatusChangedReason reason) {
        for (SceneSwitchedListener listener : new ArrayList<>(listeners)) {
            listener.onMainInsideSceneUiStatusChanged(insideScene, reason);
        }
    }

    public void clear() {
        // Observers stay attached to their lifecycles. On destroy they remove a listener that is
        // already gone, and List.remove then just returns false.
        listeners.clear();
    }
}
