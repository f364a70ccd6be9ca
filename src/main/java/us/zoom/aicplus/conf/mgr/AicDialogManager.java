/*
 * Routes requests to open the AI feature dialogs of a meeting through one process-wide manager
 * that keeps, for each dialog type, the fragment registered for it. Most show methods first
 * dismiss the fragment registered for their type. They then get a FragmentManager, either from the
 * caller or from the front activity, and pass it to the dialog class's static show or open method.
 * The receive-style methods instead reuse a registered fragment of the expected class and update
 * it in place, showing a new one only when none is registered. The nested ConfirmDialog builds
 * simple ZMAlertDialog alerts from a Builder it keeps by reference, and reads the Builder's
 * settings when the alert is created and again when a button is clicked.
 */
package us.zoom.aicplus.conf.mgr;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicSelfTurnOffDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AskHostTurnOffDialogFragment;
import us.zoom.aicplus.conf.dialog.ohter.PracticeStartDialog;
import us.zoom.aicplus.conf.dialog.receive.AccessRequestDialog;
import us.zoom.aicplus.conf.dialog.receive.EnableFeatureDialog;
import us.zoom.aicplus.conf.dialog.receive.EnableFreeSummaryDialog;
import us.zoom.aicplus.conf.dialog.receive.ReceiveAicStartDialog;
import us.zoom.aicplus.conf.dialog.receive.ReceiveAicTurnOffDialog;
import us.zoom.aicplus.conf.dialog.receive.ReceiveEnableSummaryDialog;
import us.zoom.aicplus.conf.dialog.receive.ReceiveRequestToStartQueryDialog;
import us.zoom.aicplus.conf.dialog.receive.ReceiveRequestToStartSummaryMsgDialog;
import us.zoom.aicplus.conf.dialog.request.EnableAicDialog;
import us.zoom.aicplus.conf.dialog.request.RequestAccessDialog;
import us.zoom.aicplus.conf.dialog.request.StartQueryConfirmDialog;
import us.zoom.aicplus.conf.dialog.request.StartSummaryConfirmDialog;
import us.zoom.aicplus.conf.dialog.request.TurnOffAiFeatureDialog;
import us.zoom.aicplus.conf.dialog.request.TurnOnAiFeaturesDialog;
import us.zoom.aicplus.conf.dialog.turnoff.BaseTurnOffDialogFragment;
import us.zoom.aicplus.conf.dialog.turnoff.EnableAicDialogFragment;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOffAicWarnDialog;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOffAllFeaturesDialogFragment;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOnAIFeatureDialogFragment;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOnAgainFeaturesDialog;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * The private constructor and SingletonHolder together mean callers reach the manager only through
 * getInstance.
 */
public final class AicDialogManager {

  @NonNull
  private static final String TAG = "ZmAicConfDialogManager";

  /**
   * Returns the same instance on every call; the instance is created inside SingletonHolder.
   */
  @NonNull
  public static AicDialogManager getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Holds at most one fragment per type. A second registerDialog for the same type replaces the
   * first in the map without dismissing it, so only the later fragment can then be dismissed or
   * reused through this manager.
   */
  @NonNull
  private final Map<AicDialogFragmentType, AicBaseDialogFragment> dialogs = new HashMap<>();

  private AicDialogManager() {
  }

  public void registerDialog(
      @NonNull AicDialogFragmentType type,
      @NonNull AicBaseDialogFragment baseDialogFragment
  ) {
    dialogs.put(type, baseDialogFragment);
  }

  public void removeDialog(@NonNull AicDialogFragmentType type) {
    // Removing a type with no entry does nothing, and the removed fragment is not dismissed here.
    dialogs.remove(type);
  }

  /**
   * Looks up the fragment registered for the type and dismisses it; an unregistered type is a
   * no-op. The map entry stays in place, so a later lookup can still return the dismissed fragment
   * unless removeDialog runs for that type.
   */
  public void dismissDialog(@NonNull AicDialogFragmentType type) {
    AicBaseDialogFragment dialogFragment = dialogs.get(type);
    if (dialogFragment != null) {
      dialogFragment.dismiss();
    }
  }

  public void showCheckStopAic() {
    // Dismissal runs before the front-activity check, so an open dialog of this type closes even
    // when no activity is available and nothing new is shown.
    dismissDialog(AicDialogFragmentType.ZmCheckStopAICDialogFragment);
    // When getFrontActivity returns null there is no fragment manager to show on, and the method
    // ends without a dialog.
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity != null) {
      TurnOffAicWarnDialog.show(activity.getSupportFragmentManager());
    }
  }

  /**
   * Uses the caller's fragment manager instead of the front activity, so no null check is needed.
   * The fragment instance is created here and handed to the shared BaseTurnOffDialogFragment.show
   * helper.
   */
  public void showSelfClickTurnOff(@NonNull FragmentManager fragmentManager) {
    dismissDialog(AicDialogFragmentType.ZmAicSelfClickTurnOffDialogFragment);
    BaseTurnOffDialogFragment.show(fragmentManager, new AicSelfTurnOffDialogFragment());
  }

  public void showPracticeSessionStart() {
    dismissDialog(AicDialogFragmentType.ZmAicPracticeSessionStartDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    PracticeStartDialog.open(activity.getSupportFragmentManager());
  }

  /**
   * Both timestamps go to the dialog unchanged, and the caller supplies the fragment manager.
   */
  public void showTurnOnAgainFeatures(
      @NonNull FragmentManager fragmentManager,
      long latestTsForAic,
      long latestTsForSummary
  ) {
    dismissDialog(AicDialogFragmentType.ZmAicTurnOnAgainFeaturesDialogFragment);
    TurnOnAgainFeaturesDialog.show(fragmentManager, latestTsForAic, latestTsForSummary);
  }

  public void showAskHostTurnOffTurnOn(@NonNull FragmentManager fragmentManager, int aicPermission) {
    dismissDialog(AicDialogFragmentType.ZmAskHostTurnOffTurnOnAIDialogFragment);
    AskHostTurnOffDialogFragment.show(fragmentManager, aicPermission);
  }

  /**
   * Uses the same BaseTurnOffDialogFragment.show helper as showReceiveAicTurnOff, but with a fixed
   * empty name and zero for both long arguments and for the int. Only canSendAsk comes from the
   * caller.
   */
  public void showTurnOffAllFeatures(boolean canSendAsk) {
    dismissDialog(AicDialogFragmentType.ZmAicTurnOffAllFeaturesDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    BaseTurnOffDialogFragment.show(
        activity.getSupportFragmentManager(),
        new TurnOffAllFeaturesDialogFragment(),
        "",
        0L,
        0L,
        0,
        canSendAsk
    );
  }

  /**
   * Dismisses whatever is registered under ZmAicTurnOnAIFeatureDialogFragment, then shows a
   * TurnOnAIFeatureDialogFragment on the front activity.
   */
  public void showTurnOffAicDialog(@NonNull ConfInstInfo confInfo, int aicPermission) {
    dismissDialog(AicDialogFragmentType.ZmAicTurnOnAIFeatureDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity != null) {
      TurnOnAIFeatureDialogFragment.show(
          activity.getSupportFragmentManager(),
          confInfo,
          aicPermission
      );
    }
  }

  public void showEnableAicDialog(@NonNull ConfInstInfo confInfo, int aicPermission) {
    dismissDialog(AicDialogFragmentType.ZmAicEnableAicDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity != null) {
      EnableAicDialogFragment.show(activity.getSupportFragmentManager(), confInfo, aicPermission);
    }
  }

  /**
   * Unlike most show methods, this one never dismisses the registered fragment. When that fragment
   * is a ReceiveAicStartDialog, it receives the new arguments, and its boolean result decides
   * whether a new ReceiveAicStartDialog is shown as well.
   */
  public void showReceiveTurnOnAiFeatures(
      ConfInstInfo confInfo,
      @NonNull String name,
      long aicEnableMode,
      long aiSummaryFlags,
      int sendByHostOrMe
  ) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveTurnOnAiFeaturesDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof ReceiveAicStartDialog) {
      // the existing dialog decides whether a new one has to be shown
      boolean shouldShow = ((ReceiveAicStartDialog) furthestDialog).updateArguments(
          confInfo,
          name,
          aicEnableMode,
          aiSummaryFlags,
          sendByHostOrMe
      );
      // A false result keeps the updated existing dialog and shows nothing new.
      if (shouldShow) {
        ReceiveAicStartDialog.show(
            activity.getSupportFragmentManager(),
            confInfo,
            name,
            aicEnableMode,
            aiSummaryFlags,
            sendByHostOrMe
        );
      }
    } else {
      // Reached when nothing is registered for this type or when the registered fragment is of
      // another class.
      ReceiveAicStartDialog.show(
          activity.getSupportFragmentManager(),
          confInfo,
          name,
          aicEnableMode,
          aiSummaryFlags,
          sendByHostOrMe
      );
    }
  }

  /**
   * Passes false as the last helper argument, in the position where showTurnOffAllFeatures passes
   * its canSendAsk value.
   */
  public void showReceiveAicTurnOff(
      @NonNull ConfInstInfo confInfo,
      @NonNull String name,
      long aicEnableMode,
      long aiSummaryFlags,
      int sendByHostOrMe
  ) {
    dismissDialog(AicDialogFragmentType.ZmReceiveAicTurnOffDialogFramgent);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    BaseTurnOffDialogFragment.show(
        activity.getSupportFragmentManager(),
        new ReceiveAicTurnOffDialog(),
        name,
        aicEnableMode,
        aiSummaryFlags,
        sendByHostOrMe,
        false
    );
  }

  /**
   * The three public variants differ only in the flag they pass to showEnableAicRequest: 1 here, 2
   * for showAicEnableRequestAlt and 4 for showRequestAicDisable. All three share one registered
   * dialog type, so opening any of them dismisses a dialog opened by another.
   */
  public void showAicEnableRequest(@NonNull ConfInstInfo confInfo) {
    showEnableAicRequest(confInfo, 1);
  }

  public void showAicEnableRequestAlt(@NonNull ConfInstInfo confInfo) {
    showEnableAicRequest(confInfo, 2);
  }

  public void showRequestAicDisable(@NonNull ConfInstInfo confInfo) {
    showEnableAicRequest(confInfo, 4);
  }

  /**
   * The flag goes to EnableAicDialog.show unchanged, and this method does not check its value.
   */
  private void showEnableAicRequest(@NonNull ConfInstInfo confInfo, int askEnableAicFlag) {
    dismissDialog(AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity != null) {
      EnableAicDialog.show(activity.getSupportFragmentManager(), confInfo, askEnableAicFlag);
    }
  }

  public void showTurnOffAicRequest() {
    dismissDialog(AicDialogFragmentType.ZmAicRequestTurnOffAIFeatureDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity != null) {
      TurnOffAiFeatureDialog.show(activity.getSupportFragmentManager());
    }
  }

  public void showRequestTurnOnAiFeatures(@NonNull ConfInstInfo confInfo) {
    dismissDialog(AicDialogFragmentType.ZmAicRequestTurnOnAIFeaturesDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    TurnOnAiFeaturesDialog.show(activity.getSupportFragmentManager(), confInfo);
  }

  /**
   * Always uses mode 2, the same mode showReceiveEnableFromFlags derives when only bit 0x40 is
   * set.
   */
  public void showReceiveEnableWithMode(@NonNull ConfInstInfo confInfo, long userId) {
    showReceiveEnableFeatures(confInfo, userId, 2);
  }

  /**
   * Maps two bits of flags to a mode: both 0x20 and 0x40 give 4, only 0x20 gives 1, and only 0x40
   * gives 2. For example, flags 0x60 yields mode 4, 0x21 yields 1, and 0x10 sets neither bit. All
   * other bits are ignored.
   */
  public void showReceiveEnableFromFlags(@NonNull ConfInstInfo confInfo, long userId, long flags) {
    int mode = 0;
    boolean flag1 = ((0x20L & flags) != 0);
    boolean flag2 = ((0x40L & flags) != 0);
    if (flag1 && flag2) {
      mode = 4;
    } else if (flag1) {
      mode = 1;
    } else if (flag2) {
      mode = 2;
    }

    // Mode 0 means neither bit was set, so no dialog is shown or refreshed.
    if (mode == 0) {
      return;
    }

    showReceiveEnableFeatures(confInfo, userId, mode);
  }

  /**
   * A registered EnableFeatureDialog is refreshed with the new user and mode instead of being
   * replaced, so repeated requests update one dialog; otherwise a new one is shown. The activity
   * check comes first, so with no front activity even a registered dialog is not refreshed.
   */
  private void showReceiveEnableFeatures(@NonNull ConfInstInfo confInfo, long userId, int mode) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveEnableDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof EnableFeatureDialog) {
      ((EnableFeatureDialog) furthestDialog).refresh(confInfo, userId, mode);
    } else {
      EnableFeatureDialog.showDialog(activity.getSupportFragmentManager(), confInfo, userId, mode);
    }
  }

  public void showStartQueryConfirm() {
    dismissDialog(AicDialogFragmentType.ZmAicRequestStartQueryConfirmDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    StartQueryConfirmDialog.show(activity.getSupportFragmentManager());
  }

  public void showAccessQueryRequest(@NonNull ConfInstInfo confInfo) {
    dismissDialog(AicDialogFragmentType.ZmAicRequestAccessQueryConfirmDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    RequestAccessDialog.show(activity.getSupportFragmentManager(), confInfo);
  }

  /**
   * Any earlier dialog of this type is dismissed, not updated, and the query id and both numbers
   * go to AccessRequestDialog.showDialog as they are.
   */
  public void showReceiveAccessQuery(
      @NonNull ConfInstInfo confInfo,
      @NonNull String queryId,
      long userIdForFirstQuery,
      int accessUserForAicPrivate
  ) {
    dismissDialog(AicDialogFragmentType.ZmAicReceiveAccessQueryRequestDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    AccessRequestDialog.showDialog(
        activity.getSupportFragmentManager(),
        confInfo,
        queryId,
        userIdForFirstQuery,
        accessUserForAicPrivate
    );
  }

  /**
   * Follows the same reuse rule as showReceiveEnableFeatures: a registered
   * ReceiveRequestToStartQueryDialog gets updateContent with the new query id and param, and
   * otherwise a new dialog is shown.
   */
  public void showReceiveStartQuery(
      @NonNull ConfInstInfo confInfo,
      @NonNull String queryId,
      long param
  ) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveRequestToStartQueryDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof ReceiveRequestToStartQueryDialog) {
      ((ReceiveRequestToStartQueryDialog) furthestDialog).updateContent(confInfo, queryId, param);
    } else {
      ReceiveRequestToStartQueryDialog.showDialog(activity.getSupportFragmentManager(), confInfo, queryId, param);
    }
  }

  public void showStartSummaryConfirm() {
    dismissDialog(AicDialogFragmentType.ZmAicRequestStartSummaryConfirmDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    StartSummaryConfirmDialog.show(activity.getSupportFragmentManager());
  }

  /**
   * A registered ReceiveRequestToStartSummaryMsgDialog is updated with the new query id and user
   * id in place of opening a second one.
   */
  public void showReceiveStartSummary(
      @NonNull ConfInstInfo confInfo,
      @NonNull String queryId,
      long userIdForFirstQuery
  ) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveRequestToStartSummaryMsgDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof ReceiveRequestToStartSummaryMsgDialog) {
      ((ReceiveRequestToStartSummaryMsgDialog) furthestDialog).updateContent(confInfo, queryId, userIdForFirstQuery);
    } else {
      ReceiveRequestToStartSummaryMsgDialog.showDialog(activity.getSupportFragmentManager(), confInfo, queryId, userIdForFirstQuery);
    }
  }

  /**
   * Reuses a registered ReceiveEnableSummaryDialog through updateContent; a new dialog is shown
   * only when none of that class is registered.
   */
  public void showReceiveEnableSummary(@NonNull ConfInstInfo confInfo, long emailParam) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveEnableSummaryDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof ReceiveEnableSummaryDialog) {
      ((ReceiveEnableSummaryDialog) furthestDialog).updateContent(confInfo, emailParam);
    } else {
      ReceiveEnableSummaryDialog.showDialog(activity.getSupportFragmentManager(), confInfo, emailParam);
    }
  }

  /**
   * Refreshes a registered EnableFreeSummaryDialog, autoStart included, or otherwise shows a new
   * one with the same three values.
   */
  public void showReceiveEnableFreeSummary(
      @NonNull ConfInstInfo confInfo,
      long emailParam,
      boolean autoStart
  ) {
    AicBaseDialogFragment furthestDialog =
        dialogs.get(AicDialogFragmentType.ZmAicReceiveEnableFreeSummaryDialogFragment);
    FragmentActivity activity = ZMActivity.getFrontActivity();
    if (activity == null) {
      return;
    }
    if (furthestDialog instanceof EnableFreeSummaryDialog) {
      ((EnableFreeSummaryDialog) furthestDialog).refresh(confInfo, emailParam, autoStart);
    } else {
      EnableFreeSummaryDialog.showDialog(activity.getSupportFragmentManager(), confInfo, emailParam, autoStart);
    }
  }

  /**
   * Builds a one-button alert that has only a message resource and shows it on the front activity.
   * If getFrontActivity returns null, ConfirmDialog.show receives a null context and create
   * returns null, so no alert appears and no error is raised.
   */
  public void showNoPermissionAlert() {
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder()
        .setMessageRes(R.string.zm_ai_companion_not_have_permission_647125)
        .setNeutralButton(new ConfirmDialog.ButtonConfig(true, R.string.zm_btn_ok));
    ConfirmDialog dialog = new ConfirmDialog(builder);
    dialog.show(ZMActivity.getFrontActivity());
  }

  /**
   * Works like showNoPermissionAlert but with the caller's string resource. Passing 0 leaves the
   * builder with no title or message text, so create returns null and nothing is shown.
   */
  public void showAlert(@StringRes int aicPermissionDecreasedForAic) {
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder()
        .setMessageRes(aicPermissionDecreasedForAic)
        .setNeutralButton(new ConfirmDialog.ButtonConfig(true, R.string.zm_btn_ok));
    ConfirmDialog dialog = new ConfirmDialog(builder);
    dialog.show(ZMActivity.getFrontActivity());
  }

  /**
   * Wraps a Builder and turns its settings into a ZMAlertDialog each time create is called. The
   * builder is held by reference, so changing it after construction changes later dialogs and what
   * button clicks on existing ones do.
   */
  public static class ConfirmDialog {

    @NonNull
    private final ConfirmDialog.Builder builder;

    public ConfirmDialog(@NonNull Builder builder) {
      this.builder = builder;
    }

    /**
     * Returns null instead of a dialog in two cases: a null context, or a builder with no title or
     * message set as either a resource or a string. show relies on this to skip without error.
     */
    @Nullable
    public ZMAlertDialog create(@Nullable Context context) {
      if (context == null) return null;
      if (Builder.getTitleRes(builder) == 0 && Builder.getTitle(builder) == null
          && Builder.getMessageRes(builder) == 0 && Builder.getMessage(builder) == null) {
        return null;
      }
      // Every alert gets the same rounded dialog theme, and no builder setting changes it.
      ZMAlertDialog.Builder alertBuilder =
          new ZMAlertDialog.Builder(context)
              .setThemeRes(R.style.ZMDialog_Material_RoundRect);

      // For each text slot, a nonzero resource id takes precedence over the string, and the string
      // is used only when it is non-null. If neither is set, that text is left off the alert.
      int messageRes = Builder.getTitleRes(builder);
      if (messageRes != 0) {
        alertBuilder.setMessageResource(messageRes);
      } else {
        String messageStr = Builder.getTitle(builder);
        if (messageStr != null) {
          alertBuilder.setMessage(messageStr);
        }
      }

      int titleRes = Builder.getMessageRes(builder);
      if (titleRes != 0) {
        alertBuilder.setTitleResource(titleRes);
      } else {
        String titleStr = Builder.getMessage(builder);
        if (titleStr != null) {
          alertBuilder.setTitle(titleStr);
        }
      }

      alertBuilder.setShowDivider(Builder.isAutoDismiss(builder));

      // A button is added only when its config is non-null, enabled and has a nonzero text
      // resource; a disabled or textless config is skipped without error. The local messageRes is
      // reused here to hold each button's text id.
      ButtonConfig currentConfig = Builder.getPositiveButton(builder);
      if (currentConfig != null && currentConfig.enabled) {
        messageRes = ButtonConfig.getTextRes(currentConfig);
        if (messageRes != 0) {
          alertBuilder.setNegativeButton(messageRes, (dialog, which) -> {
            onPositiveClick(dialog, which);
          });
        }
      }
      currentConfig = Builder.getNegativeButton(builder);
      if (currentConfig != null && currentConfig.enabled) {
        messageRes = ButtonConfig.getTextRes(currentConfig);
        if (messageRes != 0) {
          alertBuilder.setNeutralButton(messageRes, (dialog, which) -> {
            onNegativeClick(dialog, which);
          });
        }
      }
      currentConfig = Builder.getNeutralButton(builder);
      if (currentConfig != null && currentConfig.enabled) {
        messageRes = ButtonConfig.getTextRes(currentConfig);
        if (messageRes != 0) {
          alertBuilder.setPositiveButton(messageRes, (dialog, which) -> {
            onNeutralClick(dialog, which);
          });
        }
      }
      // cancelable and canceledOnTouchOutside both default to false in the Builder, so an alert
      // built without setting them passes false to both calls.
      alertBuilder.setInteractable(Builder.isCancelable(builder));
      alertBuilder.setCanceledOnTouchOutside(Builder.isCanceledOnTouchOutside(builder));
      return alertBuilder.create();
    }

    /**
     * Reads the positive config from the builder at click time, not when the alert was made, so
     * swapping it for another config on the builder afterwards changes which callback runs. A
     * config without a callback makes the click do nothing here.
     */
    private void onPositiveClick(DialogInterface dialog, int which) {
      ButtonConfig buttonConfig = Builder.getPositiveButton(builder);
      Callback callback = ButtonConfig.getCallback(buttonConfig);
      if (callback != null) {
        callback.call();
      }
    }

    /**
     * Mirrors onPositiveClick, reading the negative config at click time.
     */
    private void onNegativeClick(DialogInterface dialog, int which) {
      ButtonConfig buttonConfig = Builder.getNegativeButton(builder);
      Callback callback = ButtonConfig.getCallback(buttonConfig);
      if (callback != null) {
        callback.call();
      }
    }

    /**
     * Mirrors onPositiveClick, reading the neutral config at click time.
     */
    private void onNeutralClick(DialogInterface dialog, int which) {
      ButtonConfig buttonConfig = Builder.getNeutralButton(builder);
      Callback callback = ButtonConfig.getCallback(buttonConfig);
      if (callback != null) {
        callback.call();
      }
    }

    /**
     * Builds a new ZMAlertDialog.Builder on each call, so each call creates its own alert from the
     * builder's current settings.
     */
    public void show(@Nullable Context context) {
      ZMAlertDialog zmAlertDialog = create(context);
      if (zmAlertDialog != null) {
        zmAlertDialog.show();
      }
    }

    /**
     * Called with no arguments when the matching button is clicked, so any state it needs must be
     * held by the implementation.
     */
    public interface Callback {
      void call();
    }

    /**
     * Describes one button: whether it is used, its label resource and an optional click callback.
     * enabled is package-private so ConfirmDialog reads it directly, while text and callback go
     * through the static getters.
     */
    public static class ButtonConfig {

      boolean enabled;

      @StringRes
      private int textRes;

      @Nullable
      private final Callback callback;

      /**
       * Leaves callback null, so clicking this button runs no callback, as with the OK buttons in
       * showNoPermissionAlert and showAlert.
       */
      public ButtonConfig(boolean enabled, @StringRes int textRes) {
        this.enabled = enabled;
        this.textRes = textRes;
        this.callback = null;
      }

      public ButtonConfig(boolean enabled, @StringRes int textRes, @Nullable Callback callback) {
        this.enabled = enabled;
        this.textRes = textRes;
        this.callback = callback;
      }

      /**
       * These static accessors take the config as an argument and dereference it, so passing null
       * throws NullPointerException.
       */
      public static int getTextRes(ButtonConfig config) {
        return config.textRes;
      }

      public static Callback getCallback(ButtonConfig config) {
        return config.callback;
      }

    }

    /**
     * Collects alert settings through chainable setters; each field starts at zero, false or null.
     * build wraps this same instance in a ConfirmDialog instead of copying it.
     */
    public static class Builder {

      @StringRes
      private int messageRes = 0;

      @Nullable
      private String message = null;

      @StringRes
      private int titleRes = 0;

      @Nullable
      private String title = null;

      private boolean autoDismiss = false;

      @Nullable
      private ConfirmDialog.ButtonConfig positiveButton;

      @Nullable
      private ConfirmDialog.ButtonConfig negativeButton;

      @Nullable
      private ConfirmDialog.ButtonConfig neutralButton;

      private boolean cancelable = false;

      private boolean canceledOnTouchOutside = false;

      public Builder() {
      }

      @NonNull
      public Builder setMessageRes(@StringRes int messageRes) {
        this.messageRes = messageRes;
        return this;
      }
      @NonNull
      public Builder setMessage(@Nullable String message) {
        this.message = message;
        return this;
      }
      @NonNull
      public Builder setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
      }
      @NonNull
      public Builder setTitle(@NonNull String title) {
        this.title = title;
        return this;
      }
      @NonNull
      public Builder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
      }
      @NonNull
      public Builder setPositiveButton(@Nullable ConfirmDialog.ButtonConfig positiveButton) {
        this.positiveButton = positiveButton;
        return this;
      }
      @NonNull
      public Builder setNegativeButton(@Nullable ConfirmDialog.ButtonConfig negativeButton) {
        this.negativeButton = negativeButton;
        return this;
      }
      @NonNull
      public Builder setNeutralButton(@Nullable ConfirmDialog.ButtonConfig neutralButton) {
        this.neutralButton = neutralButton;
        return this;
      }
      @NonNull
      public Builder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
      }
      @NonNull
      public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
      }

      @NonNull
      public ConfirmDialog build() {
        return new ConfirmDialog(this);
      }

      /**
       * Static getters through which ConfirmDialog reads the fields; like those of ButtonConfig,
       * they throw NullPointerException on a null builder.
       */
      public static int getMessageRes(Builder builder) {
        return builder.messageRes;
      }
      public static String getMessage(Builder builder) {
        return builder.message;
      }
      public static int getTitleRes(Builder builder) {
        return builder.titleRes;
      }
      public static String getTitle(Builder builder) {
        return builder.title;
      }
      public static boolean isAutoDismiss(Builder builder) {
        return builder.autoDismiss;
      }
      public static ButtonConfig getPositiveButton(Builder builder) {
        return builder.positiveButton;
      }
      public static ButtonConfig getNegativeButton(Builder builder) {
        return builder.negativeButton;
      }
      public static ButtonConfig getNeutralButton(Builder builder) {
        return builder.neutralButton;
      }
      public static boolean isCancelable(Builder builder) {
        return builder.cancelable;
      }
      public static boolean isCanceledOnTouchOutside(Builder builder) {
        return builder.canceledOnTouchOutside;
      }

      /**
       * Unlike the chainable setters, these two static helpers change an existing builder in place
       * and return nothing. Any ConfirmDialog already made from that builder sees the change at
       * its next create or click.
       */
      public static void applyMessageRes(Builder builder, int messageRes) {
        builder.messageRes = messageRes;
      }

      public static void applyNeutralButton(Builder builder, ButtonConfig buttonConfig) {
        builder.neutralButton = buttonConfig;
      }
    }

  }

  /**
   * Holds the single AicDialogManager in a static final field. The JVM initializes this class
   * once, on first use, so the instance is built lazily and every thread sees the same one.
   */
  public static class SingletonHolder {

    private final static AicDialogManager INSTANCE
        = new AicDialogManager();

    private SingletonHolder() {
    }

    public static AicDialogManager getInstance() {
      return INSTANCE;
    }

  }

}
