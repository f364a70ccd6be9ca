/*
 * Integer mode constants: none, mini and full, valued 0, 1 and 2.
 */
package us.zoom.zapp.onzoom.cplusenum;

public interface ModeType {

    int MODE_NONE = 0;

    int MODE_MINI = 1;

    int MODE_FULL = 2;
}
