/*
 * Drives the native video renderer for a conference instance through the PrimaryRenderer
 * interface. It covers renderer info lifetime, unit preparation and cleanup, picture placement and
 * layering, aspect mode, background color and removal, video masks, and GL view size. Each public
 * method returns a default (nothing, 0 or false) while MeetingSdkManager reports the SDK as
 * uninitialized. Otherwise it serializes the ConfInstInfo with ProtoUtils through toNativeHandle
 * and passes those bytes, the zpnsUnitId and the remaining arguments unchanged to a private native
 * method. Only the mask-cache pair skips the conference bytes. No Java-side state exists between
 * calls.
 */
package us.zoom.component.sdk.meetingsdk.jni.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.render.PrimaryRenderer;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Holds no fields. Its public-to-native pairing matches ZmShareRenderNative method for method; the
 * two differ in the interface they implement and in parameter names, and JNI binds each class's
 * natives separately.
 */
public class ZmVideoRenderNative implements PrimaryRenderer {

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private native methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private native long addPicImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId, int quality, int[] pixels, int pictureHeight,
                                 int pictureWidth, int picSliceMode, int picPosition, int posX, int posY,
                                 int width, int height, int zOrder, boolean isPreviewMode);

  private native boolean bringToTopImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native void clearRendererImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native void clearRendererResImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native boolean clearVideoMaskImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native long createRendererInfoImpl(@NonNull byte[] confInstInfoPB, boolean isMirror, boolean flipVerticalMirror,
                                             int keepAspectRatio, int left, int top, int right, int bottom, int renderWidth, int renderHeight,
                                             int rotation);

  private native boolean destroyRendererImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native boolean destroyRendererInfoImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native void glViewSizeChangedImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId, int width, int height);

  private native boolean insertUnderImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId, int nativeHandle);

  /**
   * Mask-cache natives take only an int ID, status, index and optional pixels, with no conference
   * bytes, so no ConfInstInfo selects the cache they use.
   */
  private native boolean isVideoMaskCachedImpl(int maskId);

  private native boolean movePicImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId, int x, int y, int picWidth, int picHeight,
                                     int picLayer);

  private native boolean prepareRendererImpl(@NonNull byte[] confInstInfoPB, long zpnsUnitId);

  private native boolean removePicImpl(@NonNull byte[] confInstInfoPB, long zOrder, int layer, int targetLayer);

  private native boolean saveVideoMaskCachedImpl(int maskId, int maskStatus, int index, @Nullable int[] pixels);

  private native boolean setAspectModeImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int keepImageRatio);

  private native boolean setRemoveRendererBackgroundImpl(@NonNull byte[] confInstInfoPB, long appUnitID,
                                                           boolean bRemoveBackground);

  private native void setRendererBackgroudColorImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int color);

  private native boolean setVideoMaskImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int maskWidth, int maskHeight);

  private native boolean updateRendererInfoImpl(@NonNull byte[] confInstInfoPB, long appUnitID, int zoom, int left, int top, int right, int bottom,
                                                int action, int option);

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private encoders ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @NonNull
  private byte[] toNativeHandle(@NonNull ConfInstInfo confInstInfo) {
    // Encodes afresh on every call, so each public call pays one serialization and sees the
    // ConfInstInfo as it is at that moment.
    return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- public methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean prepareRenderer(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return prepareRendererImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  @Override
  public void clearRendererResources(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    clearRendererResImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * Returns the native long unchanged. Because 0 is also the uninitialized result, a caller
   * holding 0 cannot tell whether the SDK was uninitialized or the native side returned 0.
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
   * keepImageRatio goes through as the native argument of the same name; what its values mean is
   * decided by native code.
   */
  @Override
  public boolean setAspectModeUnit(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int keepImageRatio) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setAspectModeImpl(toNativeHandle(confInstInfo), zpnsUnitId, keepImageRatio);
  }

  @Override
  public boolean insertUnderUnit(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int nativeHandle) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return insertUnderImpl(toNativeHandle(confInstInfo), zpnsUnitId, nativeHandle);
  }

  /**
   * Passes the zoom, the left, top, right and bottom edges, action and option unchanged, with
   * zpnsUnitId as the native appUnitID.
   */
  @Override
  public boolean updateRendererInfo(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int zoom, int left, int top,
                                    int right, int bottom, int action, int option) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return updateRendererInfoImpl(toNativeHandle(confInstInfo), zpnsUnitId, zoom, left, top, right, bottom, action, option);
  }

  /**
   * The initialization check is the only work before the native call; there is no conference to
   * encode.
   */
  @Override
  public boolean isVideoMaskCached(int maskId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isVideoMaskCachedImpl(maskId);
  }

  /**
   * index and maskStatus are forwarded unchecked, and a null pixels array reaches native code as
   * null.
   */
  @Override
  public boolean saveVideoMaskCached(int maskId, int maskStatus, int index, @Nullable int[] pixels) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return saveVideoMaskCachedImpl(maskId, maskStatus, index, pixels);
  }

  /**
   * All thirteen arguments after the conference keep their order, with pictureHeight ahead of
   * pictureWidth. When uninitialized the result is 0, which is indistinguishable by value from a
   * native 0.
   */
  @Override
  public long addPic(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int quality, @Nullable int[] pixels, int pictureHeight,
                     int pictureWidth, int picSliceMode, int picPosition, int posX, int posY, int width, int height,
                     int zOrder, boolean isPreviewMode) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return addPicImpl(toNativeHandle(confInstInfo), zpnsUnitId, quality, pixels, pictureHeight, pictureWidth,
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
   * The long sent first is the zOrder value rather than a unit ID; layer and targetLayer follow
   * unchanged.
   */
  @Override
  public boolean removePic(@NonNull ConfInstInfo confInstInfo, long zOrder, int layer, int targetLayer) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return removePicImpl(toNativeHandle(confInstInfo), zOrder, layer, targetLayer);
  }

  @Override
  public boolean destoryRenderer(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return destroyRendererImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * Returns whatever clearVideoMaskImpl reports for this unit.
   */
  @Override
  public boolean isRendererInUse(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return clearVideoMaskImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * Void: nameColor becomes the native color argument, and the call is dropped silently when
   * uninitialized.
   */
  @Override
  public void updateBackgroundColor(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int nameColor) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    setRendererBackgroudColorImpl(toNativeHandle(confInstInfo), zpnsUnitId, nameColor);
  }

  @Override
  public boolean setVideoMask(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int maskWidth, int maskHeight) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setVideoMaskImpl(toNativeHandle(confInstInfo), zpnsUnitId, maskWidth, maskHeight);
  }

  /**
   * Returns whatever bringToTopImpl reports for this unit.
   */
  @Override
  public boolean isRendererUnitAlive(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return bringToTopImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * Delegates to clearRendererImpl with no result; nothing happens while the SDK is uninitialized.
   */
  @Override
  public void releaseRendererInfo(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    clearRendererImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * bRemoveBackground is passed as is. False results cannot separate an uninitialized SDK from a
   * native refusal.
   */
  @Override
  public boolean enalbeBackground(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, boolean bRemoveBackground) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return setRemoveRendererBackgroundImpl(toNativeHandle(confInstInfo), zpnsUnitId, bRemoveBackground);
  }

  /**
   * Returns whatever destroyRendererInfoImpl reports for this unit.
   */
  @Override
  public boolean isRendererUnitActive(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return destroyRendererInfoImpl(toNativeHandle(confInstInfo), zpnsUnitId);
  }

  /**
   * Width and height reach glViewSizeChangedImpl exactly as given. An uninitialized SDK ignores
   * the change without telling the caller.
   */
  @Override
  public void glViewSizeChanged(@NonNull ConfInstInfo confInstInfo, long zpnsUnitId, int width, int height) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    glViewSizeChangedImpl(toNativeHandle(confInstInfo), zpnsUnitId, width, height);
  }
}
