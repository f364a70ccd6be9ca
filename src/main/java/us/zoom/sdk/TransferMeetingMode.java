/*
 * Mode values returned by ITransferMeetingHandler.getTransferMeetingMode: none, transfer or
 * companion.
 */
package us.zoom.sdk;

public enum TransferMeetingMode {

    TransferMeetingMode_NONE,

    TransferMeetingMode_TRANSFER,


    TransferMeetingMode_COMPANION
}
