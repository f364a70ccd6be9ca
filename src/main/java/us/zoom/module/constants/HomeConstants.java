/*
 * Holds one string key, target_tab_code_in_home, with no logic attached.
 */
package us.zoom.module.constants;

public class HomeConstants {
    public static final String TARGET_TAB_CODE_IN_HOME = "target_tab_code_in_home";
}
