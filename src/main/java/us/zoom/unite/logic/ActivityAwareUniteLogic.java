/*
 * Base UI whose dismiss passes the fragment to a FragmentDismisser, choosing the dismiss mode by
 * whether the fragment's host activity is a SimpleActivity.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

public abstract class ActivityAwareUniteLogic<F extends Fragment> extends BaseUniteUi<F> {

    public ActivityAwareUniteLogic(@NonNull F fragment) {
        super(fragment);
    }

    public ActivityAwareUniteLogic(@NonNull F fragment, @NonNull Builder<F> builder) {
        super(fragment, builder);
    }

    @Override
    public void dismiss() {
        // A fragment with no activity gives null here, so instanceof is false and the
        // non-SimpleActivity mode is used.
        FragmentDismisser<F> dismisser = new FragmentDismisser<>(fragment.getActivity() instanceof SimpleActivity);
        dismisser.dismissFragment(fragment);
    }
}
