/*
 * Declares an emoji catalog with init and refresh calls, plus a current EmojiCategory and a list
 * of names, both of which may be null.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;

public interface EmojiCatalog {
  @Nullable
  EmojiCategory getCurrent();
  
  @Nullable
  List<String> getNames();
  
  void init();
  
  void refresh();
}
