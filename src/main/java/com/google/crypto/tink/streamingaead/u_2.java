/*
 * Builds the primitive for a LegacyProtoKey by passing it to LegacyFullStreamingAead.create. A key
 * of another class throws ClassCastException. Because constructPrimitive declares
 * GeneralSecurityException, any such failure from create propagates to the caller unchanged.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead;

import java.security.GeneralSecurityException;

public final class u_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public u_2() {}

  @Override
  public final Object constructPrimitive(Key children)
      throws GeneralSecurityException {
    return LegacyFullStreamingAead.create((LegacyProtoKey) children);
  }

  public u_2(int i) {}
}
