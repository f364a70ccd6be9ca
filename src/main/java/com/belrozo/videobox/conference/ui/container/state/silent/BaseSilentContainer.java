/*
 * Base for conference-state containers that start hidden. bindViews lets the parent bind, then
 * sets the root to GONE, and subclasses show or hide it through setVisibility2. getVisibility
 * reports GONE until views exist, which matches that starting state.
 */
package com.belrozo.videobox.conference.ui.container.state.silent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.container.state.BaseStateContainer;

public abstract class BaseSilentContainer extends BaseStateContainer {

    public BaseSilentContainer() {
    }

    @Override
    public void bindViews(@NonNull ViewGroup container) {
        super.bindViews(container);

        // by default the container is invisible.
        container.setVisibility(View.GONE);
    }

    public void setVisibility2(int visibility) {
        // Calling this before views are created is treated as a usage error and throws, rather
        // than dropping the change silently.
        if (!isViewCreated) {
            throw new IllegalStateException("setVisibility");
        }

        if (containerView != null) {
            containerView.setVisibility(visibility);
        }
    }

    public int getVisibility() {
        if (isViewCreated && containerView != null) {
            return containerView.getVisibility();
        }
        return View.GONE;
    }
}
