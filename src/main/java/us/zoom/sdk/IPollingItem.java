package us.zoom.sdk;

/**
 * Interface with no methods, usable only as a type.
 */
public interface IPollingItem {
}
