/*
 * Declares callbacks for an added EmojiData and for an updated EmojiRange.
 */
package us.zoom.core.interfaces.emoji;

import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.data.emoji.EmojiRange;

public interface EmojiDataListener {
  void onEmojiAdded(EmojiData paramEmojiData);
  
  void onEmojiUpdated(EmojiRange paramEmojiRange);
}
