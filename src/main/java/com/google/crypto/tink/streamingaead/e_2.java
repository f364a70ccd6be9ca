/*
 * Key creator that casts the parameters to AesCtrHmacStreamingParameters and passes them to
 * AesCtrHmacStreamingKeyManager.e with the ID requirement unchanged. Parameters of another class
 * throw ClassCastException.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class e_2 implements KeyCreator {
  public e_2() {}

  @Override
  public final Key createKey(Parameters params, java.lang.Integer idRequirement) {
    return AesCtrHmacStreamingKeyManager.e(
        (AesCtrHmacStreamingParameters) params, idRequirement);
  }

  public e_2(int i) {}
}
