/*
 * Exposes a certificate's details and lets the app trust it or cancel.
 */
package us.zoom.sdk;

public interface SSLCertVerificationHandler {
	void cancel();
	String getCertFingerprint();
	String getCertIssuedBy();
	String getCertIssuedTo();
	String getCertSerialNum();
	void trust();
}
