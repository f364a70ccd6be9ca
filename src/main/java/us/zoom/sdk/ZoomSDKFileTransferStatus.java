package us.zoom.sdk;

/**
 * Failed and Done are the two end states.
 */
public enum ZoomSDKFileTransferStatus {
	/**
	 * The initial status of file sending or receiving .
	 */
	FileTransferState_None,
	/**
	 * This file is waiting to be sent or received.
	 */
	FileTransferState_ReadyToTransfer,
	/**
	 * This file is sending or receiving.
	 */
	FileTransferState_Transfering,

	/**
	 * Failed to send or receive the file.
	 */
	FileTransferState_TransferFailed,
	/**
	 * Succeed to send or receive the file.
	 */
	FileTransferState_TransferDone,

}
