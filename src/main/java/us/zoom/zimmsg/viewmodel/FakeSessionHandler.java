/*
 * Implements the prompt callbacks for one session, identified by the three strings given to the
 * constructor. The label getters load localized strings and return an empty string when there is
 * no Context. trackFakeSession records the session in FakeSessionManager. openFakeSession resolves
 * the id through the deep-link resolver, shows a waiting dialog, opens the chat, and then clears
 * the dialog, the record and the prompt. dismissFakeSession removes the record and runs the
 * prompt's dismiss procedure.
 */
package us.zoom.zimmsg.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.FakeSessionManager;
import us.zoom.zimmsg.navigation.ChatNavigationHelper;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class FakeSessionHandler implements FakeSessionCallbacks {

  /**
   * The same tag is used to show the waiting dialog and to dismiss it, so the two calls find the
   * same fragment.
   */
  public static final String FRAGMENT_TAG = "IMFakeSessionFragment";

  /**
   * The constructor replaces null with an empty string, so these three fields are never null.
   */
  @NotNull
  final String sessionId;
  @NotNull
  final String sessionName;
  @NotNull
  final String sessionInfo;

  @Override
  public @NonNull String getTitle(@Nullable Context context) {
    if (context == null) {
      return "";
    } else {
      return context.getString(R.string.zm_fake_session_title_589880);
    }
  }

  @Override
  public @NonNull String getFakeSessionHint(@Nullable MessengerInstance messengerInstance, @Nullable Context context) {
    // A null Context or messenger instance returns an empty string.
    if ((context == null) || (messengerInstance == null)) {
      return "";
    } else {
      ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
      // When the messenger is missing, or it does not allow trusting users from other
      // organizations, only the base hint is shown.
      if ((zoomMessenger != null) && (zoomMessenger.isEnableExternalUserTrustOtherOrg())) {
        String hint1 = context.getString(R.string.zm_fake_session_hint_552125);
        String hint2 = context.getString(R.string.zm_fake_session_no_hint_again_608156);
        // The second string is appended directly after the first, with no separator.
        return hint1.concat(hint2);
      } else {
        return context.getString(R.string.zm_fake_session_hint_552125);
      }
    }
  }

  @Override
  public @NonNull String getNegativeButtonText(@Nullable Context context) {
    if (context == null) {
      return "";
    } else {
      return context.getString(R.string.zm_fake_session_negative_btn_552125);
    }
  }

  @Override
  public @NonNull String getPositiveButtonText(@Nullable Context context) {
    if (context == null) {
      return "";
    } else {
      return context.getString(R.string.zm_fake_session_positive_btn_552125);
    }
  }

  @Override
  public void trackFakeSession() {
    // Stores the session in the shared manager under a fixed type string, stamped with the current
    // wall-clock time in milliseconds.
    FakeSessionManager.INSTANCE.addSession(
        "FAKE_SESSION_TYPE_CMC",
        sessionId,
        sessionName,
        sessionInfo,
        System.currentTimeMillis()
    );
  }

  @Override
  public void openFakeSession(
      @Nullable MessengerInstance messengerInstance,
      @Nullable NavigationComponent navigationComponent,
      @Nullable Context context,
      @Nullable LifecycleOwner lifecycleOwner,
      @Nullable FragmentActivity fragmentActivity,
      @Nullable FragmentManager fragmentManager,
      @NonNull Callable<?> dismissProcedure
  ) {

    // If any UI dependency is missing, the method returns without a toast and without running
    // dismissProcedure, so the prompt stays open.
    if ((messengerInstance == null)
        || (navigationComponent == null)
        || (fragmentActivity == null)
        || (fragmentManager == null)
        || (context == null)
        || (lifecycleOwner == null)) {
      return;
    }

    // An empty id can only come from a null or empty constructor argument. It is reported with a
    // toast and the prompt is closed, but the tracked record is not removed.
    if (StringUtils.isEmptyOrNull(sessionId)) {
      ToastUtils.showToast(context.getString(R.string.zm_cmc_deeplink_title_552125));
      performDismissProcedure(dismissProcedure);
      return;
    }

    ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
    // A missing or poorly connected messenger shows a retry toast and returns while the prompt
    // stays open, so the user can try again.
    if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
      ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
      return;
    }

    navigationComponent.getDeepLinkManager().sessionResolver.resolve(
        sessionId,
        null,
        2,
        false, (result, extraCode, findResult) -> {
          // Only a resolver result of exactly 0 continues. A null or any other code shows an error
          // toast, removes the tracked session and closes the prompt.
          if ((result != null) && (result == 0)) {

          } else {
            ToastUtils.showToast(R.string.zm_deeplink_error_no_chat_356146, Toast.LENGTH_LONG);
            FakeSessionManager.INSTANCE.removeSession(sessionId);
            performDismissProcedure(dismissProcedure);
            return;
          }

          // The waiting dialog stays visible until the chat-open callback below dismisses it by
          // FRAGMENT_TAG.
          DialogUtils.showWaitingDialog(
              fragmentManager,
              R.string.zm_msg_waiting,
              FRAGMENT_TAG,
              false
          );

          navigationComponent.getDeepLinkManager().chatNavigator.openChat(
              fragmentActivity,
              sessionId,
              (chatDeepLinkListener, callbackResult) -> {
                // The whole cleanup (dialog dismissal, record removal, prompt dismissal) runs only
                // inside this branch, so it happens only when the activity is a ZMActivity.
                if (fragmentActivity instanceof ZMActivity) {
                  // On tablets the chat is opened through the main service found by the service
                  // locator, and nothing is opened if that service is absent. On other devices the
                  // chat is started directly and its opening is announced.
                  if (ZmDeviceUtils.isTabletNew()) {
                    IMainService mainService = ServiceLocator.getService(IMainService.class);
                    if (mainService != null) {
                      mainService.startGroupChatForTablet(fragmentActivity, sessionId);
                    }
                  } else {
                    ZMActivity zmActivity = (ZMActivity) fragmentActivity;
                    NavigationImpl.getInstance().startGroupChat(
                        zmActivity,
                        sessionId,
                        null,
                        false,
                        false
                    );
                    ChatNavigationHelper.notifyChatOpened(sessionId);
                  }

                  DialogUtils.dismissDialog(fragmentManager, FRAGMENT_TAG);

                  FakeSessionManager.INSTANCE.removeSession(sessionId);
                  performDismissProcedure(dismissProcedure);
                }
              }
          );
        }
    );
  }

  /**
   * Runs the prompt-closing Callable and discards its return value. Callers can use it on every
   * exit path without handling exceptions.
   */
  private void performDismissProcedure(Callable<?> dismissProcedure) {
    try {
      dismissProcedure.call();
    } catch (Exception e) {
      // ignored
    }
  }

  @Override
  public void dismissFakeSession(@Nullable MessengerInstance messengerInstance, @NonNull Callable<?> dismissProcedure) {
    // Removes the tracked record before closing the prompt, whether or not a messenger instance
    // was supplied.
    FakeSessionManager.INSTANCE.removeSession(sessionId);

    performDismissProcedure(dismissProcedure);
  }

  /**
   * Null arguments become empty strings. An empty sessionId later makes openFakeSession show an
   * error toast instead of resolving the id.
   */
  public FakeSessionHandler(@Nullable String sessionId, @Nullable String sessionName, @Nullable String sessionInfo) {
    this.sessionId = sessionId == null ? "" : sessionId;
    this.sessionName = sessionName == null ? "" : sessionName;
    this.sessionInfo = sessionInfo == null ? "" : sessionInfo;
  }

}
