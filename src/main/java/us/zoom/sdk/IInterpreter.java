package us.zoom.sdk;

/**
 * One interpreter: user ID, two language IDs and availability.
 */
public interface IInterpreter {
	int getLanguageID1();
	int getLanguageID2();
	boolean isAvailable();
	long getUserID();
}
