package us.zoom.sdk;

/**
 * Interface with no methods; implementing it adds no behavior.
 */
public interface ICustomShareOptionItem {
}
