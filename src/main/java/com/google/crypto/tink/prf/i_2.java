/*
 * Key creator that casts the parameters to HmacPrfParameters and hands them to HmacPrfKeyManager.c
 * with the ID requirement unchanged. Parameters of another class throw ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class i_2 implements KeyCreator {
  public i_2() {}

  @Override
  public final Key createKey(Parameters params, java.lang.Integer idRequirement) {
    return HmacPrfKeyManager.c(
        (HmacPrfParameters) params, idRequirement);
  }

  public i_2(int i) {}
}
