/*
 * Keeps two targets of independent types through weak references, so holding them does not keep
 * them alive. Each getter returns null when its target was never set, was cleared, or has been
 * collected.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import us.zoom.libtools.utils.ErrorReporter;

public class WeakTargetHolder<T, V> {

    @Nullable
    private WeakReference<T> target;

    @Nullable
    private WeakReference<V> secondaryTarget;

    public void setTarget(@Nullable T target) {
        // A null argument is reported and ignored, and the previous target stays in place.
        if (target == null) {
            ErrorReporter.logNullPointer("setTarget");
            return;
        }

        if (this.target == null) {
            this.target = new WeakReference<>(target);
        } else {
            // The old reference is cleared before being replaced, so anything still holding it
            // also sees null.
            this.target.clear();
            this.target = new WeakReference<>(target);
        }
    }

    public void setSecondaryTarget(@Nullable V targetV) {
        if (targetV == null) {
            ErrorReporter.logNullPointer("setTargetV");
            return;
        }

        if (secondaryTarget == null) {
            secondaryTarget = new WeakReference<>(targetV);
        } else {
            secondaryTarget.clear();
            secondaryTarget = new WeakReference<>(targetV);
        }
    }

    @Nullable
    public V getSecondaryTarget() {
        return secondaryTarget == null ? null : secondaryTarget.get();
    }

    @Nullable
    public T getTarget() {
        return target == null ? null : target.get();
    }

    /**
     * The referents are cleared but the reference objects are kept, so both getters return null
     * until a new target is set.
     */
    public void clearTargets() {
        if (target != null) {
            target.clear();
        }

        if (secondaryTarget != null) {
            secondaryTarget.clear();
        }
    }
}
