/*
 * Wraps the zm_fragment_pbx_voicemail layout, a LinearLayout root with twelve required children:
 * four TextViews, four ImageButtons, two ConstraintLayout panels, an ImageView and a
 * PhonePBXVoiceMailListView. Both inflate overloads go through bind, which searches the tree once
 * per id in a fixed order and builds the binding only when all twelve are present, so every public
 * field is non-null for the binding's whole life. A missing child ends bind with a
 * NullPointerException naming that id, and a root that is not a LinearLayout ends it with a
 * ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PhonePBXVoiceMailListView;

import us.zoom.videomeetings.R;

public final class FragmentPbxVoicemailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEncryptDismiss;

  @NonNull
  public final ImageButton btnExitMode;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView btnViewDevices;

  @NonNull
  public final ConstraintLayout clEncryptPromptPanel;

  @NonNull
  public final ImageView ivFilterNotifier;

  @NonNull
  public final ImageButton ivKeyboard;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final PhonePBXVoiceMailListView listviewVoiceMails;

  @NonNull
  public final TextView tvEncryptionPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken in the order bind looks the views up; since four are TextView and four are
   * ImageButton, swapping two of the same type still compiles but wires each field to the wrong
   * view.
   */
  private FragmentPbxVoicemailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEncryptDismiss, @NonNull ImageButton btnExitMode,
      @NonNull ImageButton btnFilter, @NonNull ImageButton btnMore,
      @NonNull TextView btnViewDevices, @NonNull ConstraintLayout clEncryptPromptPanel,
      @NonNull ImageView ivFilterNotifier, @NonNull ImageButton ivKeyboard,
      @NonNull ConstraintLayout layoutFilter,
      @NonNull PhonePBXVoiceMailListView listviewVoiceMails, @NonNull TextView tvEncryptionPrompt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEncryptDismiss = btnEncryptDismiss;
    this.btnExitMode = btnExitMode;
    this.btnFilter = btnFilter;
    this.btnMore = btnMore;
    this.btnViewDevices = btnViewDevices;
    this.clEncryptPromptPanel = clEncryptPromptPanel;
    this.ivFilterNotifier = ivFilterNotifier;
    this.ivKeyboard = ivKeyboard;
    this.layoutFilter = layoutFilter;
    this.listviewVoiceMails = listviewVoiceMails;
    this.tvEncryptionPrompt = tvEncryptionPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbxVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbxVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; a null parent with attachToParent true throws a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbxVoicemailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Because the block exits at the first null, a layout lacking both btnMore and tvTitle reports
    // only btnMore, the earlier lookup.
    missingId: {
      id = R.id.btnEncryptDismiss;
      TextView btnEncryptDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnEncryptDismiss == null) {
        break missingId;
      }

      id = R.id.btnExitMode;
      ImageButton btnExitMode = ViewBindings.findChildViewById(rootView, id);
      if (btnExitMode == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnViewDevices;
      TextView btnViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDevices == null) {
        break missingId;
      }

      id = R.id.clEncryptPromptPanel;
      ConstraintLayout clEncryptPromptPanel = ViewBindings.findChildViewById(rootView, id);
      if (clEncryptPromptPanel == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifier;
      ImageView ivFilterNotifier = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifier == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageButton ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.listviewVoiceMails;
      // findChildViewById is generic, so the result is assigned straight to the custom list view
      // type; a view with this id but another class would fail here with a ClassCastException.
      PhonePBXVoiceMailListView listviewVoiceMails = ViewBindings.findChildViewById(rootView, id);
      if (listviewVoiceMails == null) {
        break missingId;
      }

      id = R.id.tvEncryptionPrompt;
      TextView tvEncryptionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptionPrompt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPbxVoicemailBinding((LinearLayout) rootView, btnEncryptDismiss, btnExitMode,
          btnFilter, btnMore, btnViewDevices, clEncryptPromptPanel, ivFilterNotifier, ivKeyboard,
          layoutFilter, listviewVoiceMails, tvEncryptionPrompt, tvTitle);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
