/*
 * Supplier whose get returns the result of AesCtrHmacStreamingKeyManager.b(), taking no arguments
 * and keeping no state.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class d implements TinkBugException.ThrowingSupplier {
  public d() {}

  @Override
  public final java.lang.Object get() {
    return AesCtrHmacStreamingKeyManager.b();
  }

  public d(int i) {}
}
