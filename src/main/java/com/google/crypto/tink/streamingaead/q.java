/*
 * Supplier whose get returns PredefinedStreamingAeadParameters.a(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class q implements TinkBugException.ThrowingSupplier {
  public q() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedStreamingAeadParameters.a();
  }

  public q(int i) {}
}
