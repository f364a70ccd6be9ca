/*
 * Lets Java callers run a callback through the Kotlin helper runSafeTransaction for one
 * FragmentManager, adapting the callback to Kotlin's Function1 lambda type.
 */
package us.zoom.libtools.fragmentmanager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentManagerWrapper {
    @NonNull
    private final FragmentManager fragmentManager;

    public FragmentManagerWrapper(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public interface FragmentCallback {
        void onFragmentEvent(@NonNull SafeTransaction event);
    }

    public void registerCallback(@NonNull FragmentCallback callback) {
        // The adapter hands the SafeTransaction supplied by runSafeTransaction to the callback and
        // returns Unit.INSTANCE, which a Unit-returning Kotlin lambda must give back.
        SafeTransactionKt.runSafeTransaction(fragmentManager, 1, new Function1<SafeTransaction, Unit>() {
            @NonNull
            @Override
            public Unit invoke(SafeTransaction transaction) {
                callback.onFragmentEvent(transaction);
                return Unit.INSTANCE;
            }
        });
    }
}
