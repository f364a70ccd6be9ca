package us.zoom.sdk;

/**
 * Results of creator calls, each with the BO ID, plus pre-assign download status changes.
 */
public interface IBOCreatorEvent {
	void onBOCreateSuccess(String strBOID);
	void onCreateBOResponse(boolean success, String strBOID);
	void onRemoveBOResponse(boolean success, String strBOID);
	void onUpdateBONameResponse(boolean success, String strBOID);
	void onWebPreAssignBODataDownloadStatusChanged(PreAssignBODataStatus status);
}
