/*
 * Supplier whose get returns PredefinedStreamingAeadParameters.g(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class o implements TinkBugException.ThrowingSupplier {
  public o() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedStreamingAeadParameters.g();
  }

  public o(int i) {}
}
