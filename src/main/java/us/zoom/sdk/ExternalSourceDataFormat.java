package us.zoom.sdk;

/**
 * Two I420 formats, one LIMITED and one FULL.
 */
public enum ExternalSourceDataFormat {
	ExternalSourceDataFormat_I420_LIMITED,
	ExternalSourceDataFormat_I420_FULL,
}
