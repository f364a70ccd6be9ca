/*
 * Supplies the constant true for Hilt's key-set entry, via get, getValue and the static keySet
 * alike. create always returns the single instance in InstanceHolder, which is built lazily when
 * that class is first touched.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ChatListKeyFactory implements Factory {
  public ChatListKeyFactory() {
  }

  /**
   * Its argument is ignored.
   */
  public ChatListKeyFactory(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static ChatListKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySet() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ChatListKeyFactory INSTANCE = new ChatListKeyFactory(0);
  }
}
