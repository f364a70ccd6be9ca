/*
 * Declares start, stop and destroy lifecycle callbacks for an emoji loader.
 */
package us.zoom.core.interfaces.emoji;

public interface EmojiLoader {
  void onDestroy();
  
  void onStart();
  
  void onStop();
}
