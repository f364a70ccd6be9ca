/*
 * Integer codes kept in step with a native enum: noneValue is 0, and the rest fall in the
 * 1001–1013 and 2001–2003 ranges.
 */
package us.zoom.zclips.cppenums;

// Mirrors a native (C++) enum.
public interface ClipsErrorCodes {

    int noneValue = 0;

    int value1001 = 1001;

    int value1002 = 1002;

    int value1003 = 1003;

    int value1004 = 1004;

    int value1005 = 1005;

    int value1010 = 1010;

    int value1011 = 1011;

    int value1012 = 1012;

    int value1013 = 1013;

    int value2001 = 2001;

    int value2002 = 2002;

    int value2003 = 2003;
}
