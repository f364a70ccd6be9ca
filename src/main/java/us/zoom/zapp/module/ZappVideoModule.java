package us.zoom.zapp.module;

/**
 * The common apps module for the video-app and SDK mainboards.
 */
public class ZappVideoModule extends CommonZappModule {
}
