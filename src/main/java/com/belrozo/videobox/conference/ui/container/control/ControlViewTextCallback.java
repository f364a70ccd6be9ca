/*
 * Forwards each link click in HTML text to BaseMeetingControlContainer.logUiEventFor with the
 * clicked view, URL and link text; both constructors do nothing.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.view.View;

import us.zoom.libtools.utils.HtmlLinkUtils;

public final class ControlViewTextCallback implements HtmlLinkUtils.LinkClickListener {
    public ControlViewTextCallback() {
    }

    @Override
    public final void onLinkClick(View view, String url, String text) {
        BaseMeetingControlContainer.logUiEventFor(view, url, text);
    }

    public ControlViewTextCallback(int i) {
    }
}
