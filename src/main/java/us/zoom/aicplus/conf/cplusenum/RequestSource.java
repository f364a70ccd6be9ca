/*
 * Integer constants naming request sources, numbered 0 through 3.
 */
package us.zoom.aicplus.conf.cplusenum;

public interface RequestSource {
    int SOURCE_A = 0;
    int SOURCE_B = 1;
    int SOURCE_C = 2;
    int SOURCE_D = 3;
}
