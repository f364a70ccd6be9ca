/*
 * Dagger factory for the boolean qualified by HiltViewModelMap.KeySet, whose value is constant:
 * provide always returns true, and get and getBooleanObject both return it boxed. getInstance
 * hands out one shared instance, which the nested holder class creates on its first access.
 */
package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A creation functor for {@code boolean}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetBooleanFactory implements Factory {
  public KeySetBooleanFactory() {
  }

  public KeySetBooleanFactory(int i) {
  }

  public Boolean getBooleanObject() {
    return provide();
  }

  @Override
  public Object get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final KeySetBooleanFactory INSTANCE = new KeySetBooleanFactory(0);
  }

  public static KeySetBooleanFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }
}
