/*
 * Supplier whose get returns the result of HkdfPrfKeyManager.d(), with no state kept between
 * calls.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.TinkBugException;

public final class d implements TinkBugException.ThrowingSupplier {
  public d() {}

  @Override
  public final java.lang.Object get() {
    return HkdfPrfKeyManager.d();
  }

  public d(int i) {}
}
