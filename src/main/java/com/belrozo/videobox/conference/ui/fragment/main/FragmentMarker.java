/*
 * Empty final class; UiProxy takes one as a constructor argument and ignores it.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

public final class FragmentMarker {
}
