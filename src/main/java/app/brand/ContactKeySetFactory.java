/*
 * Supplies the constant true that marks BrandViewModel in Hilt's view model key set. Every
 * accessor returns true, and create() hands out one shared instance.
 */
package app.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactKeySetFactory implements Factory {
  public ContactKeySetFactory() {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean boxedValue() {
    return Boolean.TRUE;
  }

  public static ContactKeySetFactory create() {
    // The holder class is initialized on first access, so class loading creates the single
    // instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  // Takes an unused int and leaves the object empty, like the no-argument constructor.
  public ContactKeySetFactory(int i) {
  }

  public static final class InstanceHolder {
    public static final ContactKeySetFactory INSTANCE = new ContactKeySetFactory();
  }
}
