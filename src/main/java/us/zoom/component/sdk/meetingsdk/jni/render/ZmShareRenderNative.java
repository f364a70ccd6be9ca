/*
 * Drives a native renderer for shared content in a conference instance: creating and destroying
 * renderer info, preparing and clearing units, placing, moving and removing pictures, and setting
 * aspect mode, background, video masks and view size. Each public method returns a default
 * (nothing, 0 or false) while MeetingSdkManager reports the SDK as uninitialized. Otherwise
 * toNativeHandle serializes the ConfInstInfo with ProtoUtils, and the bytes go to a private native
 * method together with the unit ID and the other arguments in their original order. The two
 * mask-cache methods take no conference and skip encoding. This class keeps no state, so units are
 * addressed only by the IDs that callers pass.
 */
package us.zoom.component.sdk.meetingsdk.jni.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.render.SecondaryRenderer;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Pairs each public method with the same native method that ZmVideoRenderNative uses, but JNI
 * binds by class name, so these natives are separate native functions from that class's even
 * though the names match.
 */
public class ZmShareRenderNative implements SecondaryRenderer {

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private native methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private native long addPicImpl(@NonNull byte[] confInstInfoPB, long unitId, int quality, int[] pixels, int pictureHeight,
                                 int pictureWidth, int picSliceMode, int picPosition, int posX, int posY,
                                 int width, int height, int zOrder, boolean isPreviewMode);

  private native void clearRendererImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native void clearRendererResImpl(@NonNull byte[] confInstInfoPB, long unitId);

  /**
   * The two mask-cache natives take no conference bytes, only ints and a pixel array, so the cache
   * they reach is not selected by any ConfInstInfo.
   */
  private native boolean isVideoMaskCachedImpl(int maskType);

  private native boolean bringToTopImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native long createRendererInfoImpl(@NonNull byte[] confInstInfoPB, boolean isMirror, boolean flipVerticalMirror,
                                             int keepAspectRatio, int left, int top, int right, int bottom, int renderWidth, int renderHeight,
                                             int rotation);

  private native boolean destroyRendererInfoImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native void glViewSizeChangedImpl(@NonNull byte[] confInstInfoPB, long unitId, int width, int height);

  private native boolean insertUnderImpl(@NonNull byte[] confInstInfoPB, long unitId, int nativeHandle);

  private native boolean movePicImpl(@NonNull byte[] confInstInfoPB, long unitId, int x, int y, int picWidth, int picHeight,
                                     int picLayer);

  private native boolean prepareRendererImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native boolean removePicImpl(@NonNull byte[] confInstInfoPB, long zOrder, int layer, int targetLayer);

  private native boolean destroyRendererImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native boolean setAspectModeImpl(@NonNull byte[] confInstInfoPB, long unitId, int aspectMode);

  private native boolean clearVideoMaskImpl(@NonNull byte[] confInstInfoPB, long unitId);

  private native boolean setRemoveRendererBackgroundImpl(@NonNull byte[] confInstInfoPB, long appUnitID,
                                                         boolean bRemoveBackground);

  private native void setRendererBackgroudColorImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int nameColor);

  private native boolean saveVideoMaskCachedImpl(int maskId, int maskStatus, int index, @Nullable int[] pixels);

  private native boolean setVideoMaskImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int maskWidth, int maskHeight);

  private native boolean updateRendererInfoImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int zoom, int left, int top, int right, int bottom,
                                                int action, int option);

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private encoders ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @NonNull
  private byte[] toNativeHandle(@NonNull ConfInstInfo confInstInfo) {
    // Returns newly encoded bytes on every call; no result is kept across calls.
    return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- public methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean prepareRenderer(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return prepareRendererImpl(toNativeHandle(confInstInfo), unitId);
  }

  @Override
  public void clearRendererResources(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    clearRendererResImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * The returned long comes straight from native code. 0 is also the uninitialized fallback, so a
   * stored 0 may mean the SDK was not initialized rather than a native result.
   */
  @Override
  public long createRendererInfo(@NonNull ConfInstInfo confInstInfo, boolean isMirror, boolean flipVerticalMirror,
                                 int keepAspectRatio, int left, int top, int right, int bottom, int renderWidth,
                                 int renderHeight, int rotation) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return createRendererInfoImpl(toNativeHandle(confInstInfo), isMirror, flipVerticalMirror,
            keepAspectRatio, left, top, right, bottom, renderWidth, renderHeight, rotation);
  }

  /**
   * aspectMode is forwarded unchanged; its values are interpreted only by native code.
   */
  @Override
  public boolean setAspectModeUnit(@NonNull ConfInstInfo confInstInfo, long unitId, int aspectMode) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setAspectModeImpl(toNativeHandle(confInstInfo), unitId, aspectMode);
  }

  @Override
  public boolean insertUnderUnit(@NonNull ConfInstInfo confInstInfo, long unitId, int nativeHandle) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return insertUnderImpl(toNativeHandle(confInstInfo), unitId, nativeHandle);
  }

  /**
   * The zoom, rectangle edges, action and option ints pass through unchanged, and the unit ID goes
   * in as the native appUnitID.
   */
  @Override
  public boolean updateRendererInfo(@NonNull ConfInstInfo confInstInfo, long unitId, int zoom, int left, int top,
                                    int right, int bottom, int action, int option) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return updateRendererInfoImpl(toNativeHandle(confInstInfo), unitId, zoom, left, top, right, bottom, action, option);
  }

  /**
   * No ConfInstInfo is involved, so the guard is the only work done before the native call; maskId
   * fills the native maskType argument.
   */
  @Override
  public boolean isVideoMaskCached(int maskId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isVideoMaskCachedImpl(maskId);
  }

  /**
   * pixels may be null and is handed to native code as is; no length check happens on the Java
   * side.
   */
  @Override
  public boolean saveVideoMaskCached(int maskId, int maskStatus, int index, @Nullable int[] pixels) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return saveVideoMaskCachedImpl(maskId, maskStatus, index, pixels);
  }

  /**
   * Forwards the thirteen arguments after the conference in declaration order, height before width
   * as in the signature, with pixels possibly null. The long result is 0 when the SDK is
   * uninitialized, the same value a native 0 would give.
   */
  @Override
  public long addPic(@NonNull ConfInstInfo confInstInfo, long unitId, int quality, @Nullable int[] pixels, int pictureHeight,
                     int pictureWidth, int picSliceMode, int picPosition, int posX, int posY, int width, int height,
                     int zOrder, boolean isPreviewMode) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return addPicImpl(toNativeHandle(confInstInfo), unitId, quality, pixels, pictureHeight, pictureWidth,
            picSliceMode, picPosition, posX, posY, width, height, zOrder, isPreviewMode);
  }

  @Override
  public boolean movePic(@NonNull ConfInstInfo confInstInfo, long srcUnitId, int x, int y, int picWidth, int picHeight,
                         int picLayer) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return movePicImpl(toNativeHandle(confInstInfo), srcUnitId, x, y, picWidth, picHeight, picLayer);
  }

  /**
   * zOrder fills the long slot where the other unit calls pass a unit ID; layer and targetLayer
   * follow unchanged.
   */
  @Override
  public boolean removePic(@NonNull ConfInstInfo confInstInfo, long zOrder, int layer, int targetLayer) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return removePicImpl(toNativeHandle(confInstInfo), zOrder, layer, targetLayer);
  }

  @Override
  public boolean destoryRenderer(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return destroyRendererImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * Answers with the boolean returned by clearVideoMaskImpl for this unit.
   */
  @Override
  public boolean isRendererInUse(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return clearVideoMaskImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * nameColor is forwarded as the native color argument. Calls made while uninitialized are
   * dropped without any result.
   */
  @Override
  public void updateBackgroundColor(@NonNull ConfInstInfo confInstInfo, long unitId, int nameColor) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    setRendererBackgroudColorImpl(toNativeHandle(confInstInfo), unitId, nameColor);
  }

  @Override
  public boolean setVideoMask(@NonNull ConfInstInfo confInstInfo, long unitId, int maskWidth, int maskHeight) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setVideoMaskImpl(toNativeHandle(confInstInfo), unitId, maskWidth, maskHeight);
  }

  /**
   * Answers with the result of bringToTopImpl for this unit.
   */
  @Override
  public boolean isRendererUnitAlive(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return bringToTopImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * Calls clearRendererImpl and reports nothing back; it does nothing at all when the SDK is
   * uninitialized.
   */
  @Override
  public void releaseRendererInfo(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    clearRendererImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * bRemoveBackground passes straight to setRemoveRendererBackgroundImpl. False comes back both
   * when uninitialized and on a native false.
   */
  @Override
  public boolean enalbeBackground(@NonNull ConfInstInfo confInstInfo, long unitId, boolean bRemoveBackground) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setRemoveRendererBackgroundImpl(toNativeHandle(confInstInfo), unitId, bRemoveBackground);
  }

  /**
   * Answers with the result of destroyRendererInfoImpl for this unit.
   */
  @Override
  public boolean isRendererUnitActive(@NonNull ConfInstInfo confInstInfo, long unitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return destroyRendererInfoImpl(toNativeHandle(confInstInfo), unitId);
  }

  /**
   * Forwards the new width and height as given, with no validation or scaling here. An
   * uninitialized SDK drops the update silently.
   */
  @Override
  public void glViewSizeChanged(@NonNull ConfInstInfo confInstInfo, long unitId, int width, int height) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    glViewSizeChangedImpl(toNativeHandle(confInstInfo), unitId, width, height);
  }
}
