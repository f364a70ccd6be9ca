/*
 * Lets the app either ignore the prompt or return to the main session.
 */
package us.zoom.sdk;

public interface ReturnToMainSessionHandler {
	void ignore();
	boolean returnToMainSession();
}
