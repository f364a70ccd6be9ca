/*
 * Route strings for the today and shifts entries: two fragment paths and two service paths.
 */
package us.zoom.frontline.constants;

public class FrontlineRoutePaths {
    public static final String fragmentTodayPath = "/frontline/fragment/flwToday";
    public static final String fragmentShiftsPath = "/frontline/fragment/flwShifts";
    public static final String serviceTodayPath = "/frontline/service/pathReplaceForToday";
    public static final String serviceShiftsPath = "/frontline/service/pathReplaceForShifts";
}
