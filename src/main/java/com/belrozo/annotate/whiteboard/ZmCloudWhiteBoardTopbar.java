/*
 * A top bar for a cloud whiteboard that inflates its own layout and turns clicks on the title,
 * share, more, avatar and cloud-saving views into dialogs, popups or fragments. When attached, it
 * registers observers for CloudDocViewModel live data events through ZmAnnoLiveDataMgr, and it
 * calls unInitLiveDatas when detached. Those events drive the loading layout, the title, the state
 * text, the avatar list, share button visibility and delete-failure toasts. The docName field is
 * set by title updates and is read by the state text, the rename dialog and the move-to-trash
 * dialog. On tablets the more and avatar actions open popups, and on phones they open full
 * fragments.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocUserData;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.data.ZmAnnoUtils;
import com.belrozo.annotate.more.ZmWhiteboardMoreActionsFragment;
import com.belrozo.annotate.more.ZmWhiteboardMorePopup;
import com.belrozo.annotate.more.ZmWhiteboardMoreViewPopup;
import com.belrozo.annotate.more.ZmWhiteboardMoveToTrashConfirmDialog;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.sdk.SDKAnnoUIHelper;
import com.belrozo.annotate.share.ZmWhiteboardAvatarView;
import com.belrozo.annotate.share.ZmWhiteboardShareDialog;
import com.belrozo.annotate.share.dcs.ZmWhiteboardShareDCSFragment;
import com.belrozo.annotate.share.dcs.ZmWhiteboardShareDCSPopup;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Implements OnClickListener so that a single onClick handles every child view, dispatching on the
 * view id.
 */
public class ZmCloudWhiteBoardTopbar extends ConstraintLayout implements View.OnClickListener {
  @NonNull
  private static final String TAG = "ZmCloudWhiteBoardTopbar";
  @Nullable
  protected CloudDocViewModel mViewModel;
  @Nullable
  private TextView tvState;
  @Nullable
  private View mShareBtn;
  @Nullable
  private View mMoreBtn;
  /**
   * Holds the observer registrations made in onAttachedToWindow until onDetachedFromWindow calls
   * unInitLiveDatas.
   */
  @NonNull
  private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
  @Nullable
  private ZmWhiteboardAvatarView avatarView;
  /**
   * Created lazily on the first more-button tap and then reused. showViewPop also anchors the view
   * popup to its content view, so it must exist before that popup can appear.
   */
  @Nullable
  private ZmWhiteboardMorePopup mMorePopup;
  @Nullable
  private ZmWhiteboardMoreViewPopup mViewPopup;
  @Nullable
  private TextView mTitle;
  @Nullable
  private ImageView ivCloudSaving;
  /**
   * Created lazily on the first avatar tap that has users to show, and dismissed on configuration
   * changes.
   */
  @Nullable
  private ZmWhiteboardShareDCSPopup mDCSListPopup;
  /**
   * Null until the first title update event arrives. Until then the phone state text and the
   * rename and trash dialogs receive null.
   */
  private String docName;

  public ZmCloudWhiteBoardTopbar(@NonNull Context context) {
    this(context, null);
  }

  public ZmCloudWhiteBoardTopbar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZmCloudWhiteBoardTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * Every shorter constructor chains to this one. initView runs during construction, so the view
   * model lookup happens before the view is attached.
   */
  public ZmCloudWhiteBoardTopbar(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  private void initView(@Nullable Context context) {
    if (context == null) {
      return;
    }
    // Inflating with this as the root adds the layout's views as children, which the findViewById
    // calls below depend on.
    View.inflate(context, R.layout.zm_whiteboard_topbar, this);
    setBackgroundColor(context.getResources().getColor(R.color.zm_white));
    int minHeight = (int) (context.getResources().getDimension(R.dimen.zm_settings_item_min_height));
    setMinHeight(minHeight);
    initViewModel();
    mTitle = findViewById(R.id.title);
    mTitle.setOnClickListener(this);
    mShareBtn = findViewById(R.id.shareBtn);
    if (mShareBtn != null) {
      mShareBtn.setOnClickListener(this);
      mShareBtn.setVisibility(AnnoUtil.isTablet(context) ? VISIBLE : GONE);
      // Tablets show the share button unless the SDK helper asks to hide it, while phones always
      // hide it. updateShareBtnVisible applies the same rule later.
      if (AnnoUtil.isTablet(context)) {
        mShareBtn.setVisibility(SDKAnnoUIHelper.getInstance().isHideShareButtonOnNewWhiteBoard()
          ? GONE : VISIBLE);
      } else {
        mShareBtn.setVisibility(GONE);
      }
    }
    mMoreBtn = findViewById(R.id.moreBtn);
    if (mMoreBtn != null) {
      mMoreBtn.setOnClickListener(this);
    }
    avatarView = findViewById(R.id.avatarView);
    if (avatarView != null) {
      avatarView.setOnClickListener(this);
    }
    ivCloudSaving = findViewById(R.id.ivCloudSaving);
    if (ivCloudSaving != null) {
      ivCloudSaving.setOnClickListener(this);
    }
    tvState = findViewById(R.id.tvState);
  }

  private void initViewModel() {
    FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    // A view model is obtained only for ZMActivity hosts; for any other activity mViewModel keeps
    // its previous value.
    if (activity instanceof ZMActivity) {
      mViewModel = ViewModelUtil.getCloudDocViewModel((ViewModelStoreOwner) activity);
    }
  }


  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    reigisterViewModel();
  }


  private void moveToTrash() {
    FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null) {
      return;
    }
    // Passes the current docName so the confirmation dialog can name the document.
    ZmWhiteboardMoveToTrashConfirmDialog dialog = ZmWhiteboardMoveToTrashConfirmDialog.newInstance(docName);
    dialog.show(activity.getSupportFragmentManager(), ZmWhiteboardMoveToTrashConfirmDialog.class.getName());
  }


  /**
   * Pushes the DCS avatar list and user count to the avatar view only while it is visible. A
   * hidden avatar keeps stale data until setLoadingState makes it visible and calls this again.
   */
  private void notifyDataChange() {
    ZMLog.d(TAG, "notifyDataChange: ");
    if (mViewModel != null) {
      CloudDocUserData annoUserData = mViewModel.getAnnoUserData();
      if (avatarView != null && avatarView.getVisibility() == VISIBLE) {
        avatarView.showList(annoUserData.getDCSUserAvatarViewList(), annoUserData.getRealUserCount(), annoUserData.isNeedShowTopbarUserExtrnalIcon());
      }
    }
  }


  private void onAsyncRespondDeleteWhiteboard(int result) {
    // A result of 0 means success and shows no toast. A result of 2 shows the timeout text, and
    // any other value shows the generic failure text, so 1 and 2 produce different messages.
    if (result == 0) {
      return;
    }
    final Context context = getContext();
    if (context != null) {
      String failureString = context.getString(R.string.zm_whiteboard_more_actions_move_to_trash_failure_385207);
      String message = failureString;

      if (result == 2) {
        message = context.getString(R.string.zm_whiteboard_more_actions_move_to_trash_timeout_385207);
      }
      // The super-large margin dimension is truncated to whole pixels before it is passed to the
      // toast.
      final int bottomMargin = (int) (context.getResources().getDimension(R.dimen.zm_margin_super_large_size));
      ToastUtils.showToast(
        message,
        Toast.LENGTH_LONG,
        Gravity.TOP,
        0,
        bottomMargin
      );
    }
  }

  private void refreshAvatar() {
    if (avatarView != null && avatarView.getVisibility() == VISIBLE) {
      avatarView.refresh();
    }
  }

  /**
   * Leaves the state text unchanged when there is no annotation instance, no CDC user, no tvState
   * or no context.
   */
  private void refreshState() {
    ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
    if (instance == null) {
      return;
    }
    AnnotationProtos.UserInfoAndPrivilege user = instance.getAnnoUIControllerMgr().getCDCUser();
    if (user == null) {
      return;
    }
    Context context = getContext();
    if (tvState == null || context == null) {
      return;
    }
    String state = null;
    if (!AnnoUtil.isTablet(context)) {
      // On phones the role is ignored, and the viewing string is formatted with docName, which may
      // still be null if no title has arrived yet.
      state = String.format(context.getString(R.string.zm_dashboard_state_viewing_phone_289013), docName);
    } else {
      // user role values of the current CDC user
      switch (user.getUserRole()) {
        // Roles 0 and 1 share the collaborating text, 2 maps to co-editing and 4 maps to viewing.
        // Any other role, for example 3, leaves state null.
        case 0:
        case 1:
          state = context.getString(R.string.zm_dashboard_state_collaborating_on_tablet_289013);
          break;
        case 2:
          state = context.getString(R.string.zm_dashboard_state_co_editing_tablet_289013);
          break;
        case 4:
          state = context.getString(R.string.zm_dashboard_state_viewing_tablet_289013);
          break;
      }
    }

    // Because an empty or null state is skipped, an unmapped role keeps whatever text was shown
    // before.
    if (!StringUtils.isEmptyOrNull(state)) {
      tvState.setText(state);
    }
  }


  /**
   * Runs on every attach and does nothing without an activity or view model. It builds one
   * observer per event type and hands the whole map to mLiveDataImpl.
   */
  private void reigisterViewModel() {
    FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null || mViewModel == null) {
      return;
    }
    HashMap<ZmAnnoLiveDataType, Observer> map = new HashMap<>();
    map.put(ZmAnnoLiveDataType.AnnoNewDoLoading, new Observer<Pair<Boolean, Integer>>() {
      @Override
      public void onChanged(@Nullable Pair<Boolean, Integer> booleanIntegerPair) {
        if (booleanIntegerPair == null) {
          return;
        }
        // Only the Boolean half of the pair is used; the Integer is ignored.
        setLoadingState(booleanIntegerPair.first);
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewShowWnd, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer integer) {
        if (integer == null) {
          return;
        }
        // Only the value 1 shows the whole bar, and every other value is ignored. The hide
        // observer below uses the same rule.
        if (integer == 1) {
          showHideTitleMenu(true);
        }
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewHideWnd, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer integer) {
        if (integer == null) {
          return;
        }
        if (integer == 1) {
          showHideTitleMenu(false);
        }
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewOnDocTitleUpdated, new Observer<String>() {
      @Override
      public void onChanged(@Nullable String s) {
        if (s == null) {
          return;
        }
        updateTitle(s);
      }
    });
    // A Void payload carries no data, so there is no null check and every emission refreshes the
    // state text.
    map.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void v) {
        onCurrentUserUpdate();
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewDCSUserDataListChanged, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // A null payload is reported to ErrorReporter instead of refreshing. Both true and false
        // trigger the refresh.
        if (aBoolean == null) {
          ErrorReporter.report("AnnoNewUserDataListChanged");
          return;
        }
        notifyDataChange();
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewDcsAvatarChanged, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean == null) {
          ErrorReporter.report("AnnoDcsAvatarChanged");
          return;
        }
        refreshAvatar();
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean == null) {
          ErrorReporter.report("AnnoNewSetProfileAvatarVisible");
          return;
        }
        refreshAvatar();
      }
    });
    map.put(ZmAnnoLiveDataType.AnnoNewSetShareSheetVisible, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean == null) {
          ErrorReporter.report("AnnoNewSetShareSheetVisible");
          return;
        }
        // The payload is the requested visibility, which updateShareBtnVisible still combines with
        // the device and SDK checks.
        updateShareBtnVisible(aBoolean);
      }
    });

    map.put(ZmAnnoLiveDataType.AnnoNewOnAsyncRespondDeleteWhiteboard, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer integer) {
        if (integer == null) {
          return;
        }
        onAsyncRespondDeleteWhiteboard(integer);
      }
    });


    mLiveDataImpl.addObservers(activity, activity, mViewModel, true, map);
  }


  /**
   * The title shows only on a tablet that is not loading. For example, a tablet with isLoading
   * false shows the title, pins tvState's end to the title and shows the cloud icon. A phone hides
   * the title and cloud icon and pins tvState's end to the avatar.
   */
  private void setLoadingState(boolean isLoading) {
    boolean showTitle = (getContext() != null && AnnoUtil.isTablet(getContext()) && !isLoading);
    if (mTitle != null) {
      mTitle.setVisibility((showTitle ? VISIBLE : GONE));
    }
    ConstraintSet constraintSet = new ConstraintSet();
    if (tvState != null) {
      // Cloning the current constraints first means that only tvState's end constraint changes
      // when applyTo writes them back.
      constraintSet.clone(this);
      if (showTitle) {
        if (mTitle != null) {
          constraintSet.connect(tvState.getId(), ConstraintSet.END, mTitle.getId(), ConstraintSet.START);
        }
      } else {
        if (avatarView != null) {
          constraintSet.connect(tvState.getId(), ConstraintSet.END, avatarView.getId(), ConstraintSet.START);
        }
      }
      constraintSet.applyTo(this);
    }
    if (avatarView != null) {
      avatarView.setVisibility(isLoading ? GONE : VISIBLE);
      // This call follows the visibility change because notifyDataChange only updates a visible
      // avatar, so while loading it does nothing.
      notifyDataChange();
    }
    ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
    if (instance == null) {
      // Without an annotation instance, the more button and cloud icon keep their previous
      // visibility even though the title and avatar have already changed.
      return;
    }
    if (mMoreBtn != null) {
      mMoreBtn.setVisibility(isLoading ? GONE : VISIBLE);
    }
    // The cloud-saving setting picks both the icon and its content description, so accessibility
    // text matches the image.
    boolean isCloudSaving = instance.getAnnoUIControllerMgr().getCloudSavingSetting();
    Context context = getContext();
    if (ivCloudSaving != null && context != null) {
      if (showTitle) {
        ivCloudSaving.setVisibility(VISIBLE);
        if (isCloudSaving) {
          ivCloudSaving.setImageResource(R.drawable.zm_ic_whiteboard_cloud_saved);
          ivCloudSaving.setContentDescription(context.getString(R.string.zm_whiteboad_cloud_saving_saved));
        } else {
          ivCloudSaving.setImageResource(R.drawable.zm_ic_whiteboard_cloud_no_saved);
          ivCloudSaving.setContentDescription(context.getString(R.string.zm_whiteboad_cloud_saving_no_saved));
        }
      } else {
        ivCloudSaving.setVisibility(GONE);
      }
    }
  }


  private void showDCSListFragment() {
    FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null) {
      return;
    }
    if (mViewModel == null) {
      return;
    }
    // 到dcs拉数据
    mViewModel.fetchDCSList(true);
    ZmWhiteboardShareDCSFragment.show(activity.getSupportFragmentManager());
  }


  private void showDCSListPopup() {
    Context context = getContext();
    if (context == null) {
      return;
    }
    if (mViewModel == null) {
      return;
    }
    // An empty DCS user list opens no popup.
    if (mViewModel.getAnnoUserData().getShowDCSUserList().isEmpty()) {
      return;
    }
    if (mDCSListPopup == null) {
      mDCSListPopup = new ZmWhiteboardShareDCSPopup(context);
    }
    if (avatarView == null) {
      return;
    }
    // Anchors the popup at the avatar view's top edge with zero extra offsets.
    PopupShowUtils.showBottomPopup(mDCSListPopup, context, avatarView, avatarView.getTop(), 0, 0);

  }


  private void showMoreFragment() {
    FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null) {
      return;
    }
    ZmWhiteboardMoreActionsFragment.show(activity.getSupportFragmentManager());
  }


  private void showMorePopup() {
    final Context context = getContext();
    if (context == null) {
      return;
    }
    if (mMorePopup == null) {
      mMorePopup = new ZmWhiteboardMorePopup(context);
    }
    // The listener is replaced on every show, and its callbacks route back into this bar's private
    // methods.
    mMorePopup.setListener(new ZmWhiteboardMorePopup.OnMoreListener() {

      @Override
      public void onFeedback() {
        IZmMeetingService iZmMeetingService = BridgeHolder.getInstance()
                .getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
          ErrorReporter.report("onFeedback");
          return;
        }
        // The feedback page opens only when the host is a ZMActivity. A missing meeting service is
        // reported and returns before this point.
        final Context context = DensityUtil.getFragmentActivity(ZmCloudWhiteBoardTopbar.this);
        if (context instanceof ZMActivity) {
          String url = ZmAnnoUtils.getNewWhiteboardFeedbackUrl();
          iZmMeetingService.showWebPage(context,
                  url,
                  context.getString(R.string.zm_whiteborad_feedback_289013)
          );
        }
      }

      @Override
      public void onMoveToTrash() {
        moveToTrash();
      }

      @Override
      public void onExport() {
        tryToSavePhoto();
      }

      @Override
      public void onView() {
        showViewPop();
      }
    });
    if (mMoreBtn != null) {
      PopupShowUtils.showBottomPopup(mMorePopup, context, mMoreBtn, mMoreBtn.getTop(), 0, 0);
    }
  }


  @Override
  public void onClick(@Nullable View v) {
    if (v == null) {
      return;
    }


    // On phones the more and avatar taps open full fragments, and on tablets they open anchored
    // popups. Title taps open the rename dialog only when AnnoUtil.canRenamePage allows it.
    int vID = v.getId();
    if (vID == R.id.shareBtn) {
      showShareDialog();
    } else if (vID == R.id.moreBtn) {
      if (!AnnoUtil.isTablet(getContext())) {
        showMoreFragment();
      } else {
        showMorePopup();
      }
    } else if (vID == R.id.avatarView) {
      if (AnnoUtil.isTablet(v.getContext())) {
        showDCSListPopup();
      } else {
        showDCSListFragment();
      }
    } else if (vID == R.id.ivCloudSaving) {
      showSavingToast();
    } else if (vID == R.id.title) {
      if (AnnoUtil.canRenamePage()) {
        showRenameDialog();
      }
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Pairs with the registration in onAttachedToWindow, so each attach and detach cycle registers
    // and clears the observers once.
    mLiveDataImpl.unInitLiveDatas();
  }

  private void onCurrentUserUpdate() {
    refreshState();
  }


  /**
   * Hides or shows the entire bar, not just the title, in response to the show and hide window
   * events.
   */
  private void showHideTitleMenu(boolean isShow) {
    setVisibility(isShow ? VISIBLE : GONE);
  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Open popups are dismissed so they do not stay on screen at positions computed for the old
    // configuration.
    if (mMorePopup != null) {
      mMorePopup.dismiss();
    }
    if (mDCSListPopup != null) {
      mDCSListPopup.dismiss();
    }
  }


  private void showShareDialog() {
    final FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null) {
      return;
    }
    ZmWhiteboardShareDialog.show(activity.getSupportFragmentManager());
  }


  private void showViewPop() {
    final Context context = getContext();
    if (context == null) {
      return;
    }
    // The view popup is placed relative to the more popup's content, so without a more popup
    // nothing is shown.
    if (mMorePopup == null) {
      return;
    }
    if (mViewPopup == null) {
      mViewPopup = new ZmWhiteboardMoreViewPopup(context);
    }

    // The x offset moves the popup left by the more content's width plus 24dp. The y offset moves
    // it up by that content's height, so its top lines up with the content's top. For example,
    // with 200px of content at density 2, xoff is -(200+48) = -248.
    mViewPopup.showAsDropDown(
            mMorePopup.getContentView(),
            -(PopupShowUtils.getViewWidth(mMorePopup.getContentView()) + DensityUtil.dip2px(context, 24.0f)),
            -PopupShowUtils.getViewHeight(mMorePopup.getContentView())
    );
  }


  private void updateShareBtnVisible(boolean isVisible) {
    if (mShareBtn == null) {
      return;
    }
    final Context context = getContext();
    if (context == null) {
      return;
    }
    // Phones ignore the event, so their share button stays hidden. On tablets it shows only if the
    // event requests it and the SDK helper does not hide it.
    if (!AnnoUtil.isTablet(context)) {
      return;
    }
    mShareBtn.setVisibility(isVisible && !SDKAnnoUIHelper.getInstance().isHideShareButtonOnNewWhiteBoard()
      ? VISIBLE : GONE);
  }


  private void updateTitle(String title) {
    // A null or empty title is replaced with the default document name when a context is
    // available.
    if (StringUtils.isEmptyOrNull(title)) {
      if (getContext() != null) {
        title = getContext().getString(R.string.zm_dashboard_create_default_name_296308);
      }
    }
    // docName is stored before refreshState runs, so the phone state string uses the new name.
    docName = title;
    if (mTitle != null) {
      mTitle.setText(title);
    }
    refreshState();
  }


  private void tryToSavePhoto() {
    ZmAnnoUtils.notifyToSave();
  }


  private void showRenameDialog() {
    final FragmentActivity activity = DensityUtil.getFragmentActivity(this);
    if (activity == null) {
      return;
    }
    ZmWhiteBoardRenameDialog.showDialog(activity.getSupportFragmentManager(), docName);
  }


  /**
   * Shows a short toast whose text comes from the current cloud-saving setting, the same setting
   * that chose the icon in setLoadingState.
   */
  private void showSavingToast() {
    ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
    Context context = getContext();
    if (instance == null || context == null) {
      return;
    }
    boolean isCloudSaving = instance.getAnnoUIControllerMgr().getCloudSavingSetting();
    final int bottomMargin = (int) (context.getResources().getDimension(R.dimen.zm_margin_super_large_size));
    ToastUtils.showToast(
      context.getString(isCloudSaving ? R.string.zm_whiteboad_cloud_saving_saved : R.string.zm_whiteboad_cloud_saving_no_saved),
      Toast.LENGTH_SHORT,
      Gravity.TOP,
      0,
      bottomMargin
    );
  }
}
