/*
 * Key creator that casts the parameters to HkdfPrfParameters and hands them to HkdfPrfKeyManager.a
 * with the ID requirement unchanged. Parameters of another class throw ClassCastException.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class g_2 implements KeyCreator {
  public g_2() {}

  @Override
  public final Key createKey(Parameters params, java.lang.Integer idRequirement) {
    return HkdfPrfKeyManager.a(
        (HkdfPrfParameters) params, idRequirement);
  }

  public g_2(int i) {}
}
