/*
 * Hosts a version preview screen whose view creation and teardown are all handed to a
 * VersionPreviewLogic helper built against this fragment. The static show method packs the URL,
 * message, thread and session IDs into arguments, adds the group flag when the messenger can
 * resolve the session, and opens this fragment by class name through SimpleActivity. Each
 * lifecycle callback forwards to the helper with the same arguments it received.
 */
package com.belrozo.videobox.versionPreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.SimpleActivity;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class VersionPreviewFragment extends BaseFragment implements BusinessTabPage {

  private static final String LOG_TAG = "ZmVersionPreviewFragment";

  /**
   * Argument keys for the bundle built by show; ARG_IS_GROUP is present only when the session
   * could be resolved at launch.
   */
  public static final String ARG_URL = "url";
  public static final String ARG_MESSAGE_ID = "messageId";
  public static final String ARG_SESSION_ID = "sessionId";
  public static final String ARG_THREAD_ID = "threadId";
  public static final String ARG_IS_GROUP = "isGroup";

  @NonNull
  private final VersionPreviewLogic helper = new VersionPreviewLogic(this);

  public static void show(@NonNull ZMActivity activity, @Nullable final String sessionId,
      @Nullable final String threadId, @Nullable final String messageId, @NonNull final String url) {
    final Bundle params = BundleUtils.createBundle(ARG_URL, url, ARG_MESSAGE_ID, messageId);
    params.putString(ARG_THREAD_ID, threadId);
    params.putString(ARG_SESSION_ID, sessionId);
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    // The group flag is written only when both the messenger and the session exist, so a missing
    // key means the session was not found, not that the chat is one-to-one.
    if (zoomMessenger != null) {
      ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
      if (session != null) {
        params.putBoolean(ARG_IS_GROUP, session.isGroup());
      }
    }
    SimpleActivity.show(activity, VersionPreviewFragment.class.getName(), params, 0,
        1, false, 1);
  }

  /**
   * Left empty: this page has no lazy-load step of its own.
   */
  @Override
  public void lazyLoadData() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    helper.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return helper.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // In both onDestroy and onDestroyView the helper is torn down before super, so its cleanup
    // runs before the base fragment finishes its own teardown.
    helper.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    helper.onDestroyView();
    super.onDestroyView();
  }

}
