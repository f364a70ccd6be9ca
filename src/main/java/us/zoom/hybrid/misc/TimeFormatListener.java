/*
 * Callback that receives the format code 1, 2 or 3 as computed by TimeFormatObserver.
 */
package us.zoom.hybrid.misc;

public interface TimeFormatListener {
    void onTimeFormatChanged2(@SystemConfig12_24HourFormat int timeFormat12_24);

}
