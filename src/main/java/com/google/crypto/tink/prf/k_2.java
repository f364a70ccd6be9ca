/*
 * Supplier whose get returns the result of HmacPrfKeyManager.a(), taking no arguments and keeping
 * no state.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

public final class k_2 implements TinkBugException.ThrowingSupplier {
  public k_2() {}

  @Override
  public final java.lang.Object get() {
    return HmacPrfKeyManager.a();
  }

  public k_2(int i) {}
}
