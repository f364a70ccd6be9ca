package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class r implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public r() {}

  @Override
  public final Object constructPrimitive(Key children) {
    return PrfConfigurationV0.b((LegacyProtoKey) children);
  }

  public r(int i) {}
}
