package com.belrozo.videobox.conference.model.data;

/**
 * A render change of the conference, passed on unchanged to the render units and extensions.
 */
public class ZmRenderChangeEvent {
}
