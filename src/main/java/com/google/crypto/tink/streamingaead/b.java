/*
 * Supplier whose get returns the result of AesCtrHmacStreamingKeyManager.a(), taking no arguments
 * and keeping no state.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class b implements TinkBugException.ThrowingSupplier {
  public b() {}

  @Override
  public final java.lang.Object get() {
    return AesCtrHmacStreamingKeyManager.a();
  }

  public b(int i) {}
}
