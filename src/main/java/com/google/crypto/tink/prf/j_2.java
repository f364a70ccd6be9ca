/*
 * Key creator that builds a key from supplied randomness. It casts the parameters to
 * HmacPrfParameters, then forwards them to HmacPrfKeyManager.createHmacKeyFromRandomness together
 * with the stream, ID requirement and secret key access, all unchanged.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class j_2 implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  public j_2() {}

  @Override
  public final Key createKeyFromRandomness(
      Parameters params, InputStream stream, Integer idRequirement, SecretKeyAccess access)
      throws GeneralSecurityException {
    // The cast is evaluated before the call, so parameters of another class throw
    // ClassCastException before any byte is read from the stream.
    return HmacPrfKeyManager.createHmacKeyFromRandomness(
        (HmacPrfParameters) params, stream, idRequirement, access);
  }

  public j_2(int i) {}
}
