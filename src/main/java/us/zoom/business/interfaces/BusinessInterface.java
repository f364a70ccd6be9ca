package us.zoom.business.interfaces;

/**
 * Marker for the business-layer interfaces a main board and its modules expose.
 */
public interface BusinessInterface {
}
