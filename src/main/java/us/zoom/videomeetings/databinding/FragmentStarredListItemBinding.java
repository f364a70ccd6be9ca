/*
 * Binds the zm_fragment_starred_list_item layout, a LinearLayout root with ten required children:
 * an AvatarView, an IMPresenceStateView, a ZmSessionBriefInfoTitleView, three ImageViews, two
 * TextViews, a plain View and a nested LinearLayout. inflate builds the tree, and bind collects
 * every child by its id and passes them to the private constructor, which stores them in public
 * final fields. When any child is absent, bind stops at the first missing id in its lookup order
 * and throws a NullPointerException naming it, so a returned binding never has a null field.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class FragmentStarredListItemBinding implements ViewBinding {
  /**
   * Outermost view, handed back by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView e2eFlagImage;

  @NonNull
  public final ImageView errorMessageImage;

  @NonNull
  public final TextView noteBubbleText;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final ImageView starButton;

  @NonNull
  public final LinearLayout suggestedLayout;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final View unreadBubble;

  /**
   * Parameters follow the lookup order in bind, not the order of the fields, and the body maps
   * each to its field by name. The three ImageView and two TextView parameters can be swapped
   * without a compile error, so the call in bind has to be kept in step with this list.
   */
  private FragmentStarredListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView e2eFlagImage, @NonNull ImageView errorMessageImage,
      @NonNull IMPresenceStateView presenceStateView,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView, @NonNull TextView txtAt,
      @NonNull TextView noteBubbleText, @NonNull View unreadBubble,
      @NonNull AvatarView avatarView, @NonNull ImageView starButton,
      @NonNull LinearLayout suggestedLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.e2eFlagImage = e2eFlagImage;
    this.errorMessageImage = errorMessageImage;
    this.noteBubbleText = noteBubbleText;
    this.presenceStateView = presenceStateView;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.starButton = starButton;
    this.suggestedLayout = suggestedLayout;
    this.txtAt = txtAt;
    this.unreadBubble = unreadBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root; a supplied parent only lends
    // its layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.zm_fragment_starred_list_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarredListItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgE2EFlag;
      ImageView e2eFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (e2eFlagImage == null) {
        break missingId;
      }

      id = R.id.imgErrorMessage;
      ImageView errorMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageImage == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView noteBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (noteBubbleText == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // Several ids here do not match the field names: zm_starred_list_item_avatarView fills
      // avatarView and imgE2EFlag fills e2eFlagImage, so search the layout by these ids rather
      // than by field name.
      id = R.id.zm_starred_list_item_avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_star_btn;
      ImageView starButton = ViewBindings.findChildViewById(rootView, id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_suggested_linear;
      LinearLayout suggestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLayout == null) {
        break missingId;
      }

      return new FragmentStarredListItemBinding((LinearLayout) rootView, e2eFlagImage, errorMessageImage,
          presenceStateView, sessionListItemTitleView, txtAt, noteBubbleText, unreadBubble,
          avatarView, starButton, suggestedLayout);
    }
    // getResourceName expands the failed id, for example txtAt, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
