/*
 * Delegates cancel to CancellationHandle.Companion.noOpCancel. The class holds no fields, so any
 * instance behaves like any other.
 */
package androidx.compose.runtime;

public final class CancellationHandleImpl implements CancellationHandle {
    public CancellationHandleImpl() {
    }

    @Override
    public final void cancel() {
        CancellationHandle.Companion.noOpCancel();
    }

    public CancellationHandleImpl(int i) {
    }
}
