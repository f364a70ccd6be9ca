/*
 * Supplier whose get returns the result of AesCmacPrfKeyManager.a(), taking no arguments and
 * keeping no state between calls.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

public final class a_2 implements TinkBugException.ThrowingSupplier {
  public a_2() {}

  @Override
  public final java.lang.Object get() {
    return AesCmacPrfKeyManager.a();
  }

  public a_2(int i) {}
}
