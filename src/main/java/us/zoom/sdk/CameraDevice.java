/*
 * Describes one camera: its ID and name, a type code, whether it is selected, two angles,
 * aperture, focal length and maximum zoom factor. Every instance field is set once in the
 * constructor and read through a getter, with no setters or checks.
 */
package us.zoom.sdk;

public class CameraDevice {
	/**
	 * Type codes for getCameraType; the constructor stores any int, so values outside these three
	 * pass through unchanged.
	 */
	public static final int CAMERA_TYPE_FRONT = 0;
	public static final int CAMERA_TYPE_BACK = 1;
	public static final int CAMERA_TYPE_UVC = 2;

	private String deviceId;
	private String deviceName;
	private int cameraType;
	private boolean isSelected;
	private double horizontalAngle;
	private double verticalAngle;
	private double apertureValue;
	private double focalLength;
	private double maxZoomFactor;

	/**
	 * Nine positional arguments; the five doubles share one type, so swapping any two still
	 * compiles but stores the wrong figure.
	 */
	public CameraDevice(String deviceId, String deviceName, int cameraType, boolean isSelected, double horizontalAngle, double verticalAngle, double apertureValue, double focalLength, double maxZoomFactor) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
		this.cameraType = cameraType;
		this.isSelected = isSelected;
		this.horizontalAngle = horizontalAngle;
		this.verticalAngle = verticalAngle;
		this.apertureValue = apertureValue;
		this.focalLength = focalLength;
		this.maxZoomFactor = maxZoomFactor;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public int getCameraType() {
		return cameraType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public double getHorizontalAngle() {
		return horizontalAngle;
	}

	public double getVerticalAngle() {
		return verticalAngle;
	}

	public double getApertureValue() {
		return apertureValue;
	}

	public double getFocalLength() {
		return focalLength;
	}

	public double getMaxZoomFactor() {
		return maxZoomFactor;
	}
}
