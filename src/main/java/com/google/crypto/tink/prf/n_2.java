/*
 * Supplier whose get returns PredefinedPrfParameters.b(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class n_2 implements TinkBugException.ThrowingSupplier {
  public n_2() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedPrfParameters.b();
  }

  public n_2(int i) {}
}
