/*
 * Holds typed references to seven child views of R.layout.zm_fragment_pbx_sms and to its
 * LinearLayout root. Both inflate overloads end in bind, which looks up every child by id. bind
 * either returns a binding with all of them or throws naming the first id not found. The fields
 * are final and set once, so a binding never changes after bind returns it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.sms.PhonePBXMessageSessionRecyclerView;

import us.zoom.videomeetings.R;

public final class PbxSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton ivKeypad;

  @NonNull
  public final ImageButton ivNewChat;

  @NonNull
  public final AppCompatImageButton ivSearch;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final PhonePBXMessageSessionRecyclerView rvSessionList;

  private PbxSmsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMore,
      @NonNull ImageButton ivKeypad, @NonNull ImageButton ivNewChat,
      @NonNull AppCompatImageButton ivSearch, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutTopBar,
      @NonNull PhonePBXMessageSessionRecyclerView rvSessionList) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivKeypad = ivKeypad;
    this.ivNewChat = ivNewChat;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutTopBar = layoutTopBar;
    this.rvSessionList = rvSessionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root and not parent; the attach is
    // then done by addView, and bind still receives the root.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it holds the failing one: with btnMore found and
    // iv_keypad absent, the message names the iv_keypad entry.
    missingId: {
      id = R.id.btnMore;
      // Only the root's descendants are searched, never the root itself; a view of another class
      // under this id throws ClassCastException at the typed assignment.
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_keypad;
      ImageButton ivKeypad = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypad == null) {
        break missingId;
      }

      id = R.id.iv_new_chat;
      ImageButton ivNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.rv_session_list;
      PhonePBXMessageSessionRecyclerView rvSessionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's type, or this cast throws
      // ClassCastException.
      return new PbxSmsBinding((LinearLayout) rootView, btnMore, ivKeypad, ivNewChat, ivSearch,
          layoutEmpty, layoutTopBar, rvSessionList);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
