package us.zoom.core.data;

/**
 * How capable the device is, from its memory and CPU cores.
 */
public enum DeviceModelRank {
    Low,
    Medium,
    High
}
