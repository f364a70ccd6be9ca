package app.brarelix;

import com.velmeria.myveeva.shared.ui.brands.BrareLixFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-scoped entry point. BaseConfigFragment casts its component to this type to inject
 * BrareLixFragment.
 */
@OriginatingElement(
        topLevelClass = BrareLixFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrareLixEntryPoint {
    void injectBrareLix(BrareLixFragment fragment);
}
