/*
 * Binds the views of the zm_fragment_presence layout to typed final fields, so callers can reach
 * each panel, check mark, icon, text and title-bar widget without their own findViewById calls.
 * Callers either call inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a view that is already inflated. bind looks up thirty ids in a fixed order and
 * builds the object only when every one is found; otherwise it throws an exception naming the
 * first id that was missing. Once built, an instance holds no other state and its fields never
 * change.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PresenceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, and getRoot returns
   * this view rather than any child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from a lookup that must succeed, so none of them is
   * null in a built instance.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView chkNotedOOOIV;

  @NonNull
  public final ImageView chkPsAvailable;

  @NonNull
  public final ImageView chkPsAway;

  @NonNull
  public final ImageView chkPsBusy;

  @NonNull
  public final ZMCheckedTextView chkPsDndScheduled;

  @NonNull
  public final ImageView chkPsOffline;

  @NonNull
  public final ImageView imgPsAvailable;

  @NonNull
  public final ImageView imgPsAway;

  @NonNull
  public final ImageView imgPsBusy;

  @NonNull
  public final ImageView imgPsDnd;

  @NonNull
  public final ImageView imgPsOOO;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout panelDndFrom;

  @NonNull
  public final LinearLayout panelDndTo;

  @NonNull
  public final LinearLayout panelNotedOutOfOffice;

  @NonNull
  public final LinearLayout panelPsAvailable;

  @NonNull
  public final LinearLayout panelPsAway;

  @NonNull
  public final LinearLayout panelPsBusy;

  @NonNull
  public final LinearLayout panelPsDnd;

  @NonNull
  public final LinearLayout panelPsDndScheduled;

  @NonNull
  public final LinearLayout panelPsOffline;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtRemainingScheduledDndTime;

  @NonNull
  public final TextView txtRemainingSnoozeTime;

  @NonNull
  public final TextView txtScheduledDndFrom;

  @NonNull
  public final TextView txtScheduledDndTo;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each argument in the field of the same name.
   */
  private PresenceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ImageView chkNotedOOOIV, @NonNull ImageView chkPsAvailable,
      @NonNull ImageView chkPsAway, @NonNull ImageView chkPsBusy,
      @NonNull ZMCheckedTextView chkPsDndScheduled, @NonNull ImageView chkPsOffline,
      @NonNull ImageView imgPsAvailable, @NonNull ImageView imgPsAway,
      @NonNull ImageView imgPsBusy, @NonNull ImageView imgPsDnd, @NonNull ImageView imgPsOOO,
      @NonNull FrameLayout leftButton, @NonNull LinearLayout panelDndFrom,
      @NonNull LinearLayout panelDndTo, @NonNull LinearLayout panelNotedOutOfOffice,
      @NonNull LinearLayout panelPsAvailable, @NonNull LinearLayout panelPsAway,
      @NonNull LinearLayout panelPsBusy, @NonNull LinearLayout panelPsDnd,
      @NonNull LinearLayout panelPsDndScheduled, @NonNull LinearLayout panelPsOffline,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtRemainingScheduledDndTime, @NonNull TextView txtRemainingSnoozeTime,
      @NonNull TextView txtScheduledDndFrom, @NonNull TextView txtScheduledDndTo,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkNotedOOOIV = chkNotedOOOIV;
    this.chkPsAvailable = chkPsAvailable;
    this.chkPsAway = chkPsAway;
    this.chkPsBusy = chkPsBusy;
    this.chkPsDndScheduled = chkPsDndScheduled;
    this.chkPsOffline = chkPsOffline;
    this.imgPsAvailable = imgPsAvailable;
    this.imgPsAway = imgPsAway;
    this.imgPsBusy = imgPsBusy;
    this.imgPsDnd = imgPsDnd;
    this.imgPsOOO = imgPsOOO;
    this.leftButton = leftButton;
    this.panelDndFrom = panelDndFrom;
    this.panelDndTo = panelDndTo;
    this.panelNotedOutOfOffice = panelNotedOutOfOffice;
    this.panelPsAvailable = panelPsAvailable;
    this.panelPsAway = panelPsAway;
    this.panelPsBusy = panelPsBusy;
    this.panelPsDnd = panelPsDnd;
    this.panelPsDndScheduled = panelPsDndScheduled;
    this.panelPsOffline = panelPsOffline;
    this.panelTitleBar = panelTitleBar;
    this.txtRemainingScheduledDndTime = txtRemainingScheduledDndTime;
    this.txtRemainingSnoozeTime = txtRemainingSnoozeTime;
    this.txtScheduledDndFrom = txtScheduledDndFrom;
    this.txtScheduledDndTo = txtScheduledDndTo;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use the root's
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root; a non-null parent still lets the
    // inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.zm_fragment_presence, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirty ids are found under rootView. rootView itself must be a
   * LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static PresenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the final return and falls
    // through to the error path with id still set to the failing lookup. For example, if btnBack
    // and btnClose are found but chkNotedOOOIV is not, id holds the chkNotedOOOIV id, the
    // remaining twenty-seven lookups are skipped, and the message names only that id.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is cast to the declared type, so a view of another class with this id fails
      // with ClassCastException rather than null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chkNotedOOOIV;
      ImageView chkNotedOOOIV = ViewBindings.findChildViewById(rootView, id);
      if (chkNotedOOOIV == null) {
        break missingId;
      }

      id = R.id.chkPsAvailable;
      ImageView chkPsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (chkPsAvailable == null) {
        break missingId;
      }

      id = R.id.chkPsAway;
      ImageView chkPsAway = ViewBindings.findChildViewById(rootView, id);
      if (chkPsAway == null) {
        break missingId;
      }

      id = R.id.chkPsBusy;
      ImageView chkPsBusy = ViewBindings.findChildViewById(rootView, id);
      if (chkPsBusy == null) {
        break missingId;
      }

      id = R.id.chkPsDndScheduled;
      ZMCheckedTextView chkPsDndScheduled = ViewBindings.findChildViewById(rootView, id);
      if (chkPsDndScheduled == null) {
        break missingId;
      }

      id = R.id.chkPsOffline;
      ImageView chkPsOffline = ViewBindings.findChildViewById(rootView, id);
      if (chkPsOffline == null) {
        break missingId;
      }

      id = R.id.imgPsAvailable;
      ImageView imgPsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgPsAvailable == null) {
        break missingId;
      }

      id = R.id.imgPsAway;
      ImageView imgPsAway = ViewBindings.findChildViewById(rootView, id);
      if (imgPsAway == null) {
        break missingId;
      }

      id = R.id.imgPsBusy;
      ImageView imgPsBusy = ViewBindings.findChildViewById(rootView, id);
      if (imgPsBusy == null) {
        break missingId;
      }

      id = R.id.imgPsDnd;
      ImageView imgPsDnd = ViewBindings.findChildViewById(rootView, id);
      if (imgPsDnd == null) {
        break missingId;
      }

      id = R.id.imgPsOOO;
      ImageView imgPsOOO = ViewBindings.findChildViewById(rootView, id);
      if (imgPsOOO == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelDndFrom;
      LinearLayout panelDndFrom = ViewBindings.findChildViewById(rootView, id);
      if (panelDndFrom == null) {
        break missingId;
      }

      id = R.id.panelDndTo;
      LinearLayout panelDndTo = ViewBindings.findChildViewById(rootView, id);
      if (panelDndTo == null) {
        break missingId;
      }

      id = R.id.panelNotedOutOfOffice;
      LinearLayout panelNotedOutOfOffice = ViewBindings.findChildViewById(rootView, id);
      if (panelNotedOutOfOffice == null) {
        break missingId;
      }

      id = R.id.panelPsAvailable;
      LinearLayout panelPsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (panelPsAvailable == null) {
        break missingId;
      }

      id = R.id.panelPsAway;
      LinearLayout panelPsAway = ViewBindings.findChildViewById(rootView, id);
      if (panelPsAway == null) {
        break missingId;
      }

      id = R.id.panelPsBusy;
      LinearLayout panelPsBusy = ViewBindings.findChildViewById(rootView, id);
      if (panelPsBusy == null) {
        break missingId;
      }

      id = R.id.panelPsDnd;
      LinearLayout panelPsDnd = ViewBindings.findChildViewById(rootView, id);
      if (panelPsDnd == null) {
        break missingId;
      }

      id = R.id.panelPsDndScheduled;
      LinearLayout panelPsDndScheduled = ViewBindings.findChildViewById(rootView, id);
      if (panelPsDndScheduled == null) {
        break missingId;
      }

      id = R.id.panelPsOffline;
      LinearLayout panelPsOffline = ViewBindings.findChildViewById(rootView, id);
      if (panelPsOffline == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtRemainingScheduledDndTime;
      TextView txtRemainingScheduledDndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingScheduledDndTime == null) {
        break missingId;
      }

      id = R.id.txtRemainingSnoozeTime;
      TextView txtRemainingSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingSnoozeTime == null) {
        break missingId;
      }

      id = R.id.txtScheduledDndFrom;
      TextView txtScheduledDndFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduledDndFrom == null) {
        break missingId;
      }

      id = R.id.txtScheduledDndTo;
      TextView txtScheduledDndTo = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduledDndTo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order, because many share a type and a swap would still compile but bind the
      // wrong view to a field.
      return new PresenceBinding((LinearLayout) rootView, btnBack, btnClose, chkNotedOOOIV,
          chkPsAvailable, chkPsAway, chkPsBusy, chkPsDndScheduled, chkPsOffline, imgPsAvailable,
          imgPsAway, imgPsBusy, imgPsDnd, imgPsOOO, leftButton, panelDndFrom, panelDndTo,
          panelNotedOutOfOffice, panelPsAvailable, panelPsAway, panelPsBusy, panelPsDnd,
          panelPsDndScheduled, panelPsOffline, panelTitleBar, txtRemainingScheduledDndTime,
          txtRemainingSnoozeTime, txtScheduledDndFrom, txtScheduledDndTo, txtTitle, viewRight);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // these resources do not define would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
