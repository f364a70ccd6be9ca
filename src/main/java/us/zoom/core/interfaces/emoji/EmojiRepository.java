/*
 * Declares an emoji store: init, replacing its list with setEmojis, lookup by name, search by a
 * nullable query, a size and a non-null default category.
 */
package us.zoom.core.interfaces.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;

public interface EmojiRepository {
  @Nullable
  EmojiData findByName(String paramString);
  
  @NonNull
  EmojiCategory getDefault();
  
  void init();
  
  /**
   * Both runOn methods take a Runnable rather than returning a value, so callers pass work in
   * instead of polling.
   */
  void runOnLoaded(@NonNull Runnable paramRunnable);
  
  void runOnUpdated(@NonNull Runnable paramRunnable);
  
  void setEmojis(@NonNull List<EmojiData> paramList);
  
  @NonNull
  List<EmojiData> search(@Nullable String paramString);
  
  int size();
}
