/*
 * Integer flag constants, with 0 for off and 1 for on.
 */
package us.zoom.zapp.onzoom.cplusenum;

public interface ToggleState {
    int OFF = 0;
    int ON = 1;
}
