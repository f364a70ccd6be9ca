package com.belrozo.videobox.adapter;

/**
 * The engine's policy on showing user avatars in meeting lists and video.
 */
public class AvatarDisplayPolicy {
    public static native boolean isEnabled();
}
