package us.zoom.sdk;

/**
 * Change callbacks for the whole list, one BO by ID, or unassigned users.
 */
public interface IBODataEvent {
	void onBOListInfoUpdated();
	void onBOInfoUpdated(String strBOID);
	void onUnAssignedUserUpdated();
}
