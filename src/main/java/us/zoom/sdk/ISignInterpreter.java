package us.zoom.sdk;

/**
 * Unlike IInterpreter, the language ID here is a string.
 */
public interface ISignInterpreter {
	long getUserID();
	String getSignLanguageID();
	boolean isAvailable();
}
