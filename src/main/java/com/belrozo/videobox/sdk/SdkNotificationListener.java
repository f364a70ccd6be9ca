package com.belrozo.videobox.sdk;

/**
 * Receives the SDK's in-meeting notifications from {@link SdkNotificationCenter}.
 */
public interface SdkNotificationListener {
}
