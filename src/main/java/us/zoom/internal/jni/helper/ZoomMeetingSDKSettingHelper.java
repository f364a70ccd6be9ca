/*
 * Gives Java one shared object for native device and video settings: echo cancellation, mirroring,
 * rotation, camera zoom, lens properties and video auto framing. Auto-framing settings go in as
 * ints and floats, while getVideoAutoFramingMode returns the enum directly.
 */
package us.zoom.internal.jni.helper;

import us.zoom.internal.jni.bean.NativeCameraLensPropertys;
import us.zoom.sdk.AutoFramingMode;
import us.zoom.sdk.AutoFramingParameter;

/**
 * Native calls of the meeting engine's Setting part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKSettingHelper {
 private static volatile ZoomMeetingSDKSettingHelper instance = null;

 private ZoomMeetingSDKSettingHelper() {
 }

 /**
  * Created lazily, once; the volatile field guards the unlocked read.
  */
 public static ZoomMeetingSDKSettingHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKSettingHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKSettingHelper();
    }
   }
  }
  return instance;
 }

 public native int disableVideoAutoFraming();
 /**
  * The caller supplies the properties object and the int return is the status, so the results
  * arrive in that object.
  */
 public native int getCameraLensProperties(String cameraId, NativeCameraLensPropertys properties);
 public native int enableEchoCancellation(boolean enabled);
 public native int enableVideoAutoFraming(int mode, float ratio, int failStratgy);
 public native AutoFramingMode getVideoAutoFramingMode();
 public native int getVideoAutoFramingSetting(AutoFramingMode autoFramingMode, AutoFramingParameter outAutoFramingParameter);
 public native boolean isEchoCancellationOn();
 public native boolean isVideoAutoFramingEnabled();
 public native int setDeviceRotation(String device, int orientation);
 public native int setFaceRecognitionFailStrategy(int ordinal);
 public native int setMirrorEffect(boolean arg0);
 public native int setReactionSkinTone(int skinType);
 /**
  * Native code receives a plain int here, not AutoFramingMode; if callers pass Enum.ordinal(),
  * reordering the AutoFramingMode constants changes the value native code sees.
  */
 public native int setVideoAutoFramingMode(int ordinal);
 public native int setVideoAutoFramingRatio(float videoAutoFramingRatio);
 public native boolean zoomCamera(float value);
}
