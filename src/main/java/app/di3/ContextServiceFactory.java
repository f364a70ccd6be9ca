/*
 * Dagger factory that builds a TabletDetector from the Context marked by the ApplicationContext
 * qualifier metadata. The component creates it through create() and keeps it. Each get() then
 * resolves the Context provider and passes the value to newInstance, which constructs the
 * detector.
 */
package app.di3;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ContextServiceFactory implements Factory<TabletDetector> {
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabletDetector get() {
    // The Context is resolved again on every call, and a new detector is constructed each time, so
    // no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static TabletDetector newInstance(Context context) {
    return new TabletDetector(context);
  }
}
