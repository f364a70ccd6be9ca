/*
 * Binds the layout zm_fragment_pbx_history, whose LinearLayout root holds a TextView, a Button, an
 * ImageButton, a RelativeLayout and a PhonePBXHistoryListView. inflate creates the tree and defers
 * to bind. bind looks the five views up in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PhonePBXHistoryListView;

import us.zoom.videomeetings.R;

public final class PbxHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final Button btnListEdit;

  @NonNull
  public final ImageButton ivKeyboard;

  /**
   * Bound from R.id.layout_filter; the field name differs from the ID name.
   */
  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final PhonePBXHistoryListView listviewAllCalls;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PbxHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter,
      @NonNull Button btnListEdit, @NonNull ImageButton ivKeyboard,
      @NonNull RelativeLayout layoutFilter, @NonNull PhonePBXHistoryListView listviewAllCalls) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnListEdit = btnListEdit;
    this.ivKeyboard = ivKeyboard;
    this.layoutFilter = layoutFilter;
    this.listviewAllCalls = listviewAllCalls;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PbxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. When attachment is requested,
    // the addView call below does it.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both btnFilter and ivKeyboard were absent, the error
      // would name btnFilter.
      id = R.id.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnListEdit;
      Button btnListEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnListEdit == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageButton ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.listviewAllCalls;
      PhonePBXHistoryListView listviewAllCalls = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCalls == null) {
        break missingId;
      }

      return new PbxHistoryBinding((LinearLayout) rootView, btnFilter, btnListEdit, ivKeyboard,
          layoutFilter, listviewAllCalls);
    }
    // Resolves the failing ID to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
