/*
 * Result codes returned by raw data calls such as sendShareAudio and setExternalShareSource.
 */
package us.zoom.sdk;

public enum MobileRTCRawDataError {
	MobileRTCRawData_Success,
	MobileRTCRawData_Uninitialized,
	MobileRTCRawData_WrongUsage,
	MobileRTCRawData_Invalid_Param,
}
