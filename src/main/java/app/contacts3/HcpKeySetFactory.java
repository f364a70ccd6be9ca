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
public final class HcpKeySetFactory implements Factory {
  public HcpKeySetFactory() {
  }

  public HcpKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    // Boxes getTrue's primitive into a Boolean for the untyped Factory contract.
    return getTrue();
  }

  public Boolean getTrueValue() {
    return Boolean.TRUE;
  }

  public static HcpKeySetFactory create() {
    // Returns the one INSTANCE held by the nested holder class on every call.
    return HcpKeySetFactory.HcpInstanceHolder.INSTANCE;
  }

  public static boolean getTrue() {
    return true;
  }

  public static final class HcpInstanceHolder {
    public static final HcpKeySetFactory INSTANCE = new HcpKeySetFactory(0);
  }
}
