/*
 * Holds typed references to the views of the zm_pbx_sms_conversation_members layout: a FrameLayout
 * root, a back ImageButton, a ZMIOSStyleTitlebarLayout, a RecyclerView of members, a ZMTipLayer
 * and a ZMDynTextSizeTextView title. The inflate overloads build the tree and call bind. bind
 * resolves the five children in order and throws a NullPointerException naming the first missing
 * one. A returned binding has every view present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_pbx_sms_conversation_members
 */
public final class SmsConversationMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to FrameLayout only after every lookup in bind succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsConversationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsConversationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params. addView runs only when
    // attachToParent is true, ahead of bind.
    View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsConversationMembersBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SmsConversationMembersBinding((FrameLayout) rootView, backButton, titleBar,
          membersList, tipLayer, titleText);
    }
    // Example: if btnBack and panelTitleBar are found but rv_members is not, id is R.id.rv_members
    // here. The message ends with that resource's name, and tipLayer and txtTitle are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SmsConversationMembersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull RecyclerView membersList, @NonNull ZMTipLayer tipLayer,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.membersList = membersList;
    this.tipLayer = tipLayer;
    this.titleText = titleText;
  }
}
