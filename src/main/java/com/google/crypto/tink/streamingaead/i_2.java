/*
 * Key creator that builds a key from supplied randomness. It casts the parameters to
 * AesGcmHkdfStreamingParameters, then forwards them to
 * AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness together with the
 * stream, ID requirement and secret key access, all unchanged.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class i_2 implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  public i_2() {}

  @Override
  public final Key createKeyFromRandomness(
      Parameters params, InputStream stream, Integer idRequirement, SecretKeyAccess access)
      throws GeneralSecurityException {
    // The cast is evaluated before the call, so parameters of any other class throw
    // ClassCastException before anything is read from the stream.
    return AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness(
        (AesGcmHkdfStreamingParameters) params, stream, idRequirement,
            access);
  }

  public i_2(int i) {}
}
