/*
 * Supplier whose get returns the result of AesGcmHkdfStreamingKeyManager.d(), taking no arguments
 * and keeping no state between calls.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class g_2 implements TinkBugException.ThrowingSupplier {
  public g_2() {}

  @Override
  public final java.lang.Object get() {
    return AesGcmHkdfStreamingKeyManager.d();
  }

  public g_2(int i) {}
}
