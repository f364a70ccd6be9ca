/*
 * Dagger factory for UpgradeHandler, which needs no dependencies, so create hands every caller one
 * shared factory. get builds a new handler on every call; this class caches no handler itself.
 */
package upgrade.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class UpgradeHandlerFactory implements Factory<UpgradeHandler> {
  public UpgradeHandlerFactory() {}

  public UpgradeHandlerFactory(int i) {}

  @Override
  public UpgradeHandler get() {
    return newInstance();
  }

  public UpgradeHandler createHandler() {
    return new UpgradeHandler();
  }

  public static UpgradeHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeHandler newInstance() {
    return new UpgradeHandler();
  }

  // Holder idiom: INSTANCE is built when the holder class is first loaded, which here happens on
  // the first create call.
  public static final class InstanceHolder {
    public static final UpgradeHandlerFactory INSTANCE = new UpgradeHandlerFactory();
  }
}
