/*
 * Declares a search state driven by setQuery or setQueryWithFilter, plus a clear call. Its results
 * and selected category are read back and may be null.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;

public interface EmojiSearchHandler {
  void clear();
  
  @Nullable
  EmojiCategory getSelected();
  
  @Nullable
  List<String> getResults();
  
  void setQuery(@Nullable String paramString);
  
  void setQueryWithFilter(@Nullable String paramString, boolean paramBoolean);
}
