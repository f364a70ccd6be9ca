/*
 * Generic attach and detach pair that binds a presenter to its view of type T.
 */
package com.belrozo.videobox.presentation.presenters;

public interface Presenter<T> {
    void attachView(T view);

    void detachView();
}
