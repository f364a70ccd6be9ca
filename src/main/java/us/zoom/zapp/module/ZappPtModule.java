package us.zoom.zapp.module;

/**
 * The common apps module for the PT (main app) mainboard.
 */
public class ZappPtModule extends CommonZappModule {
}
