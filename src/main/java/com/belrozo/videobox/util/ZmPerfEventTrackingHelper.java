/*
 * Holds the performance-tracking event enum, whose only constant is Test.
 */
package com.belrozo.videobox.util;

public class ZmPerfEventTrackingHelper {

    public enum ZmTrackEvent {
        Test
    }
}
