/*
 * Plain holder for a file transfer's rate, percentage, state and transferred size.
 */
package us.zoom.internal.jni.bean;

public class FileTransferInfo {
 public int bitsPerSecond;
 public int percentage;
 public int state;
 public int transferredSize;
}
