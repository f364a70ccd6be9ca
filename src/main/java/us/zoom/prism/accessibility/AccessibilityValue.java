package us.zoom.prism.accessibility;

/**
 * Carried by the prism layouts' LayoutParams: the order in which a child is read by accessibility
 * services (0 when unset).
 */
public interface AccessibilityValue {

    int getValue();

    void setValue(int value);
}
