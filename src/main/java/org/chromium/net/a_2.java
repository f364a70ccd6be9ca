/*
 * Carries an integer status, a completion flag and a certificate chain, and can hand the chain
 * back as DER-encoded byte arrays.
 */
package org.chromium.net;

import androidx.annotation.NonNull;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
  private final boolean b;
  @NonNull private final List<X509Certificate> c;
  private final int a;

  public a_2(
      int status, boolean complete, List<X509Certificate> certificates) {
    this.a = status;
    this.b = complete;
    // Copying the list keeps later changes to the caller's list out of this object.
    this.c = new ArrayList<>(certificates);
  }

  public a_2(int status) {
    this.a = status;
    this.b = false;
    // The status-only form reports the result as incomplete with no certificates, so a() then
    // returns an empty array.
    this.c = Collections.emptyList();
  }

  // DER encodings of the certificates, or an empty array if any of them fails to encode.
  public byte[][] a() {
    byte[][] encodedCerts = new byte[c.size()][];
    try {
      for (int i = 0; i < c.size(); i++) {
        encodedCerts[i] = c.get(i).getEncoded();
      }
    } catch (CertificateEncodingException e) {
      return new byte[][] {};
    }

    return encodedCerts;
  }

  public int b() {
    return a;
  }

  public boolean c() {
    return b;
  }
}
