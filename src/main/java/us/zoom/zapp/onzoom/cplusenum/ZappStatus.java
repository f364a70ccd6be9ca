/*
 * Integer status constants: none is 0, active is 1 and closed is 2.
 */
package us.zoom.zapp.onzoom.cplusenum;

public interface ZappStatus {
    int NONE = 0;
    int ACTIVE = 1;
    int CLOSED = 2;
}
