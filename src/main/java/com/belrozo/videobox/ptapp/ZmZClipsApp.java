package com.belrozo.videobox.ptapp;

/**
 * The engine's calls for clips.
 */
public class ZmZClipsApp {
 public native boolean isZClipsEnabled();

 /** Whether the url is a clips link this client can open. */
 public native boolean isValidClipsUrl(String url);
}
