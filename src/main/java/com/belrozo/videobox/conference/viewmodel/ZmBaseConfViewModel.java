package com.belrozo.videobox.conference.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base view model of a conference screen; the meeting service switches its scenes
 * (whiteboard / default) through it.
 */
public class ZmBaseConfViewModel extends ViewModel {
}
