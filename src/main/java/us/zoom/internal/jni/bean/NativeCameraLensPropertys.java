/*
 * Plain holder for a camera lens's aperture, focal length, view angles and maximum zoom.
 */
package us.zoom.internal.jni.bean;

public class NativeCameraLensPropertys {
 public double apertureValue;
 public double focalLength;
 public double horizontalAngle;
 public double maxZoomFactor;
 public double verticalAngle;
}
