/*
 * Supplier whose get returns PredefinedPrfParameters.a(). Because get declares
 * GeneralSecurityException, a failure there reaches the caller as a checked exception.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class m_2 implements TinkBugException.ThrowingSupplier {
  public m_2() {}

  @Override
  public final java.lang.Object get() throws GeneralSecurityException {
    return PredefinedPrfParameters.a();
  }

  public m_2(int i) {}
}
