/*
 * Declares an empty final class that holds no state and no behavior.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

public final class PlaceholderMarker {
}
