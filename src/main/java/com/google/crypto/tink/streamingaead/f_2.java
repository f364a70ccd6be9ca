/*
 * Supplier whose get returns the result of AesGcmHkdfStreamingKeyManager.b(), taking no arguments
 * and keeping no state between calls.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class f_2 implements TinkBugException.ThrowingSupplier {
  public f_2() {}

  @Override
  public final java.lang.Object get() {
    return AesGcmHkdfStreamingKeyManager.b();
  }

  public f_2(int i) {}
}
