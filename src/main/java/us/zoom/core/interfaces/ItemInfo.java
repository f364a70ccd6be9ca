/*
 * Declares the read-only fields of an item: type, title, subtitle, URL and background color.
 */
package us.zoom.core.interfaces;

import androidx.annotation.Nullable;

public interface ItemInfo {
  int getBgColor();
  
  @Nullable
  String getSubtitle();
  
  @Nullable
  String getTitle();
  
  int getType();
  
  @Nullable
  String getUrl();
}
