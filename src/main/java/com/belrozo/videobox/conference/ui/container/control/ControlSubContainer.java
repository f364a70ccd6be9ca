package com.belrozo.videobox.conference.ui.container.control;

/**
 * A part of the meeting control container, created with it.
 */
public class ControlSubContainer {
}
