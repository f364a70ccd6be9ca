package com.belrozo.videobox.ptapp;

/**
 * The engine's calls for Zoom Clips.
 */
public class ZmZClipsApp {
 public native boolean isZClipsEnabled();
}
