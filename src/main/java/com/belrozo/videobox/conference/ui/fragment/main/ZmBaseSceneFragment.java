/*
 * Abstract base for meeting scene fragments. It ties their lifecycle to conference live data and
 * keeps an accessibility description of the current scene and toolbar state. onViewCreated
 * subscribes to toolbar-visibility and silent-mode scene changes before calling the subclass's
 * registerUIs, and onDestroyView undoes both. A silent-mode change switches between onRealPause
 * and onRealResume, which remove the subclass live data or rebuild it through initLiveData.
 * refreshContentDesc reads toolbar visibility from IZmMeetingService, and updateContentDescIfNeed
 * sets and announces a scene-specific description when the tag or toolbar state changed or speech
 * is forced.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZmBaseLifecycleFragment;
import us.zoom.videomeetings.R;

public abstract class ZmBaseSceneFragment extends ZmBaseLifecycleFragment {

  /**
   * Used for logging inside the observer and updateContentDescIfNeed; the lifecycle logs use the
   * subclass's getTAG() instead.
   */
  private static final String TAG = "ZmBaseSceneFragment";

  /**
   * Tags compared in updateContentDescIfNeed. Only the scroll gallery, user video, user share,
   * immersive and proctoring gallery tags produce a description; the others reach the empty
   * default case.
   */
  public static final String USER_VIDEO_FRAGMENT = "user_video_fragment";
  public static final String GALLERY_FRAGMENT = "gallery_fragment";
  public static final String SCROLL_GALLERY_FRAGMENT = "scroll_gallery_fragment";
  public static final String USER_SHARE_FRAGMENT = "user_share_fragment";
  public static final String PIP_COMPANION_FRAGMENT = "pip_companion_fragment";
  public static final String USER_SHARE_PRESENTER_FRAGMENT = "user_share_presenter_fragment";
  public static final String HOST_WILL_BE_BACK_FRAGMENT = "host_will_be_back_fragment";
  public static final String OFF_AIR_FRAGMENT = "off_air_fragment";
  public static final String ZOOM_DOCS_FRAGMENT = "zoom_docs_fragment";
  public static final String IMMERSIVE_FRAGMENT = "immersive_fragment";
  public static final String CLOUD_DOCUMENT_FRAGMENT = "cloud_document_fragment";
  public static final String PROCTORING_GALLERY_FRAGMENT = "proctoring_gallery_fragment";
  public static final String PRODUCTION_STUDIO_VIEWER_FRAGMENT = "production_studio_viewer_fragment";
  public static final String USER_SIGN_IN_LANGUAGE_FRAGMENT = "user_sign_in_language_fragment";

  /**
   * Cleared in onRealPause, so observers added here live only from a real resume until the next
   * real pause.
   */
  @NonNull
  protected AddOrRemoveConfLiveData mAddOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();
  /**
   * Holds the toolbar and silent-mode observers from initBaseConfLiveLiveData; they stay until
   * onDestroyView.
   */
  @NonNull
  protected AddOrRemoveConfLiveData mBaseAddOrRemoveConfLiveDataImpl =
      new AddOrRemoveConfLiveData();
  /**
   * lastFragment and isToolbarVisible hold the state from the last updateContentDescIfNeed call.
   * Because lastFragment starts as null, the first call with a non-null tag always counts as a
   * change.
   */
  @Nullable
  private String lastFragment = null;
  private boolean isToolbarVisible = false;

  @NonNull
  public abstract String getTAG();

  @NonNull
  public abstract String getFragmentTAG();

  /**
   * Called at the start of onDestroyView, while the view still exists.
   */
  public abstract void unRegisterUIs();

  /**
   * Called at the end of onViewCreated, after the base observers are in place.
   */
  public abstract void registerUIs();

  /**
   * Called on every real resume, after onRealPause removed the previous observers.
   */
  public abstract void initLiveData();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    ZMLog.e(getTAG(), "onCreate(), this=" + this);
    super.onCreate(savedInstanceState);

  }

  @Override
  public void onResume() {
    ZMLog.e(getTAG(), "onResume(), this=" + this);
    super.onResume();

  }

  @Override
  public void onRealPause() {
    super.onRealPause();
    // super runs first, then the subclass observers are dropped so a paused scene stops reacting
    // to conference data.
    mAddOrRemoveConfLiveDataImpl.removeObservers();
  }

  @Override
  public void onRealResume() {
    super.onRealResume();
    initLiveData();
    // Forcing speech makes a resumed scene announce its description even when the tag and toolbar
    // state have not changed.
    refreshContentDesc(true);
  }

  @Override
  public void onPause() {
    ZMLog.e(getTAG(), "onPause(), this=" + this);
    super.onPause();

  }

  @Override
  public void onStart() {
    ZMLog.e(getTAG(), "onStart(), this=" + this);
    super.onStart();

  }

  @Override
  public void onStop() {
    ZMLog.e(getTAG(), "onStop(), this=" + this);
    super.onStop();
  }

  @Override
  public void onDestroy() {
    ZMLog.e(getTAG(), "onDestroy(), this=" + this);
    super.onDestroy();

  }

  public boolean recreateOnConfigChange() {
    return false;
  }

  @Override
  public void onDestroyView() {
    ZMLog.e(getTAG(), "onDestroyView(), this=" + this);
    // Subclass UIs are unregistered first, then the base observers are removed, and only then does
    // super tear the view down.
    unRegisterUIs();
    mBaseAddOrRemoveConfLiveDataImpl.removeObservers();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    ZMLog.e(getTAG(), "onViewCreated(), this=" + this);
    super.onViewCreated(view, savedInstanceState);
    // Base observers are attached before the subclass's own registrations.
    initBaseConfLiveLiveData();
    registerUIs();
  }

  /**
   * Empty hook, called by the toolbar observer after the description refresh.
   */
  public void onToolbarVisibilityChanged(boolean visible) {

  }

  /**
   * Empty hook, called on each toolbar visibility change before onToolbarVisibilityChanged.
   */
  public void checkShowSelfMutedState() {

  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    ZMLog.e(getTAG(), "onPictureInPictureModeChanged isInPictureInPictureMode=%b",
        isInPictureInPictureMode);
  }

  /**
   * Joins the title and the shown or hidden phrase with a space, for example "<proctoring title>
   * <toolbar shown phrase>". It always sets this as the content description but speaks it only
   * when an accessibility service is on; it does nothing without a view.
   */
  private void announceForAccessibility(@NonNull String title, boolean showToolbar) {
    View rootView = getView();
    if (rootView != null) {
      int titleId = showToolbar ? R.string.zm_description_scene_toolbar_showed_598922
          : R.string.zm_description_scene_toolbar_hided_598922;
      String announceText = String.format("%s %s", title, getString(titleId));
      rootView.setContentDescription(announceText);
      if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
        AccessibilityUtils.announceTextWithMode(rootView, announceText, true);
      }
    }
  }

  private void initBaseConfLiveLiveData() {
    // Raw Observer values keyed by live data type. The observers are bound to the view lifecycle
    // owner, since this runs from onViewCreated.
    HashMap<ZmConfLiveDataType, Observer> liveDataHashMap = new HashMap<>();
    liveDataHashMap.put(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY,
        new Observer<Boolean>() {
          @Override
          public void onChanged(@Nullable Boolean visible) {
            ZMLog.e(TAG, "onChanged: ON_TOOLBAR_VISIBILITY");
            // A null value is reported and ignored, so no hook runs.
            if (visible == null) {
              ErrorReporter.logNullPointer("ON_TOOLBAR_VISIBILITY");
              return;
            }
            // Skipped when the fragment has no activity, because the refresh needs one.
            if (getActivity() == null) {
              return;
            }
            // The description is refreshed without forced speech, so it is announced only if the
            // toolbar state or tag actually changed.
            refreshContentDesc(false);
            checkShowSelfMutedState();
            onToolbarVisibilityChanged(visible);
          }
        });
    liveDataHashMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_SCENE_CHANGED,
        new Observer<Boolean>() {
          @Override
          public void onChanged(@Nullable Boolean isShowCompanion) {
            if (isShowCompanion == null) {
              ErrorReporter.logNullPointer("CONF_SILENT_MODE_SCENE_CHANGED");
              return;
            }
            // true (companion shown) pauses the scene logically and drops subclass observers;
            // false resumes it and rebuilds them with a forced announcement.
            if (isShowCompanion) {
              onRealPause();
            } else {
              onRealResume();
            }
          }
        });
    mBaseAddOrRemoveConfLiveDataImpl.addObservers(
        getActivity(),
        UiUtils.getViewLifecycleOwnerSafe(this),
        liveDataHashMap);
  }

  private void refreshContentDesc(boolean forceSpoken) {
    // Runs only while the main conference is active, the activity is a ZMActivity and the meeting
    // service exists; otherwise nothing is updated. The visibility read here is a local value, and
    // the isToolbarVisible field is updated inside updateContentDescIfNeed.
    if (ConfInstMgr.getInstance().getMainStatus().isActive()) {
      FragmentActivity activityContext = getActivity();
      IZmMeetingService meetingService =
          ServiceLocator.getService(IZmMeetingService.class);
      if (activityContext instanceof ZMActivity && meetingService != null) {
        boolean isToolbarVisible =
            meetingService.isToolbarShowing(meetingService.getMainConfViewModel(activityContext));
        if (getView() != null) {
          updateContentDescIfNeed(getFragmentTAG(), isToolbarVisible, forceSpoken);
        }
      }
    }
  }

  private void updateContentDescIfNeed(@NonNull String fragmentTag,
      boolean toolbarVisible, boolean forceSpoken) {
    View rootView = getView();
    if (rootView != null) {
      ZMLog.e(TAG,
          "[updateContentDescIfNeed] fragmentTag:" + fragmentTag + ", toolbarVisible:"
              + toolbarVisible + ", forceSpoken:" + forceSpoken);
      // The tag is compared with != (reference identity), so it counts as unchanged only when the
      // same String instance comes back. Example: the first call with USER_VIDEO_FRAGMENT and true
      // sees a change and announces. A second identical unforced call does nothing. A later call
      // with false sees a toolbar change and sets the hidden text.
      boolean isFragmentChanged = lastFragment != fragmentTag;
      boolean isToolbarVisibleChanged = isToolbarVisible != toolbarVisible;
      // State is stored before the decision, so it advances even for tags that fall into the
      // default case.
      lastFragment = fragmentTag;
      isToolbarVisible = toolbarVisible;
      if (forceSpoken || isFragmentChanged || isToolbarVisibleChanged) {
        // The toolbar state picks the shown or hidden string set. Each case always sets the
        // description but speaks it only when an accessibility service is on.
        if (toolbarVisible) {
          switch (fragmentTag) {
            case SCROLL_GALLERY_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_gallery_video_toolbar_showed));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_gallery_video_toolbar_showed), true);
              }
              break;
            case USER_VIDEO_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_normal_toolbar_showed));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(
                  getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_normal_toolbar_showed), true);
              }
              break;
            case USER_SHARE_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_share_toolbar_showed));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_share_toolbar_showed), true);
              }
              break;
            case IMMERSIVE_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_immersive_toolbar_showed_250024));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_immersive_toolbar_showed_250024), true);
              }
              break;
            case PROCTORING_GALLERY_FRAGMENT:
              // Proctoring passes through announceForAccessibility, which adds the shown phrase to
              // the proctoring title instead of using one fixed string.
              announceForAccessibility(getString(R.string.zm_description_scene_proctoring_552876), toolbarVisible);
              break;
            // Other tags leave the current content description unchanged.
            default:

          }
        } else {
          // Mirrors the shown branch with the hidden strings for the same five tags.
          switch (fragmentTag) {
            case SCROLL_GALLERY_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_gallery_video_toolbar_hided));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_gallery_video_toolbar_hided), true);
              }
              break;
            case USER_VIDEO_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_normal_toolbar_hided));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_normal_toolbar_hided), true);
              }
              break;
            case USER_SHARE_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_share_toolbar_hided));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_share_toolbar_hided), true);
              }
              break;
            case IMMERSIVE_FRAGMENT:
              rootView.setContentDescription(getString(R.string.zm_description_scene_immersive_toolbar_hided_250024));
              if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                AccessibilityUtils.announceTextWithMode(rootView, getString(R.string.zm_description_scene_immersive_toolbar_hided_250024), true);
              }
              break;
            case PROCTORING_GALLERY_FRAGMENT:
              // Here toolbarVisible is false, so announceForAccessibility adds the hidden phrase.
              announceForAccessibility(getString(R.string.zm_description_scene_proctoring_552876), toolbarVisible);
              break;
            default:

          }
        }
      }
    }
  }

}
