package us.zoom.sdk;

/**
 * Represents the sampling rate of the audio raw data to be fetched from the host.
 */
public enum AudioRawDataSamplingRate {
    /** 32K sampling rate. */
    AudioRawdataSamplingRate_32K,   ///< 32k sample rate
    /** 48K sampling rate. */
    AudioRawdataSamplingRate_48K	///< 48k sample rate
}
