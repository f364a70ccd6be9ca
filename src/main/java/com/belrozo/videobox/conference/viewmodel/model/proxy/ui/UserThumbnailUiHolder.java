/*
 * Abstract base that joins the two-target weak holder with the user-thumbnail contract.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public abstract class UserThumbnailUiHolder<T, V> extends WeakTargetHolder<T, V> implements UserThumbnailUi {
}
