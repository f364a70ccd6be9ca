/*
 * Supplier whose get returns the result of AesCtrHmacStreamingKeyManager.c(), taking no arguments
 * and keeping no state between calls.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class c_2 implements TinkBugException.ThrowingSupplier {
  public c_2() {}

  @Override
  public final java.lang.Object get() {
    return AesCtrHmacStreamingKeyManager.c();
  }

  public c_2(int i) {}
}
