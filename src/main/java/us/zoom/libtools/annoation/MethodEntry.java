package us.zoom.libtools.annoation;

/**
 * Which point of a monitored measurement a method marks.
 */
public enum MethodEntry {
    END
}
