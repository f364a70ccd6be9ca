/*
 * Abstract base that joins the two-target weak holder with the active-video contract.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public abstract class ActiveVideoUiHolder<T, V> extends WeakTargetHolder<T, V> implements ActiveVideoUi {
}
