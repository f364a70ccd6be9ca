/*
 * Abstract base that joins the two-target weak holder with the video contract.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public abstract class VideoUiHolder<T, V> extends WeakTargetHolder<T, V> implements VideoUi {
}
