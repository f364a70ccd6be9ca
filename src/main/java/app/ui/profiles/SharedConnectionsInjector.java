package app.ui.profiles;

/**
 * An object to inject entry points into SharedConnectionsFragment.
 *
 * Application code shouldn't use this type directly.
 */
@dagger.hilt.InstallIn(value = {dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint()
public abstract interface SharedConnectionsInjector {
    
    // Hilt fills the fragment's injected members through this; it is installed in the fragment
    // component, so it runs per fragment.
    public abstract void inject(com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment fragment);
}
