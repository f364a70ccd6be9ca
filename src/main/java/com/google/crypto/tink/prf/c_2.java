/*
 * Key creator that casts the parameters to AesCmacPrfParameters and passes them to
 * AesCmacPrfKeyManager.b along with the unchanged ID requirement. Parameters of another class
 * throw ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class c_2 implements KeyCreator {
  public c_2() {}

  @Override
  public final Key createKey(Parameters params, java.lang.Integer idRequirement) {
    return AesCmacPrfKeyManager.b(
        (AesCmacPrfParameters) params, idRequirement);
  }

  public c_2(int i) {}
}
