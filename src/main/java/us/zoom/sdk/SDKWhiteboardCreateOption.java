/*
 * Declares no constants, so null is the only value a variable of this type can hold.
 */
package us.zoom.sdk;

public enum SDKWhiteboardCreateOption {
}
