/*
 * Describes a conference screen scene as a pair: a top-level scene type and a payload object whose
 * own sub-type number picks the variant. A static table maps page positions to scene types.
 * initSceneTypeMap fills it, and getSceneUIInfo and getKeyForSceneType read it. getSceneUIInfo and
 * restoreSceneUIInfo first ask getSpecialMainSceneUIInfo for a main scene that the current
 * conference state forces, then fall back to the page's own type or to a saved scene. Call
 * initSceneTypeMap before these lookups: with an empty table, every position maps to the main type
 * and every key lookup returns -1.
 */
package com.belrozo.videobox.conference.viewmodel.model.scene;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.ConfShareHelper;
import us.zoom.proguard.ConfLiveHelper;
import us.zoom.proguard.ConfSceneHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public class ZmSceneUIInfo<T> {

  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
  public @interface ZmSceneUIType {

  }

  public static final int TYPE_DRIVE = 1;
  public static final int TYPE_MAIN = 2;
  public static final int TYPE_SIGN_LANGUAGE = 3;
  public static final int TYPE_GALLERY = 4;
  public static final int TYPE_GALLERY_ALT = 4;

  // Maps a main page position to its scene UI type.
  @NonNull
  private static SparseIntArray sceneTypeMap = new SparseIntArray();

  @ZmSceneUIType
  private final int sceneType;
  @Nullable
  private T data;

  /**
   * The payload is kept as given and may be null. The payload-based checks below then return
   * false, and getViewType returns 0.
   */
  public ZmSceneUIInfo(@ZmSceneUIType int sceneType, @Nullable T data) {
    this.sceneType = sceneType;
    this.data = data;
  }

  @NonNull
  public static ZmSceneUIInfo getGalleryViewSceneUIInfo(int viewMode) {
    if (viewMode == 3) {
      return new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(4, null));
    } else if (viewMode == 2) {
      return new ZmSceneUIInfo<>(TYPE_GALLERY,
          new ZmGallerySceneUIInfo<>(2, null));
    } else if (viewMode == 1) {
      return new ZmSceneUIInfo<>(TYPE_GALLERY,
          new ZmGallerySceneUIInfo<>(1, null));
    }

    ErrorReporter.report("getGalleryViewSceneUIInfo galleryViewMode is NONE_GALLERY_VIEW");
    return new ZmSceneUIInfo<>(TYPE_GALLERY,
        new ZmGallerySceneUIInfo<>(1, null));
  }

  /**
   * Returns an index, not a key, or -1 if the type is absent. Keys are put in as a run starting at
   * 0, and SparseIntArray keeps keys sorted, so the index equals the page position. With sign
   * language enabled, TYPE_GALLERY gives 3.
   */
  public static int getKeyForSceneType(@ZmSceneUIType int sceneUIType) {
    return sceneTypeMap.indexOfValue(sceneUIType);
  }

  @NonNull
  public static ZmSceneUIInfo getSceneUIInfo(@IntRange(from = 0) int mainPagePos) {
    // Positions missing from the table, including every position before initSceneTypeMap runs,
    // default to the main type.
    int type = sceneTypeMap.get(mainPagePos, ZmSceneUIInfo.TYPE_MAIN);
    ZmSceneUIInfo<?> ret;
    ZMLog.d("ZmSceneUIInfo", "getSceneUIInfo mainPagePo "
            + "= %d sceneUIType=%d",
        mainPagePos, type);
    if (type == ZmSceneUIInfo.TYPE_DRIVE) {
      ret = new ZmSceneUIInfo<>(ZmSceneUIInfo.TYPE_DRIVE, null);
    } else if (type == ZmSceneUIInfo.TYPE_MAIN) {
      // A forced main scene from getSpecialMainSceneUIInfo takes precedence. Only when none
      // applies does the layout flag choose sub-type 5 or 1.
      ret = getSpecialMainSceneUIInfo();
      if (ret == null) {
        ret = new ZmSceneUIInfo<>(ZmSceneUIInfo.TYPE_MAIN,
            new ZmMainSceneUIInfo<>(ConfSceneHelper.isAlternateSceneLayout()
                ? 5
                : 1, null));
      }
    } else if (type == ZmSceneUIInfo.TYPE_SIGN_LANGUAGE) {
      ret = new ZmSceneUIInfo<>(ZmSceneUIInfo.TYPE_SIGN_LANGUAGE,
          new ZmDynamicSceneUIInfo<>(
              1, null));
    } else {
      // Any type not matched above, gallery included, ends here, so the method never returns null.
      if (ConfSceneHelper.isAlternateSceneLayout()) {
        ret = new ZmSceneUIInfo<>(ZmSceneUIInfo.TYPE_GALLERY,
            new ZmGallerySceneUIInfo<>(2, null));
      } else {
        ret = new ZmSceneUIInfo<>(ZmSceneUIInfo.TYPE_GALLERY,
            new ZmGallerySceneUIInfo<>(1, null));
      }
    }
    return ret;
  }

  @NonNull
  private String getSceneUITypeName(@ZmSceneUIType int type) {
    switch (type) {
      case TYPE_DRIVE:
        return "DriveUI";
      case TYPE_MAIN:
        return "MainUI";
      case TYPE_SIGN_LANGUAGE:
        return "SignLanguageUI";
      case TYPE_GALLERY:
        return "GalleryUI";
      // Unknown types print as an empty name in toString.
      default:
        return "";
    }
  }

  /**
   * Clears first, so repeated calls do not leave a stale gallery entry at position 3. Positions 0
   * and 1 are fixed as drive and main. Gallery takes position 3 when sign language is enabled and
   * position 2 otherwise.
   */
  public static void initSceneTypeMap() {
    sceneTypeMap.clear();
    sceneTypeMap.put(0, TYPE_DRIVE);
    sceneTypeMap.put(1, TYPE_MAIN);

    if (ConfSceneHelper.isSignLanguageSceneEnabled()) {
      sceneTypeMap.put(2, TYPE_SIGN_LANGUAGE);
      sceneTypeMap.put(3, TYPE_GALLERY);
    } else {
      sceneTypeMap.put(2, TYPE_GALLERY);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ZmSceneUIInfo<?> that = (ZmSceneUIInfo<?>) obj;
    // Equality uses both the type and the payload, and hashCode hashes the same two fields, which
    // keeps the two consistent.
    return sceneType == that.sceneType && Objects.equals(data, that.data);
  }

  public boolean isMainScene8() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 8;
  }

  @Override
  public int hashCode() {
    return Objects.hash(sceneType, data);
  }

  public boolean isGalleryScene2() {
    return sceneType == TYPE_GALLERY && data instanceof ZmGallerySceneUIInfo
        && ((ZmGallerySceneUIInfo<?>) data).getSceneType()
        == 2;
  }

  public boolean isMainScene5() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 5;
  }

  public boolean isMainScene3() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 3;
  }

  public boolean isMainScene9() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 9;
  }

  public boolean isMainScene1() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 1;
  }

  public boolean isMainScene4() {
    return sceneType == TYPE_MAIN && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType()
        == 4;
  }

  @Override
  @NonNull
  public String toString() {
    return "ZmSceneUIInfo{"
        + "mSceneUIType=" + getSceneUITypeName(sceneType)
        + ", data="
        + (data == null ? "" : data.toString())
        + '}';
  }

  @Nullable
  public T getData() {
    return data;
  }

  /**
   * Main sub-type 4 gives 3. A gallery payload with sub-type 2 gives 2, any other gallery payload
   * gives 1, and everything else gives 0.
   */
  public int getViewType() {
    int type = 0;
    if (isMainScene4()) {
      return 3;
    }

    if (isGallery() && data instanceof ZmGallerySceneUIInfo<?>) {
      type = ((ZmGallerySceneUIInfo<?>) data).getSceneType()
          == 2 ? 2 :
          1;
    }
    return type;
  }

  /**
   * Always checks the current share state, so the scene qualifies only if it is main sub-type 2
   * and a share source id above 0 is active.
   */
  public boolean canRestore(boolean checkSceneShareUtModeInfo) {
    return canRestoreMainScene(true, checkSceneShareUtModeInfo);
  }

  @NonNull
  public static ZmSceneUIInfo restoreSceneUIInfo(
      @Nullable ZmSceneUIInfo zoomSceneUIInfo, boolean checkSceneShareUtModeInfo) {
    ZMLog.d("ZmSceneUIInfo", "LastScene = %s canRestore=%b",
        zoomSceneUIInfo == null ? "" : zoomSceneUIInfo.toString(),
        zoomSceneUIInfo != null && zoomSceneUIInfo.isAvailable(checkSceneShareUtModeInfo));

    // A forced main scene overrides the saved scene even when the saved one is available.
    ZmSceneUIInfo<?> info = getSpecialMainSceneUIInfo();

    if (info == null) {
      if (zoomSceneUIInfo == null || !zoomSceneUIInfo.isAvailable(checkSceneShareUtModeInfo)) {
        // The fallback uses sub-type 5 only when the alternate layout is on and
        // checkSceneShareUtModeInfo is false. For example, alternate layout with the flag true
        // still gives sub-type 1.
        info = new ZmSceneUIInfo<>(TYPE_MAIN,
            new ZmMainSceneUIInfo<>(ConfSceneHelper.isAlternateSceneLayout()
                && !checkSceneShareUtModeInfo
                ? 5
                : 1, null));
      } else {
        info = zoomSceneUIInfo;
      }

    }
    return info;
  }

  @Nullable
  private static ZmSceneUIInfo getSpecialMainSceneUIInfo() {
    ZmSceneUIInfo<?> info = null;
    if (ConfSceneHelper.isMainScene9Required()) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(9, null));
    } else if (ConfSceneHelper.isMainScene6Required()) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(6, null));
    } else if (ConfLiveHelper.isMainScene3Required()) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(3, null));
    } else if (ConfShareHelper.isMainScene8Required()) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(8, null));
    } else if (ConfSceneHelper.isMainScene7Required()) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(7, null));
    } else if (ConfSceneHelper.getActiveShareSourceId() > 0) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(2, null));
    } else if (ConfSceneHelper.isInSceneMode(3)) {
      info = new ZmSceneUIInfo<>(TYPE_MAIN,
          new ZmMainSceneUIInfo<>(4, null));
    }
    return info;
  }

  @Nullable
  public String getDescription() {
    Context appContext = ZmBaseApplication.getAppContext();
    // Without an application context the result is an empty string, not null.
    if (appContext == null) {
      return "";
    }
    if (sceneType == TYPE_DRIVE) {
      return appContext.getString(R.string.zm_description_scene_driving);
    }
    // A main type whose payload is not a ZmMainSceneUIInfo is not caught by any later check, so it
    // returns null.
    if (sceneType == TYPE_MAIN
        && data instanceof ZmMainSceneUIInfo<?>) {
      return ((ZmMainSceneUIInfo<?>) data).getDescription();
    }
    if (sceneType == TYPE_SIGN_LANGUAGE) {
      return appContext.getString(R.string.zm_description_scene_sign_language);
    }

    if (sceneType == TYPE_GALLERY) {
      return appContext.getString(R.string.zm_description_scene_gallery_video);
    }

    return null;
  }

  /**
   * With checkLatestSceneRecord false, only the main sub-type 2 test applies. With it true, an
   * active share source id above 0 is also required.
   */
  public boolean canRestoreMainScene(
      boolean checkLatestSceneRecord, boolean checkSceneShareUtModeInfo) {
    return sceneType == TYPE_MAIN
        && data instanceof ZmMainSceneUIInfo
        && ((ZmMainSceneUIInfo<?>) data).getSceneType() == 2
        && (!checkLatestSceneRecord || ConfSceneHelper.getActiveShareSourceId() > 0);
  }

  public boolean isAvailable(boolean checkSceneShareUtModeInfo) {
    // Main scenes delegate to their payload. A main type without a ZmMainSceneUIInfo payload, or
    // any unknown type, ends at false.
    if (sceneType == ZmSceneUIInfo.TYPE_MAIN) {
      if (data instanceof ZmMainSceneUIInfo<?>) {
        return ((ZmMainSceneUIInfo) data).isAvailable(
            checkSceneShareUtModeInfo);
      }
    } else {
      if (sceneType == ZmSceneUIInfo.TYPE_DRIVE) {
        return ConfSceneHelper.isDriveModeEnabled();
      }
      if (sceneType == ZmSceneUIInfo.TYPE_SIGN_LANGUAGE) {
        return data instanceof ZmDynamicSceneUIInfo<?>
            && ((ZmDynamicSceneUIInfo<?>) data).isEnabled();
      }
      if (sceneType == ZmSceneUIInfo.TYPE_GALLERY) {
        return data instanceof ZmGallerySceneUIInfo<?>
            && ((ZmGallerySceneUIInfo<?>) data).isEnabled();
      }
    }

    return false;
  }

  /**
   * Reflects the table as of the last initSceneTypeMap call, so it is false before the first one.
   */
  public static boolean hasSignLanguageScene() {
    return sceneTypeMap.indexOfValue(TYPE_SIGN_LANGUAGE) != -1;
  }

  public int getSceneType() {
    return sceneType;
  }

  public boolean isDrive() {
    return sceneType == ZmSceneUIInfo.TYPE_DRIVE;
  }

  public boolean isGallery() {
    return sceneType == ZmSceneUIInfo.TYPE_GALLERY;
  }

  public boolean isSignLanguage() {
    return sceneType == ZmSceneUIInfo.TYPE_SIGN_LANGUAGE;
  }
}
