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
public final class ContactListKeySetFactory implements Factory {
  public ContactListKeySetFactory() {
  }

  public ContactListKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    // Boxes the primitive from getTrue into a Boolean to meet the untyped Factory contract.
    return getTrue();
  }

  public Boolean getTrueValue() {
    return Boolean.TRUE;
  }

  public static ContactListKeySetFactory create() {
    // Always returns the single INSTANCE from the nested holder, which the JVM initialises on
    // first access to that holder.
    return ContactListKeySetFactory.ContactListInstanceHolder.INSTANCE;
  }

  public static boolean getTrue() {
    return true;
  }

  public static final class ContactListInstanceHolder {
    /**
     * Built with the int constructor, whose argument is ignored.
     */
    public static final ContactListKeySetFactory INSTANCE = new ContactListKeySetFactory(0);
  }
}
