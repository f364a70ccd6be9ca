/*
 * Mutable value holder for one button's display state: three strings (image id, description, room
 * name), an alpha value and three flags for enabled, visible and processing. Callers either fill
 * every field through the full constructor or start from the empty one and use the setters. No
 * field is checked or derived from another.
 */
package us.zoom.zspaces.model;

import androidx.annotation.NonNull;

public class ZMPairButtonRes {

  private String imageId;
  private String descriptionRes;
  private String roomName;
  /**
   * Defaults (alpha 0, all flags false) apply only when the no-argument constructor is used.
   */
  private int alpha = 0;
  private boolean isEnabled = false;
  private boolean isVisible = false;
  private boolean isProcessing = false;

  /**
   * Leaves the three strings null until their setters run.
   */
  public ZMPairButtonRes() {}

  public ZMPairButtonRes(String imageId, String descriptionRes, String roomName,
      int alpha, boolean isEnabled, boolean isVisible, boolean isProcessing) {
    this.imageId = imageId;
    this.descriptionRes = descriptionRes;
    this.roomName = roomName;
    this.alpha = alpha;
    this.isEnabled = isEnabled;
    this.isVisible = isVisible;
    this.isProcessing = isProcessing;
  }

  public int getAlpha() {
    return alpha;
  }

  public String getDescriptionRes() {
    return descriptionRes;
  }

  public String getImageId() {
    return imageId;
  }

  public String getRoomName() {
    return roomName;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public boolean isProcessing() {
    return isProcessing;
  }

  public boolean isVisible() {
    return isVisible;
  }

  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  public void setDescriptionRes(String descriptionRes) {
    this.descriptionRes = descriptionRes;
  }

  public void setEnabled(boolean enabled) {
    isEnabled = enabled;
  }

  public void setImageId(String imageId) {
    this.imageId = imageId;
  }

  public void setProcessing(boolean processing) {
    isProcessing = processing;
  }

  public void setRoomName(String roomName) {
    this.roomName = roomName;
  }

  public void setVisible(boolean visible) {
    isVisible = visible;
  }

  @NonNull
  @Override
  public String toString() {
    // Strings are wrapped in single quotes and null fields print as 'null', so log output shows an
    // empty value apart from a missing one.
    return "ZMPairButtonRes{" +
        "imageId='" + imageId + '\'' +
        ", descriptionRes='" + descriptionRes + '\'' +
        ", roomName='" + roomName + '\'' +
        ", alpha=" + alpha +
        ", isEnabled=" + isEnabled +
        ", isVisible=" + isVisible +
        ", isProcessing=" + isProcessing +
        '}';
  }
}
