package us.zoom.core.model;

/**
 * One file upload or download, as reported to a FileTransferCallback.
 */
public class FileTransferTask {
}
