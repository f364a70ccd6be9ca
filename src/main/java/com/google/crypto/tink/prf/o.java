/*
 * Supplier whose get returns PredefinedPrfParameters.d(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class o implements TinkBugException.ThrowingSupplier {
  public o() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedPrfParameters.d();
  }

  public o(int i) {}
}
