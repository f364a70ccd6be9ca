/*
 * Key creator that casts the parameters to AesGcmHkdfStreamingParameters and passes them to
 * AesGcmHkdfStreamingKeyManager.a with the ID requirement unchanged. Parameters of another class
 * throw ClassCastException.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class h_2 implements KeyCreator {
  public h_2() {}

  @Override
  public final Key createKey(Parameters params, java.lang.Integer idRequirement) {
    return AesGcmHkdfStreamingKeyManager.a(
        (AesGcmHkdfStreamingParameters) params, idRequirement);
  }

  public h_2(int i) {}
}
