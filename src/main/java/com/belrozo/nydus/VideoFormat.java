package com.belrozo.nydus;

/**
 * The format of the camera frames a capture delivers.
 */
public class VideoFormat {
}
