/*
 * Wraps an inflated layout so callers reach its seven required child views through typed final
 * fields instead of repeated lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind finds each child by resource id, throws at the first
 * one that is missing, and otherwise passes them all to the private constructor, so a returned
 * binding never holds a null field. getRoot gives back the top-level ConstraintLayout, which the
 * caller then places in the UI.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ConvertToChannelFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the given root to
   * ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final ImageButton clearAllButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText editChatTopic;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned
   * non-null.
   */
  private ConvertToChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnConvert,
      @NonNull ImageButton clearAllButton, @NonNull TextView descText,
      @NonNull EditText editChatTopic, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConvert = btnConvert;
    this.clearAllButton = clearAllButton;
    this.descText = descText;
    this.editChatTopic = editChatTopic;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertToChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build layout params
    // from until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertToChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root and not
    // parent, which is what bind expects; parent only supplies layout params. Attaching happens by
    // hand below, and passing true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.zm_mm_convert_to_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertToChannelFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in this fixed order and break out at the first null, so with btnConvert and
    // txtTitle both absent the message names btnConvert's id. A child of the wrong class instead
    // throws ClassCastException at its assignment, since findChildViewById casts unchecked.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.clearAllButton;
      ImageButton clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.editChatTopic;
      EditText editChatTopic = ViewBindings.findChildViewById(rootView, id);
      if (editChatTopic == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ConvertToChannelFragmentBinding((ConstraintLayout) rootView, btnBack, btnConvert,
          clearAllButton, descText, editChatTopic, panelTitleBar, txtTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
