/*
 * Binds a LinearLayout root and fifteen child views found by id to typed fields used by a
 * share-and-note input layout. The inflate overloads hand the inflated root to bind, which looks
 * up the ids in order. bind casts the root once and reuses that object for both the private root
 * and the public shareInputLayout field. It builds the instance only when every lookup succeeds,
 * so all fields are non-null after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMCommandEditText;

public final class ShareInputViewBinding implements ViewBinding {
  /**
   * The same object as shareInputLayout, because bind passes one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnShareAndCreate;

  @NonNull
  public final FrameLayout emojiPanel;

  /**
   * Looked up by the snake-case id forward_alert_close, as forwardAlertLinear is by
   * forward_alert_linear.
   */
  @NonNull
  public final ImageButton forwardAlertClose;

  @NonNull
  public final LinearLayout forwardAlertLinear;

  @NonNull
  public final AvatarView noteAvatar;

  @NonNull
  public final LinearLayout noteEditLayout;

  @NonNull
  public final IMCommandEditText noteEditView;

  @NonNull
  public final TextView noteShareContentTxt;

  @NonNull
  public final TextView noteShareFromTxt;

  @NonNull
  public final TextView noteShareGroupTxt;

  @NonNull
  public final TextView noteShareTimeTxt;

  /**
   * Not looked up by any id: it is the root view itself, so shareInputLayout == getRoot() holds
   * for every instance bind creates.
   */
  @NonNull
  public final LinearLayout shareInputLayout;

  @NonNull
  public final LinearLayout panelShareView;

  /**
   * Found under id zm_sso_login_alert_textview, so a missing view is reported under that name, not
   * the field name.
   */
  @NonNull
  public final TextView ssoLoginAlertTxt;

  /**
   * Takes the root and shareInputLayout as separate arguments, though bind passes the same object
   * for both.
   */
  private ShareInputViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEmoji,
      @NonNull Button btnShare, @NonNull Button btnShareAndCreate, @NonNull FrameLayout emojiPanel,
      @NonNull ImageButton forwardAlertClose, @NonNull LinearLayout forwardAlertLinear,
      @NonNull AvatarView noteAvatar, @NonNull LinearLayout noteEditLayout,
      @NonNull IMCommandEditText noteEditView, @NonNull TextView noteShareContentTxt,
      @NonNull TextView noteShareFromTxt, @NonNull TextView noteShareGroupTxt,
      @NonNull TextView noteShareTimeTxt, @NonNull LinearLayout shareInputLayout,
      @NonNull LinearLayout panelShareView, @NonNull TextView ssoLoginAlertTxt) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnShare = btnShare;
    this.btnShareAndCreate = btnShareAndCreate;
    this.emojiPanel = emojiPanel;
    this.forwardAlertClose = forwardAlertClose;
    this.forwardAlertLinear = forwardAlertLinear;
    this.noteAvatar = noteAvatar;
    this.noteEditLayout = noteEditLayout;
    this.noteEditView = noteEditView;
    this.noteShareContentTxt = noteShareContentTxt;
    this.noteShareFromTxt = noteShareFromTxt;
    this.noteShareGroupTxt = noteShareGroupTxt;
    this.noteShareTimeTxt = noteShareTimeTxt;
    this.shareInputLayout = shareInputLayout;
    this.panelShareView = panelShareView;
    this.ssoLoginAlertTxt = ssoLoginAlertTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step; parent here only informs the inflater's layout
    // params.
    View root = inflater.inflate(R.layout.zm_share_input_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInputViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnEmoji;
      ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareAndCreate;
      Button btnShareAndCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAndCreate == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      FrameLayout emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case; the field names are camelCase in both
      // cases.
      id = R.id.forward_alert_close;
      ImageButton forwardAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (forwardAlertClose == null) {
        break missingId;
      }

      id = R.id.forward_alert_linear;
      LinearLayout forwardAlertLinear = ViewBindings.findChildViewById(rootView, id);
      if (forwardAlertLinear == null) {
        break missingId;
      }

      id = R.id.noteAvatar;
      AvatarView noteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (noteAvatar == null) {
        break missingId;
      }

      id = R.id.noteEditLayout;
      LinearLayout noteEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteEditLayout == null) {
        break missingId;
      }

      id = R.id.noteEditView;
      IMCommandEditText noteEditView = ViewBindings.findChildViewById(rootView, id);
      if (noteEditView == null) {
        break missingId;
      }

      id = R.id.noteShareContentTxt;
      TextView noteShareContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteShareContentTxt == null) {
        break missingId;
      }

      id = R.id.noteShareFromTxt;
      TextView noteShareFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteShareFromTxt == null) {
        break missingId;
      }

      id = R.id.noteShareGroupTxt;
      TextView noteShareGroupTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteShareGroupTxt == null) {
        break missingId;
      }

      id = R.id.noteShareTimeTxt;
      TextView noteShareTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteShareTimeTxt == null) {
        break missingId;
      }

      // The cast runs after thirteen lookups but before the last two. A non-LinearLayout root
      // throws ClassCastException even if panelShareView or the alert text is also missing, while
      // a missing id among the first thirteen is reported before the cast is tried.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.panelShareView;
      LinearLayout panelShareView = ViewBindings.findChildViewById(rootView, id);
      if (panelShareView == null) {
        break missingId;
      }

      id = R.id.zm_sso_login_alert_textview;
      TextView ssoLoginAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginAlertTxt == null) {
        break missingId;
      }

      // rootContainer fills both the root and the shareInputLayout positions.
      return new ShareInputViewBinding(rootContainer, btnEmoji, btnShare, btnShareAndCreate,
          emojiPanel, forwardAlertClose, forwardAlertLinear, noteAvatar, noteEditLayout,
          noteEditView, noteShareContentTxt, noteShareFromTxt, noteShareGroupTxt, noteShareTimeTxt,
          rootContainer, panelShareView, ssoLoginAlertTxt);
    }
    // id is the last id assigned, so a missing panelShareView is named here whenever the first
    // thirteen lookups and the root cast succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
