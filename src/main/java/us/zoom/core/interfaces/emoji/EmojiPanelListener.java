/*
 * Declares panel callbacks for show, hide, refresh, clear and search with a non-null query, plus
 * an int count.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.NonNull;

public interface EmojiPanelListener {
  int getCount();
  
  void onClear();
  
  void onHide();
  
  void onRefresh();
  
  void onSearch(@NonNull String paramString);
  
  void onShow();
}
