/*
 * Abstract base that joins the two-target weak holder with the local-video contract.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public abstract class MyVideoTargetHolder<T, V> extends WeakTargetHolder<T, V> implements MyVideoUi {
}
