/*
 * Supplies HomeConfig objects, each a new EngageAppConfig, through a raw Factory whose get()
 * returns Object. getEntry returns the same value with the HomeConfig type kept.
 */
package app.engage;

import app.config2.HomeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidedEntryFactory implements Factory {
  public ProvidedEntryFactory() {}

  @Override
  public Object get() {
    return provideEntry();
  }

  public HomeConfig getEntry() {
    return provideEntry();
  }

  public static ProvidedEntryFactory getInstance() {
    // The factory instance is shared, but every provideEntry call still builds a new config.
    return ProvidedEntryFactory.InstanceHolder.INSTANCE;
  }

  public static HomeConfig provideEntry() {
    return Preconditions.checkNotNullFromProvides(new EngageAppConfig(0));
  }

  public ProvidedEntryFactory(int i) {}

  /**
   * INSTANCE is created when this holder class is first initialized, which getInstance triggers on
   * first use.
   */
  public static final class InstanceHolder {
    public static final ProvidedEntryFactory INSTANCE = new ProvidedEntryFactory(0);
  }
}
