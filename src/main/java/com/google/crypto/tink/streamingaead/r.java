package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class r implements TinkBugException.ThrowingSupplier {
  public r() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedStreamingAeadParameters.b();
  }

  public r(int i) {}
}
