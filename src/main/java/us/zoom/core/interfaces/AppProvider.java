/*
 * Declares the app-level hooks that shared code calls: icon creation for an ItemInfo, decoding a
 * byte array into an object, the version string, nav privacy items, names and types, and several
 * boolean state checks.
 */
package us.zoom.core.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppProvider {
  @Nullable
  Drawable createIcon(int paramInt, @NonNull ItemInfo paramItemInfo);
  
  /**
   * Both the input and the result may be null, so callers must check the decoded object before
   * use.
   */
  @Nullable
  Object decodeObject(@Nullable byte[] paramArrayOfbyte);
  
  @NonNull
  String getAppVersion();
  
  @Nullable
  String[] getNavPrivacyItems();
  
  @NonNull
  String getNavPrivacyName(int paramInt, boolean paramBoolean);
  
  @NonNull
  Class<?> getNavPrivacyType(int paramInt);
  
  boolean hasZoomMessenger();
  
  boolean isFilterTWEmojiEnabled();
  
  boolean isLogined();
  
  boolean isMainBoardInitialized();
  
  boolean isReady();
}
