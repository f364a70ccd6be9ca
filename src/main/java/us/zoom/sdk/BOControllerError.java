/*
 * No constants, so IBOAdminEvent.onStartBOError can only receive null.
 */
package us.zoom.sdk;

public enum BOControllerError {
}
