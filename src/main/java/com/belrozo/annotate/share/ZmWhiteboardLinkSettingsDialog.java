/*
 * Presents a dialog for changing a whiteboard share link's scope and role, and reports the
 * confirmed choice back through a fragment result. show() passes the starting scope, role and
 * account name as arguments, and onViewCreated loads them (saved state wins) before registering a
 * LiveData observer for share-link responses. A row tap records a pending scope and role, sends an
 * async request and shows a loading overlay. When the response arrives, success copies the pending
 * pair into the confirmed pair, redraws the check marks and row visibility, and posts the result;
 * rspCode 1 shows an error toast instead.
 */
package com.belrozo.annotate.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.event.AsyncRespondShareLinkEvent;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;

import java.util.HashMap;

import com.belrozo.videobox.BundleBuilder;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.videomeetings.R;

public class ZmWhiteboardLinkSettingsDialog extends ZmBaseWhiteboardShareDialog implements
    View.OnClickListener {

  public static final String TAG_NAME =
      ZmWhiteboardLinkSettingsDialog.class.getName();

  /**
   * Key under which setResultLevelData puts the confirmed scope in the result bundle;
   * RESULT_LINK_ROLE carries the role the same way.
   */
  public static final String RESULT_LINK_SCOPE = "RESULT_LINK_SCOPE";

  public static final String RESULT_LINK_ROLE = "RESULT_LINK_ROLE";

  private static final String INTENT_ACCOUNT_NAME = "INTENT_ACCOUNT_NAME";
  private static final String INTENT_SHARE_SCOPE = "INTENT_SHARE_SCOPE";
  private static final String INTENT_SHARE_ROLE = "INTENT_SHARE_ROLE";

  /**
   * Keys for onSaveInstanceState, so that both the confirmed and the pending pair survive
   * recreation while a request is still in flight.
   */
  private static final String SAVE_COPY_LINK_SCOPE = "SAVE_COPY_LINK_SCOPE";
  private static final String SAVE_COPY_LINK_ROLE = "SAVE_COPY_LINK_ROLE";
  private static final String SAVE_COPY_LINK_NEW_SCOPE = "SAVE_COPY_LINK_NEW_SCOPE";
  private static final String SAVE_COPY_LINK_NEW_ROLE = "SAVE_COPY_LINK_NEW_ROLE";


  @Nullable
  private FrameLayout mLayoutLoading;

  @Nullable
  private LinearLayout mLayoutAccess;

  @Nullable
  private TextView mTxtMyOrg;

  @Nullable
  private TextView mTxtLabel;


  /**
   * Confirmed role and scope, as last accepted by a successful response or taken from arguments;
   * these drive the check marks and the posted result.
   */
  private int copyLinkRole;
  private int copyLinkScope;

  /**
   * Pending role and scope set by onClick before a request; they become the confirmed pair only
   * when onRespondShareLink sees rspCode 0.
   */
  private int copyLinkNewRole;
  private int copyLinkNewScope;

  @Nullable
  private View llInvitedOnly;

  @Nullable
  private View llMyOrg;

  @Nullable
  private View llAnyoneAtZoom;

  @Nullable
  private View ivMyOrgCheck;
  @Nullable
  private View ivAnyoneAtZoomCheck;
  @Nullable
  private View ivInvitedOnlyCheck;

  @Nullable
  private View ivEditorCheck;
  @Nullable
  private View ivCommenterCheck;
  @Nullable
  private View ivViewerCheck;

  @Nullable
  private View llEditor;
  @Nullable
  private View llCommentor;

  @Nullable
  private View llViewer;

  /**
   * Holds the observers added in initViewModel so that onDestroyView can release them.
   */
  @NonNull
  private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

  @Nullable
  private CloudDocViewModel mViewModel;

  @Override
  public int getLayoutResId() {
    return R.layout.zm_whiteboard_share_link_settings_dialog;
  }

  @Override
  public void initView(@NonNull View view) {
    // Every selectable row is enabled only when link settings are editable; btnClose is skipped so
    // the dialog can still be closed.
    boolean canEditShareLinkSetting = AnnoUtil.canEditShareLinkSetting();
    for (int id : new int[]{R.id.llEditor, R.id.llCommentor, R.id.llViewer,
        R.id.llMyOrg, R.id.llAnyoneAtZoom, R.id.llInvitedOnly,
        R.id.btnClose}) {
      View v = view.findViewById(id);
      if (v != null) {
        v.setOnClickListener(this);
        if (id != R.id.btnClose) {
          // always enabled button must be added to the exception list
          v.setEnabled(canEditShareLinkSetting);
        }
      }
    }

    ivEditorCheck = view.findViewById(R.id.ivEditorCheck);
    ivCommenterCheck = view.findViewById(R.id.ivCommentorCheck);
    ivViewerCheck = view.findViewById(R.id.ivViewerCheck);
    ivMyOrgCheck = view.findViewById(R.id.ivMyOrg);
    ivAnyoneAtZoomCheck = view.findViewById(R.id.ivAnyoneAtZoomCheck);
    ivInvitedOnlyCheck = view.findViewById(R.id.ivInvitedOnlyCheck);


    mLayoutLoading = view.findViewById(R.id.flLoading);
    mTxtMyOrg = view.findViewById(R.id.txt_my_org);
    mTxtLabel = view.findViewById(R.id.txt_label);
    mLayoutAccess = view.findViewById(R.id.layout_access);

    llInvitedOnly = view.findViewById(R.id.llInvitedOnly);
    llMyOrg = view.findViewById(R.id.llMyOrg);
    llAnyoneAtZoom = view.findViewById(R.id.llAnyoneAtZoom);
    llEditor = view.findViewById(R.id.llEditor);
    llCommentor = view.findViewById(R.id.llCommentor);
    llViewer = view.findViewById(R.id.llViewer);
  }

  @Override
  public void onClick(@Nullable View v) {
    if (v == null) {
      return;
    }
    int id = v.getId();
    if (id == R.id.btnClose) {
      dismiss();
    } else if (id == R.id.llInvitedOnly) {
      // Choosing scope 0 or scope 2 forces role 4, while llMyOrg keeps the confirmed role. The
      // role rows keep the confirmed scope; for example, confirmed (1, 3) plus a tap on llViewer
      // requests (1, 4).
      copyLinkNewScope = 0;
      copyLinkNewRole = 4;
      requestChangeShareScopeAndRole(0, 4);
    } else if (id == R.id.llMyOrg) {
      copyLinkNewScope = 1;
      copyLinkNewRole = copyLinkRole;
      requestChangeShareScopeAndRole(1, copyLinkNewRole);
    } else if (id == R.id.llAnyoneAtZoom) {
      copyLinkNewScope = 2;
      copyLinkNewRole = 4;
      requestChangeShareScopeAndRole(2, 4);
    } else if (id == R.id.llEditor) {
      copyLinkNewScope = copyLinkScope;
      copyLinkNewRole = 2;
      requestChangeShareScopeAndRole(copyLinkNewScope, 2);
    } else if (id == R.id.llCommentor) {
      copyLinkNewScope = copyLinkScope;
      copyLinkNewRole = 3;
      requestChangeShareScopeAndRole(copyLinkNewScope, 3);
    } else if (id == R.id.llViewer) {
      copyLinkNewScope = copyLinkScope;
      copyLinkNewRole = 4;
      requestChangeShareScopeAndRole(copyLinkNewScope, 4);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the observers registered in initViewModel when the dialog's views go away.
    mLiveDataImpl.unInitLiveDatas();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Both pairs are written, because a response that arrives after recreation commits the pending
    // pair restored in initData.
    outState.putInt(SAVE_COPY_LINK_SCOPE, copyLinkScope);
    outState.putInt(SAVE_COPY_LINK_ROLE, copyLinkRole);
    outState.putInt(SAVE_COPY_LINK_NEW_SCOPE, copyLinkNewScope);
    outState.putInt(SAVE_COPY_LINK_NEW_ROLE, copyLinkNewRole);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initData must run before initViewModel, so the confirmed and pending fields are restored
    // before any response can be handled.
    initData(savedInstanceState);
    initViewModel();
  }


  private void initViewModel() {
    // Without an activity neither the view model nor the observer is set up, so responses are
    // never handled by this dialog.
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    this.mViewModel = ViewModelUtil.getViewModel((ViewModelStoreOwner) activity);
    HashMap<ZmAnnoLiveDataType, Observer> eventMap = new HashMap<>();
    eventMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharingLink,
        new Observer<AsyncRespondShareLinkEvent>() {
          @Override
          public void onChanged(@Nullable AsyncRespondShareLinkEvent respondShareLinkEvent) {
            if (respondShareLinkEvent == null) {
              return;
            }
            int rspCode = respondShareLinkEvent.rspCode;
            String shareLink = respondShareLinkEvent.shareURL;
            int shareScope = respondShareLinkEvent.shareScope;
            int shareRole = respondShareLinkEvent.shareRole;
            // Only rspCode is acted on downstream; the scope and role carried by the event are
            // passed along, but onRespondShareLink commits the pending fields instead.
            onRespondShareLink(rspCode, shareLink, shareScope, shareRole);
          }
        });
    mLiveDataImpl.addObservers(activity, activity, mViewModel, true, eventMap);
  }

  private void onRespondShareLink(int rspCode, String shareURL, int shareScope, int shareRole) {
    Activity activity = getActivity();
    // Responses that arrive while the activity is finishing or destroyed are dropped without
    // touching the views.
    if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
      // The overlay is hidden for every response code, including codes other than 0 and 1, which
      // change nothing else.
      showLoading(false);
      if (rspCode == 0) {
        // success
        copyLinkRole = copyLinkNewRole;
        copyLinkScope = copyLinkNewScope;
        checkRoleViewState();
        showScopeAndRole(copyLinkScope, copyLinkRole);
        setResultLevelData();
      } else if (rspCode == 1) {
        ToastUtils.showToast(R.string.zm_wb_share_error_msg_289013, Toast.LENGTH_LONG);
      }
    }
  }

  /**
   * Sends the asynchronous request through the UI controller; the result comes back later through
   * the LiveData observer, not as a return value.
   */
  private void requestChangeShareScopeAndRole(int scope, int role) {
    AnnoUIControllerMgr annoController = AnnoUtil.getAnnoUIControllerMgr();
    if (annoController != null) {
      annoController.asyncRequestShareLink(scope, role);
    }
    // The overlay is shown even when no controller is available; only a response hides it again.
    showLoading(true);
  }


  /**
   * Scope 0 hides the access layout and its label, and scope 2 hides the editor and commenter
   * rows, leaving only llViewer as a role choice. Scope 1 shows everything.
   */
  private void checkRoleViewState() {
    if (mLayoutAccess != null) {
      mLayoutAccess.setVisibility(copyLinkScope != 0 ? View.VISIBLE : View.GONE);
    }

    if (mTxtLabel != null) {
      mTxtLabel.setVisibility(copyLinkScope != 0 ? View.VISIBLE : View.GONE);
    }

    if (llEditor != null) {
      llEditor.setVisibility(copyLinkScope != 2 ? View.VISIBLE : View.GONE);
    }
    if (llCommentor != null) {
      llCommentor.setVisibility(copyLinkScope != 2 ? View.VISIBLE : View.GONE);
    }
  }

  private void initData(@Nullable Bundle savedInstanceState) {
    String accountName = null;

    // A missing argument reads as 0, and a missing account name with arguments present reads as an
    // empty string.
    if (getArguments() != null) {
      accountName = getArguments().getString(INTENT_ACCOUNT_NAME, "");
      copyLinkScope = getArguments().getInt(INTENT_SHARE_SCOPE);
      copyLinkRole  = getArguments().getInt(INTENT_SHARE_ROLE);
    }
    // Saved state overrides arguments, so after recreation the dialog shows what was last
    // confirmed rather than the values it was opened with.
    if (savedInstanceState != null) {
      copyLinkScope = savedInstanceState.getInt(SAVE_COPY_LINK_SCOPE);
      copyLinkRole = savedInstanceState.getInt(SAVE_COPY_LINK_ROLE);
      copyLinkNewRole = savedInstanceState.getInt(SAVE_COPY_LINK_NEW_ROLE);
      copyLinkNewScope = savedInstanceState.getInt(SAVE_COPY_LINK_NEW_SCOPE);
    }

    boolean hasAccountName = true;
    // Null and empty account names are treated alike: the llMyOrg row is hidden and the label
    // falls back to the default string.
    if (StringUtils.isEmptyOrNull(accountName)) {
      hasAccountName = false;
    }

    if (llMyOrg != null) {
      llMyOrg.setVisibility(hasAccountName ? View.VISIBLE : View.GONE);
    }
    if (mTxtMyOrg != null) {
      mTxtMyOrg.setText(hasAccountName ? accountName :
          getString(
              R.string.zm_wb_share_dialog_acces_and_permission_my_org_name_289013));
    }
    // checkScopeViewState runs afterwards and, when an annotation instance exists, resets llMyOrg
    // to require both an account name and support for scope 1.
    checkScopeViewState();
    checkRoleViewState();
    showScopeAndRole(copyLinkScope, copyLinkRole);
  }


  /**
   * All scope check marks are cleared first, then only the one matching shareScope is shown; a
   * value other than 0, 1 or 2 leaves none visible.
   */
  private void showShareScope(int shareScope) {
    View[] views = new View[]{ivMyOrgCheck, ivAnyoneAtZoomCheck, ivInvitedOnlyCheck};
    for (View iv : views) {
      if (iv != null) {
        iv.setVisibility(View.GONE);
      }
    }
    switch (shareScope) {
      case 0: {
        if (ivInvitedOnlyCheck != null) {
          ivInvitedOnlyCheck.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 1: {
        if (ivMyOrgCheck != null) {
          ivMyOrgCheck.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 2:
        if (ivAnyoneAtZoomCheck != null) {
          ivAnyoneAtZoomCheck.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  /**
   * Same clear-then-show pattern as showShareScope, for roles 2, 3 and 4; any other role shows no
   * role check mark.
   */
  private void showShareRole(int shareRole) {
    View[] views = new View[]{ivEditorCheck, ivCommenterCheck, ivViewerCheck};
    for (View iv : views) {
      if (iv != null) {
        iv.setVisibility(View.GONE);
      }
    }
    switch (shareRole) {
      case 3: {
        if (ivCommenterCheck != null) {
          ivCommenterCheck.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 2: {
        if (ivEditorCheck != null) {
          ivEditorCheck.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 4: {
        if (ivViewerCheck != null) {
          ivViewerCheck.setVisibility(View.VISIBLE);
        }
        break;
      }
    }
  }

  private void showScopeAndRole(int shareScope, int shareRole) {
    showShareRole(shareRole);
    showShareScope(shareScope);
  }

  private void showLoading(boolean isLoading) {
    if (mLayoutLoading != null) {
      mLayoutLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
  }

  private void showAccessLayout(boolean shouldShow) {
    if (mTxtLabel != null) {
      mTxtLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
    if (mLayoutAccess != null) {
      mLayoutAccess.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
  }


  /**
   * Each scope row is shown only if the controller reports that scope option as available; when no
   * annotation instance exists, the visibility set in initData and the layout is kept.
   */
  private void checkScopeViewState() {
    ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
    if (instance == null) {
      return;
    }
    AnnoUIControllerMgr annoUIControllerMgr = instance.getAnnoUIControllerMgr();
    if (llInvitedOnly != null) {
      llInvitedOnly.setVisibility(annoUIControllerMgr.getShareScopeOptions(0)
          ? View.VISIBLE : View.GONE);
    }
    boolean supportMyOrg = annoUIControllerMgr.getShareScopeOptions(1);
    if (llAnyoneAtZoom != null) {
      boolean shouldShow = annoUIControllerMgr.getShareScopeOptions(2);
      llAnyoneAtZoom.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
    String accountName = null;

    if (getArguments() != null) {
      accountName = getArguments().getString(INTENT_ACCOUNT_NAME, "");
    }

    boolean hasAccountName = true;
    if (StringUtils.isEmptyOrNull(accountName)) {
      hasAccountName = false;
    }

    if (llMyOrg != null) {
      // For example, with the account name present but getShareScopeOptions(1) false, the llMyOrg
      // row is hidden.
      llMyOrg.setVisibility(hasAccountName && supportMyOrg ? View.VISIBLE : View.GONE);
    }
    if (mTxtMyOrg != null) {
      mTxtMyOrg.setText(hasAccountName ? accountName :
          getString(
              R.string.zm_wb_share_dialog_acces_and_permission_my_org_name_289013));
    }
  }

  private void setResultLevelData() {
    // Without a fragment manager of type 1 nothing is posted, and the caller keeps its previous
    // scope and role.
    FragmentManager manager = getFragmentManagerByType(1);
    if (manager == null) {
      return;
    }
    // The bundle carries request code 1003 along with the confirmed pair, and is delivered to
    // whoever listens on REQUEST_KEY_SHARE_WB.
    Bundle arg = BundleBuilder.create("REQUEST_CODE_FOR_RESULT", 1003);
    arg.putInt(RESULT_LINK_SCOPE, copyLinkScope);
    arg.putInt(RESULT_LINK_ROLE, copyLinkRole);
    manager.setFragmentResult("REQUEST_KEY_SHARE_WB", arg);
  }

  public static void show(@Nullable FragmentManager manager, int shareScope, int shareRole,
      @Nullable String accountName) {
    // shouldShow checks the manager and tag before anything is built, so a second call does not
    // add a second instance; showNow commits the dialog at once rather than queuing it.
    if (BaseDialogFragment.shouldShow(manager, TAG_NAME, null)) {
      Bundle args = new Bundle();
      args.putInt(INTENT_SHARE_SCOPE, shareScope);
      args.putInt(INTENT_SHARE_ROLE, shareRole);
      args.putString(INTENT_ACCOUNT_NAME, accountName);
      ZmWhiteboardLinkSettingsDialog dialog = new ZmWhiteboardLinkSettingsDialog();
      dialog.setArguments(args);
      dialog.showNow(manager, TAG_NAME);
    }
  }
}
