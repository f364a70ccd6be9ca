/*
 * Supplier whose get returns PredefinedStreamingAeadParameters.f(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class s implements TinkBugException.ThrowingSupplier {
  public s() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedStreamingAeadParameters.f();
  }

  public s(int i) {}
}
