/*
 * Casts the given key to LegacyProtoKey and returns what StreamingAeadConfigurationV0.a builds
 * from it. This method declares no checked exception, and a key of any other class throws
 * ClassCastException.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class t_2
    implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public t_2() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return StreamingAeadConfigurationV0.a((LegacyProtoKey) children);
  }

  public t_2(int i) {}
}
