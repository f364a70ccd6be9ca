/*
 * Binds an activity-scoped ZmScheduleViewModel to a host activity and turns the view model's
 * LiveData signals into alerts, choice menus, a waiting dialog and a storage warning. attach
 * stores the activity weakly and registers the observers, and the user's choices flow back into
 * the view model through its setters. Each handler re-reads the activity through the weak
 * reference and returns without showing anything once it is detached or collected. Observers are
 * registered once per activity instance.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class ScheduleUiProxy {

  private static final String SCHEDULE_FOR_PROFILE_TAG = "ScheduleForProfileByIdFromWeb";
  private static final String CMR_STORAGE_FULL_TAG = "cmrStorageFull";

  private static final String TAG ="ZmScheduleUIProxy";
  /**
   * Cleared by detach; getActivity reads through it, so every handler becomes a no-op after detach
   * or once the activity is collected.
   */
  @Nullable
  private WeakReference<ZMActivity> activityRef;

  /**
   * Stays null until bindObservers succeeds, which is why each method that uses it checks for null
   * first.
   */
  private ZmScheduleViewModel viewModel;

  /**
   * Records the activity the observers were registered against, so attaching the same instance
   * again adds no duplicate observers; detach does not reset it, so detach followed by attach with
   * the same activity skips binding.
   */
  @Nullable
  private WeakReference<ZMActivity> boundActivityRef;

  private void refreshSchedule() {
    if (viewModel == null) {
      return;
    }
    viewModel.requestRefresh();
  }

  private void bindObservers() {
    ZMActivity activity = getActivity();
    if(activity == null) {
      // Reached only when the weak reference is already empty; nothing is bound and viewModel
      // keeps its previous value.
      ErrorReporter.logNullPointer("init");
      return;
    }
    if (boundActivityRef != null && boundActivityRef.get() == activity) {
      return;
    }
    // Scoping the provider to the activity returns the same view model instance that other users
    // of this activity receive, so signals they post reach these observers.
    ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
    viewModel = viewModelProvider.get(ZmScheduleViewModel.class);
    boundActivityRef = new WeakReference<>(activity);

    // The activity is the lifecycle owner, so updates arrive only while it is started and the
    // observers are dropped when it is destroyed; the Boolean payload is ignored.
    viewModel.getOptionChangedLive().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        showPmiChangeDialog();
      }
    });

    viewModel.getOptionValueLive().observe(activity, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        // Only the value equal to the internal option's ordinal triggers an action; every other
        // option value is ignored here.
        if (integer == ZmScheduleViewModel.ScheduleOptionType.internal.ordinal()) {
          MeetingUtils.applyInternalOption(getActivity());
        }
      }
    });

    viewModel.getTemplateLive().observe(activity, new Observer<TemplateItem>() {
      @Override
      public void onChanged(@Nullable TemplateItem item) {
        // A null item reaches showDeleteTemplateWarning, which then returns without showing a
        // dialog.
        showDeleteTemplateWarning(item);
      }
    });

    viewModel.getDialogLive().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        showTemplateOffWarning();
      }
    });

    viewModel.getDataReadyLive().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        showLocalOrCloudMenu();
      }
    });

    viewModel.getDialogShowLive().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        checkCmrStorage();
      }
    });

    viewModel.getMeetingReadyLive().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        showScheduleForMenu();
      }
    });

    viewModel.getMeetingTopicLive().observe(activity, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        // The emitted string is forwarded as the user id for the profile request.
        requestScheduleForProfile(s);
      }
    });
  }

  private void showPmiChangeDialog() {
    ZMActivity activity = getActivity();
    if(activity == null) {
      return;
    }
    // Purely informational: the OK listener does nothing, so confirming leaves the view model
    // unchanged.
    new ZMAlertDialog.Builder(activity)
        .setTitleResource(R.string.zm_lbl_use_pmi)
        .setMessageResource(R.string.zm_msg_pmi_setting_change_92505)
        .setInteractable(false)
        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
        })
        .create()
        .show();
  }

  private void showScheduleForMenu() {
    Context context = getActivity();
    if(context == null) {
      return;
    }

    // Position 0 is always the schedule-for-myself entry (id 0, no host id or email); each
    // non-null alternative host adds an id 1 entry with its region-formatted full name, host id
    // and email, so two hosts give three rows.
    ZMMenuAdapter<ScheduleOptionParcelable> adapter = new ZMMenuAdapter<>(context, false);
    adapter.addItem(new ScheduleOptionParcelable(0, context.getString(R.string.zm_lbl_schedule_for_myself), null, null));

    ZmConfApp confApp = ZmPTApp.getInstance().getConfApp();
    int count = confApp.getAltHostCount();
    for (int i = 0; i < count; i++) {
      MeetingInfoProtos.AlterHost host = confApp.getAltHostAt(i);
      if (host != null) {
        LogHelper.e("onClickScheduleFor","host.getFirstName()=="+host.getFirstName()+" host.getLastName()=="+host.getLastName()+" lable=="+StringUtils.getFullName(host.getFirstName(), host.getLastName(), ZmPTApp.getInstance().getCommonApp().getRegionCodeForNameFormating()));
        ScheduleOptionParcelable parcelable = new ScheduleOptionParcelable(1, StringUtils.getFullName(host.getFirstName(), host.getLastName(), ZmPTApp.getInstance().getCommonApp().getRegionCodeForNameFormating()), host.getHostID(), host.getEmail());
        adapter.addItem(parcelable);
      }
    }


    ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
        .setTitleResource(R.string.zm_lbl_schedule_for)
        .setAdapter(adapter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            // which is the adapter position, so 0 maps to the self entry and 2 to the second
            // listed host.
            ScheduleOptionParcelable item = adapter.getItem(which);
            if (item != null)
              if (viewModel != null) {
                viewModel.setEventItem(item);
              }
          }
        })
        .create();
    // Tapping outside closes the menu without a choice, so setEventItem is not called.
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  private void showLocalOrCloudMenu() {
    if (viewModel == null) {
      return;
    }
    Context context = getActivity();
    if(context == null) {
      return;
    }

    ZMMenuAdapter<MenuItemModel> adapter = new ZMMenuAdapter<>(context, false);

    PTUserSetting settings = UserSettingProvider.getUserSetting();
    if (settings == null) {
      return;
    }
    // The view model's meeting id is passed as the user id to both recording checks.
    String userId = viewModel.getMeetingId();
    if (settings.isEnableLocalRecording(userId)) {
      // Ids 0 (local) and 1 (cloud) travel back to the view model inside the chosen MenuItemModel.
      adapter.addItem(new MenuItemModel(0, context.getString(R.string.zm_lbl_local_computer_152688)));
    }
    if (settings.isEnableCloudRecording(userId)) {
      adapter.addItem(new MenuItemModel(1, context.getString(R.string.zm_lbl_in_the_cloud_152688)));
    }

    // Only offer a choice when both locations are available.
    if (adapter.getCount() < 2) {
      // With zero or one location available no dialog appears and setUiModel is not called.
      return;
    }
    ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
        .setAdapter(adapter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (viewModel != null) {
              // With both entries present, position 0 is local and position 1 is cloud.
              MenuItemModel item = adapter.getItem(which);
              if (item != null)
                viewModel.setUiModel(item);
            }
          }
        })
        .create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  private void showTemplateOffWarning() {
    Context context = getActivity();
    if (context == null) {
      return;
    }
    // The warning text is used as the dialog title and no message body is set.
    String warningMsg = context.getString(R.string.zm_msg_template_off_warning_220898);
    ZMAlertDialog.Builder mPromptDialog = new ZMAlertDialog.Builder(context);
    mPromptDialog
        .setTitle(warningMsg)
        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The schedule is refreshed only when OK is pressed.
            refreshSchedule();
          }
        });
    mPromptDialog.setShowDivider(true);
    mPromptDialog.create().show();
  }

  /**
   * Must be called before any dialog can appear; it replaces any previously held activity.
   */
  public void attach(@NonNull ZMActivity activity) {
    LogHelper.e(TAG, "attach() called with: activity = [" + activity + "]");
    this.activityRef = new WeakReference<>(activity);
    bindObservers();
  }

  /**
   * Observers stay registered with the activity's lifecycle, but with the reference gone their
   * handlers find no activity and show nothing.
   */
  public void detach() {
    LogHelper.e(TAG, "dettach: ");
    if (this.activityRef != null) {
      this.activityRef.clear();
    }
    this.activityRef = null;
  }

  @Nullable
  public ZMActivity getActivity() {

    // Null when never attached, after detach, or after the activity is garbage-collected.
    return activityRef != null ? activityRef.get() : null;
  }

  private void showDeleteTemplateWarning(@Nullable TemplateItem item) {
    Context context = getActivity();
    if (context == null || item == null) {
      return;
    }
    // The title is formatted with the template's name.
    String warningTitle = context.getString(R.string.zm_template_delete_warning_title_220898, item.getTemplateName());
    String warningMsg = context.getString(R.string.zm_msg_template_delete_warning_220898);
    ZMAlertDialog.Builder mPromptDialog = new ZMAlertDialog.Builder(context);
    mPromptDialog
        .setTitle(warningTitle)
        .setMessage(warningMsg)
        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The template is applied only after the user confirms the warning.
            selectTemplate(item);
          }
        });
    mPromptDialog.setShowDivider(true);
    mPromptDialog.create().show();
  }

  private void selectTemplate(@NonNull  TemplateItem item) {
    if (viewModel == null) {
      return;
    }
    viewModel.setCurrentTemplate(item);
  }

  private void requestScheduleForProfile(@NonNull String userId) {
    FragmentActivity context = getActivity();
    if(context == null) {
      return;
    }
    // The request carries SCHEDULE_FOR_PROFILE_TAG; the waiting dialog is added under its own
    // fragment tag and this method does not dismiss it.
    ZmPTApp.getInstance().getConfApp().getScheduleForProfileByIdFromWeb(userId, SCHEDULE_FOR_PROFILE_TAG);
    DialogUtils.showWaitingDialog(context.getSupportFragmentManager(), R.string.zm_msg_waiting,
        "schedule_for_request_dialog", false);
  }

  private void checkCmrStorage() {
    if (viewModel == null) {
      return;
    }
    ZMActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    // Skips the check while a storage-full dialog is already showing, so repeated signals do not
    // stack dialogs.
    if (activity.getSupportFragmentManager().findFragmentByTag(CMR_STORAGE_FULL_TAG) != null) {
      return;
    }
    PTUserSetting settings = UserSettingProvider.getUserSetting();
    String userId = viewModel.getMeetingId();
    if (settings == null) {
      return;
    }
    if (settings.isCmrStorageFull(userId)) {
      LogHelper.e(TAG,"checkCmrStorage mUserId==" + userId + " ZMScheduleUtil.getMyUserId()==" + MeetingUtils.getMyUserId());
      // Alternative-host wording is chosen only for a non-null id that differs from the user's
      // own: own id "a" with meeting id "b" gives alternative-host text, while a null meeting id
      // or a match gives normal-user text.
      boolean isAlternativeHost = userId != null && !StringUtils.isEqual(MeetingUtils.getMyUserId(), userId);
      String cmrStorageFullTitle = activity.getString(R.string.zm_msg_cmr_storage_full_title_116999);
      String cmrStorageFullContent = isAlternativeHost
          ? activity.getString(R.string.zm_msg_cmr_storage_full_reminder_schedule_alertnativehost_116999)
          : activity.getString(R.string.zm_msg_cmr_storage_full_reminder_schedule_normaluser_116999);
      // Shown under CMR_STORAGE_FULL_TAG, the tag the lookup above uses to detect it.
      DialogFragmentHelper.newInstance(cmrStorageFullContent, cmrStorageFullTitle)
          .show(activity.getSupportFragmentManager(), CMR_STORAGE_FULL_TAG);
    }
  }
}
