/*
 * Declares three int kind constants, valued 0, 1 and 2.
 */
package us.zoom.hybrid;

public interface HybridStateConstants {

    int KIND_NONE = 0;
    int KIND_ONE = 1;
    int KIND_TWO = 2;
}
