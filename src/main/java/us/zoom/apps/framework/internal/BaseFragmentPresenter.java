/*
 * Abstract presenter base for a fragment that only forwards its constructors to
 * ActivityAwareUniteLogic, given either the fragment alone or the fragment with a UI builder.
 */
package us.zoom.apps.framework.internal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.unite.logic.ActivityAwareUniteLogic;
import us.zoom.unite.logic.BaseUniteUi;

public abstract class BaseFragmentPresenter<F extends Fragment> extends ActivityAwareUniteLogic<F> {
    public BaseFragmentPresenter(@NonNull F f) {
        super(f);
    }

    public BaseFragmentPresenter(@NonNull F f, @NonNull BaseUniteUi.Builder<F> builder) {
        super(f, builder);
    }
}
