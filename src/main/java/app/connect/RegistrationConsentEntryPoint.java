package app.connect;

import com.velmeria.myveeva.shared.ui.search.SearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent; the component implements it so SearchFragment,
 * the one fragment of the component without another injector, receives its fields.
 */
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationConsentEntryPoint {
  void injectSearchFragment(SearchFragment searchFragment);
}
