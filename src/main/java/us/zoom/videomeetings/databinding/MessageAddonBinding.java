/*
 * Binds the add-on message layout's fifteen child views, two of them ViewStubs, to typed fields.
 * Unlike a detached inflate, inflate here puts the layout straight into the given parent and then
 * binds the parent itself, so getRoot returns the caller's container, not a new view. bind looks
 * up every child by id in a fixed order and throws, naming the first id not found, if any is
 * absent. The stub fields keep the stub objects themselves.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class MessageAddonBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller passed to inflate, or
   * whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addonActionBarLinear;

  @NonNull
  public final TextView addonActionBtn1;

  @NonNull
  public final TextView addonActionBtn2;

  @NonNull
  public final TextView addonActionBtnMore;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final LinearLayout panelAddon;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final ViewStub subScreenName;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final ImageView zmMmStarred;

  @NonNull
  public final LinearLayout zmMsgAddonTitleLinear;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed.
   */
  private MessageAddonBinding(@NonNull View rootView, @NonNull LinearLayout addonActionBarLinear,
      @NonNull TextView addonActionBtn1, @NonNull TextView addonActionBtn2,
      @NonNull TextView addonActionBtnMore, @NonNull AvatarView avatarView,
      @NonNull ImageView imgIcon, @NonNull ViewStub messageHeader,
      @NonNull LinearLayout panelAddon, @NonNull LinearLayout panelTitle,
      @NonNull ViewStub subScreenName, @NonNull TextView txtBody, @NonNull TextView txtFooter,
      @NonNull TextView txtSummary, @NonNull ImageView zmMmStarred,
      @NonNull LinearLayout zmMsgAddonTitleLinear) {
    this.rootView = rootView;
    this.addonActionBarLinear = addonActionBarLinear;
    this.addonActionBtn1 = addonActionBtn1;
    this.addonActionBtn2 = addonActionBtn2;
    this.addonActionBtnMore = addonActionBtnMore;
    this.avatarView = avatarView;
    this.imgIcon = imgIcon;
    this.messageHeader = messageHeader;
    this.panelAddon = panelAddon;
    this.panelTitle = panelTitle;
    this.subScreenName = subScreenName;
    this.txtBody = txtBody;
    this.txtFooter = txtFooter;
    this.txtSummary = txtSummary;
    this.zmMmStarred = zmMmStarred;
    this.zmMsgAddonTitleLinear = zmMsgAddonTitleLinear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views become its children rather than a separate
   * subtree, and parent is what gets bound.
   */
  @NonNull
  public static MessageAddonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Gives a named NullPointerException even though the parameter is marked non-null.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and the returned view is ignored.
    // Calling this twice on one container adds a second copy of every view.
    inflater.inflate(R.layout.zm_message_addon, parent);
    // Binding parent means getRoot returns the same container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static MessageAddonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Fifteen lookups run in a fixed order, and the first missing one is reported. For example, a
    // tree lacking both imgIcon and txtFooter reports imgIcon.
    missingId: {
      id = R.id.addon_action_bar_linear;
      LinearLayout addonActionBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (addonActionBarLinear == null) {
        break missingId;
      }

      id = R.id.addon_action_btn1;
      TextView addonActionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtn1 == null) {
        break missingId;
      }

      id = R.id.addon_action_btn2;
      TextView addonActionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtn2 == null) {
        break missingId;
      }

      id = R.id.addon_action_btn_more;
      TextView addonActionBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtnMore == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // messageHeader and subScreenName are looked up as ViewStubs. bind must therefore run while
      // both stubs are still uninflated, since inflating a ViewStub removes it from the tree.
      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelAddon;
      LinearLayout panelAddon = ViewBindings.findChildViewById(rootView, id);
      if (panelAddon == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      LinearLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub subScreenName = ViewBindings.findChildViewById(rootView, id);
      if (subScreenName == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      id = R.id.zm_msg_addon_title_linear;
      LinearLayout zmMsgAddonTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMsgAddonTitleLinear == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new MessageAddonBinding(rootView, addonActionBarLinear, addonActionBtn1,
          addonActionBtn2, addonActionBtnMore, avatarView, imgIcon, messageHeader, panelAddon,
          panelTitle, subScreenName, txtBody, txtFooter, txtSummary, zmMmStarred,
          zmMsgAddonTitleLinear);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
