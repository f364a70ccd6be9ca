/*
 * Supplies the constant true for a Hilt view-model key-set entry, through one shared factory
 * instance.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ContactsViewModelKeySetFactory implements Factory {
  public ContactsViewModelKeySetFactory() {
  }

  public ContactsViewModelKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    // Boxes the primitive from getTrue into a Boolean, as the untyped Factory interface requires.
    return getTrue();
  }

  public Boolean getTrueValue() {
    return Boolean.TRUE;
  }

  public static ContactsViewModelKeySetFactory create() {
    // Always hands back the holder's single INSTANCE, which is initialised lazily when the holder
    // is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean getTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ContactsViewModelKeySetFactory INSTANCE = new ContactsViewModelKeySetFactory(0);
  }
}
