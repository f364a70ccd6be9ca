/*
 * Declares callbacks for a FileTransferTask: progress as two long values, and completion,
 * cancellation and failure, each with a Uri; failure also gets a string.
 */
package us.zoom.core.interfaces;

import android.net.Uri;

import us.zoom.core.model.FileTransferTask;

public interface FileTransferCallback {
  void onCancelled(FileTransferTask paramFileTransferTask, Uri paramUri);
  
  void onComplete(FileTransferTask paramFileTransferTask, Uri paramUri);
  
  void onFailed(FileTransferTask paramFileTransferTask, Uri paramUri, String paramString);
  
  void onProgress(FileTransferTask paramFileTransferTask, long paramLong1, long paramLong2);
}
