/*
 * Holds typed references to the views of the zm_sip_income_pop layout. An instance comes either
 * from inflate, which inflates the layout and hands its root to bind, or from bind called on an
 * existing view. bind resolves each required id in a fixed order and constructs the instance only
 * when all are present; otherwise it throws with the resource name of the first missing id. The
 * only state is these final references, and getRoot returns the root LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipIncomeAvatar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * The private constructor means only bind builds instances. As a result, avatar and
 * presenceStateView, which are app-specific view classes, always hold real views found in the
 * layout.
 */
public final class SipIncomePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SipIncomeAvatar avatar;

  @NonNull
  public final ImageView btnAcceptCall;

  @NonNull
  public final TextView btnDeclineWithMes;

  @NonNull
  public final ImageView btnEndAcceptCall;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lastFromLine;

  @NonNull
  public final LinearLayout panelAcceptCall;

  @NonNull
  public final LinearLayout panelCallBtns;

  @NonNull
  public final LinearLayout panelCallType;

  @NonNull
  public final LinearLayout panelDeclineWithMes;

  @NonNull
  public final LinearLayout panelEndAcceptCall;

  @NonNull
  public final LinearLayout panelEndCall;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final TextView toLineName;

  @NonNull
  public final TextView toLineNumber;

  @NonNull
  public final TextView tvBuddyName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Named txtAccpetCall to match the layout id that bind reads, R.id.txtAccpetCall. Renaming the
   * id or the field means updating that lookup so it still names an existing id.
   */
  @NonNull
  public final TextView txtAccpetCall;

  @NonNull
  public final TextView txtEndAcceptCall;

  @NonNull
  public final TextView txtEndCall;

  /**
   * Parameters follow field order, and the single call at the end of bind passes them in that same
   * order.
   */
  private SipIncomePopBinding(@NonNull LinearLayout rootView, @NonNull SipIncomeAvatar avatar,
      @NonNull ImageView btnAcceptCall, @NonNull TextView btnDeclineWithMes,
      @NonNull ImageView btnEndAcceptCall, @NonNull ImageView btnEndCall,
      @NonNull ImageView ivClose, @NonNull TextView lastFromLine,
      @NonNull LinearLayout panelAcceptCall, @NonNull LinearLayout panelCallBtns,
      @NonNull LinearLayout panelCallType, @NonNull LinearLayout panelDeclineWithMes,
      @NonNull LinearLayout panelEndAcceptCall, @NonNull LinearLayout panelEndCall,
      @NonNull IMPresenceStateView presenceStateView, @NonNull TextView toLineName,
      @NonNull TextView toLineNumber, @NonNull TextView tvBuddyName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView txtAccpetCall,
      @NonNull TextView txtEndAcceptCall, @NonNull TextView txtEndCall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAcceptCall = btnAcceptCall;
    this.btnDeclineWithMes = btnDeclineWithMes;
    this.btnEndAcceptCall = btnEndAcceptCall;
    this.btnEndCall = btnEndCall;
    this.ivClose = ivClose;
    this.lastFromLine = lastFromLine;
    this.panelAcceptCall = panelAcceptCall;
    this.panelCallBtns = panelCallBtns;
    this.panelCallType = panelCallType;
    this.panelDeclineWithMes = panelDeclineWithMes;
    this.panelEndAcceptCall = panelEndAcceptCall;
    this.panelEndCall = panelEndCall;
    this.presenceStateView = presenceStateView;
    this.toLineName = toLineName;
    this.toLineNumber = toLineNumber;
    this.tvBuddyName = tvBuddyName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.txtAccpetCall = txtAccpetCall;
    this.txtEndAcceptCall = txtEndAcceptCall;
    this.txtEndCall = txtEndCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipIncomePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipIncomePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind requires to be
    // a LinearLayout; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.zm_sip_income_pop, parent, false);
    // A true flag needs a non-null parent. The view is added before bind runs, so it stays
    // attached to parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids here use underscores (iv_close, last_from_line, presence_state_view, to_line_name,
   * to_line_number, tv_title) while the fields use camel case. Each local is filled from its own
   * id constant, so the field names never have to match the ids.
   */
  @NonNull
  public static SipIncomePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break jumps past the block with id still set to the lookup that failed. For example, if
    // panelCallType is absent, every check up to panelCallBtns passes, and id holds
    // R.id.panelCallType when control reaches the exit.
    missingId: {
      id = R.id.avatar;
      // A view with this id that is not a SipIncomeAvatar fails with a ClassCastException at this
      // assignment rather than through the null check.
      SipIncomeAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnAcceptCall;
      ImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btnDeclineWithMes;
      TextView btnDeclineWithMes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineWithMes == null) {
        break missingId;
      }

      id = R.id.btnEndAcceptCall;
      ImageView btnEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.last_from_line;
      TextView lastFromLine = ViewBindings.findChildViewById(rootView, id);
      if (lastFromLine == null) {
        break missingId;
      }

      id = R.id.panelAcceptCall;
      LinearLayout panelAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (panelAcceptCall == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelCallType;
      LinearLayout panelCallType = ViewBindings.findChildViewById(rootView, id);
      if (panelCallType == null) {
        break missingId;
      }

      id = R.id.panelDeclineWithMes;
      LinearLayout panelDeclineWithMes = ViewBindings.findChildViewById(rootView, id);
      if (panelDeclineWithMes == null) {
        break missingId;
      }

      id = R.id.panelEndAcceptCall;
      LinearLayout panelEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (panelEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.panelEndCall;
      LinearLayout panelEndCall = ViewBindings.findChildViewById(rootView, id);
      if (panelEndCall == null) {
        break missingId;
      }

      id = R.id.presence_state_view;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.to_line_name;
      TextView toLineName = ViewBindings.findChildViewById(rootView, id);
      if (toLineName == null) {
        break missingId;
      }

      id = R.id.to_line_number;
      TextView toLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (toLineNumber == null) {
        break missingId;
      }

      id = R.id.tvBuddyName;
      TextView tvBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAccpetCall;
      TextView txtAccpetCall = ViewBindings.findChildViewById(rootView, id);
      if (txtAccpetCall == null) {
        break missingId;
      }

      id = R.id.txtEndAcceptCall;
      TextView txtEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.txtEndCall;
      TextView txtEndCall = ViewBindings.findChildViewById(rootView, id);
      if (txtEndCall == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast assumes the root of zm_sip_income_pop
      // is a LinearLayout.
      return new SipIncomePopBinding((LinearLayout) rootView, avatar, btnAcceptCall,
          btnDeclineWithMes, btnEndAcceptCall, btnEndCall, ivClose, lastFromLine, panelAcceptCall,
          panelCallBtns, panelCallType, panelDeclineWithMes, panelEndAcceptCall, panelEndCall,
          presenceStateView, toLineName, toLineNumber, tvBuddyName, tvStatus, tvTitle,
          txtAccpetCall, txtEndAcceptCall, txtEndCall);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // identifies the missing view by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
