/*
 * Supplier whose get returns PredefinedStreamingAeadParameters.d(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class l_2 implements TinkBugException.ThrowingSupplier {
  public l_2() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedStreamingAeadParameters.d();
  }

  public l_2(int i) {}
}
