/*
 * Entry point in the fragment component through which an ExperienceRatingFragment gets its members
 * injected. HiltBottomSheetFragment casts its component to this type.
 */
package app.ui.wrappers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ExperienceRatingFragment.class)
@GeneratedEntryPoint
public interface FragmentInjector {
    void injectFragment(ExperienceRatingFragment unsafeCast);
}
