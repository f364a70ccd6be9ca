/*
 * A stateless adapter that lets HtmlLinkUtils link clicks reach the static
 * VoicemailTaskManager.bindView handler.
 */
package com.belrozo.videobox.view.sip.voicemail.task;

import android.view.View;

import us.zoom.libtools.utils.HtmlLinkUtils;

/**
 * Forwards every link click from HtmlLinkUtils to VoicemailTaskManager.bindView,
 * unchanged.
 */
public final class VoicemailTaskCallback implements HtmlLinkUtils.LinkClickListener {
   public VoicemailTaskCallback() {
   }

   /**
    * The int argument is never read, so this constructor behaves the same as the no-argument one.
    */
   public VoicemailTaskCallback(int ignored) {
   }

   @Override
   public final void onLinkClick(View view, String url, String text) {
      VoicemailTaskManager.bindView(view, url, text);
   }
}
