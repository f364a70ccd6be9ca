/*
 * Gives callers typed references to the views of the fragment_add_contact layout so they need no
 * lookups of their own. Both inflate overloads end in bind, which finds each child id in a fixed
 * order and builds the instance only when all six views are found. If one is absent, bind throws
 * and names the first missing id. Once built, the object never changes, and getRoot returns the
 * LinearLayout that the layout was inflated as.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class AddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AvatarView zmAddContactAvatarView;

  @NonNull
  public final Button zmAddContactBtn;

  @NonNull
  public final TextView zmAddContactLabel;

  @NonNull
  public final TextView zmAddContactName;

  private AddContactBinding(@NonNull LinearLayout root, @NonNull TextView btnBack,
      @NonNull RelativeLayout titleBar, @NonNull AvatarView zmAddContactAvatarView,
      @NonNull Button zmAddContactBtn, @NonNull TextView zmAddContactLabel,
      @NonNull TextView zmAddContactName) {
    this.root = root;
    this.btnBack = btnBack;
    this.titleBar = titleBar;
    this.zmAddContactAvatarView = zmAddContactAvatarView;
    this.zmAddContactBtn = zmAddContactBtn;
    this.zmAddContactLabel = zmAddContactLabel;
    this.zmAddContactName = zmAddContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make the root's layout params from
    // parent while leaving attachment to the next step; attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id before it runs, so a break leaves id holding the view that failed; for
    // example, if title_bar is absent, btnBack was found and id is R.id.title_bar when the
    // exception is thrown.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zm_add_contact_avatarView;
      AvatarView zmAddContactAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (zmAddContactAvatarView == null) {
        break missingId;
      }

      id = R.id.zm_add_contact_btn;
      Button zmAddContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmAddContactBtn == null) {
        break missingId;
      }

      id = R.id.zm_add_contact_label;
      TextView zmAddContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (zmAddContactLabel == null) {
        break missingId;
      }

      id = R.id.zm_add_contact_name;
      TextView zmAddContactName = ViewBindings.findChildViewById(rootView, id);
      if (zmAddContactName == null) {
        break missingId;
      }

      return new AddContactBinding((LinearLayout) rootView, btnBack, titleBar, zmAddContactAvatarView,
          zmAddContactBtn, zmAddContactLabel, zmAddContactName);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
