/*
 * Variant of the messenger connect alert for SIP. The alert is refreshed only while SIP calling is
 * enabled. While the view is attached to a window, it listens for line status changes and
 * refreshes the alert when one of the user's own lines changes.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.CallParkManager;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI;

import us.zoom.zimmsg.view.IMMMConnectAlertView;

public class SipMMConnectAlertView extends IMMMConnectAlertView {

  public SipMMConnectAlertView(@Nullable Context context) {
    super(context);
  }

  public SipMMConnectAlertView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SipMMConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SipMMConnectAlertView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * When SIP calling is disabled, the refresh is skipped entirely, so the alert keeps whatever
   * state it last had.
   */
  @Override
  public void refreshAlert() {
    if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
      super.refreshAlert();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    ISIPLineMgrEventSinkUI.getInstance().addListener(lineEventListener);
  }

  @Override
  public void onDetachedFromWindow() {
    // Removed before super.onDetachedFromWindow, so a line event cannot reach this view while it
    // is being detached.
    ISIPLineMgrEventSinkUI.getInstance().removeListener(lineEventListener);
    super.onDetachedFromWindow();
  }

  /**
   * Built when the view is constructed, so the same listener instance is added on attach and
   * removed on detach.
   */
  private ISIPLineMgrEventSinkUI.LineMgrListener lineEventListener = new ISIPLineMgrEventSinkUI.SimpleLineMgrListener() {
    // Changes to lines that CallParkManager does not report as the user's own are ignored.
    @Override
    public void onLineStatusChanged(String lineId) {
      if (CallParkManager.getInstance().isOwnLine(lineId)) {
        SipMMConnectAlertView.this.refreshAlert();
      }
    }
  };
}
