package com.belrozo.videobox.ptapp;

/**
 * The engine's calls for clips.
 */
public class ZmZClipsApp {
 public native boolean isZClipsEnabled();
}
