/*
 * Produces a PermissionsStore from an application Context by delegating to PermissionsModule's
 * providePermissionsStore. get() resolves the Context from its provider on each call and passes it
 * through the static provideService, which callers can also use directly.
 */
package app.prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<PermissionsStore> {
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsStore get() {
    return provideService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static PermissionsStore provideService(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than handing null to the graph.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.providePermissionsStore(context));
  }
}
