/*
 * Supplier whose get returns the result of HmacPrfKeyManager.b(), taking no arguments and keeping
 * no state.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

public final class h_2 implements TinkBugException.ThrowingSupplier {
  public h_2() {}

  @Override
  public final java.lang.Object get() {
    return HmacPrfKeyManager.b();
  }

  public h_2(int i) {}
}
