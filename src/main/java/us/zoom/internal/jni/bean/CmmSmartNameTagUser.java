/*
 * Pairs a numeric tag ID with a display name for one name-tag user.
 */
package us.zoom.internal.jni.bean;

public class CmmSmartNameTagUser {
 public int tagID;
 public String displayName;
 public CmmSmartNameTagUser(int tagID, String displayName) {
  this.tagID = tagID;
  this.displayName = displayName;
 }
}
