package us.zoom.sdk;

/**
 * One constant; AutoFramingParameter.fail_Strategy holds this type.
 */
public enum FaceRecognitionFailStrategy {
	FaceRecognitionFailStrategy_none,
}
