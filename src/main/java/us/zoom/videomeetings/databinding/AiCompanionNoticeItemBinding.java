/*
 * Keeps typed references to the views of one notice row so callers can reach its icon, link
 * button, panel and two text fields without looking them up again. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up the five required children by ID in a fixed
 * order and builds the binding only when all of them are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AiCompanionNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aiIcon;

  @NonNull
  public final ImageButton openUrlButton;

  @NonNull
  public final LinearLayout aiNoticePanel;

  @NonNull
  public final TextView aiNoticeName;

  @NonNull
  public final TextView aiNoticeService;

  private AiCompanionNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aiIcon, @NonNull ImageButton openUrlButton,
      @NonNull LinearLayout aiNoticePanel, @NonNull TextView aiNoticeName,
      @NonNull TextView aiNoticeService) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.openUrlButton = openUrlButton;
    this.aiNoticePanel = aiNoticePanel;
    this.aiNoticeName = aiNoticeName;
    this.aiNoticeService = aiNoticeService;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCompanionNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so a non-null parent still supplies layout
   * parameters to the new root. The root is then added by hand only when attachToParent is true,
   * so a true flag needs a non-null parent.
   */
  @NonNull
  public static AiCompanionNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_ai_companion_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCompanionNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if imgOpenUrl is absent, id equals R.id.imgOpenUrl, the three later lookups
    // never run, and the exception names that resource.
    missingId: {
      id = R.id.imgAiIcon;
      AppCompatImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.imgOpenUrl;
      ImageButton openUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (openUrlButton == null) {
        break missingId;
      }

      id = R.id.panelAiNotice;
      LinearLayout aiNoticePanel = ViewBindings.findChildViewById(rootView, id);
      if (aiNoticePanel == null) {
        break missingId;
      }

      id = R.id.txtAiNoticeName;
      TextView aiNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (aiNoticeName == null) {
        break missingId;
      }

      id = R.id.txtAiNoticeService;
      TextView aiNoticeService = ViewBindings.findChildViewById(rootView, id);
      if (aiNoticeService == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast expects the layout's root
      // element to be a LinearLayout.
      return new AiCompanionNoticeItemBinding((LinearLayout) rootView, aiIcon, openUrlButton,
          aiNoticePanel, aiNoticeName, aiNoticeService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
