/*
 * Binds an annotation drawing screen rooted at a ConstraintLayout: animation, content and input
 * views, content and panel layouts, a text box, a toolbar, a legal-notice panel and a more button.
 * inflate builds the layout and calls bind, which resolves nine children by id in order and throws
 * naming the first missing one. The legal panel is held not as a view but as a nested
 * ShareLegalNoticePanelBinding built from its child, so its contents are reached through that
 * binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.AnnoAnimationView;
import com.belrozo.annotate.AnnoContentView;
import com.belrozo.annotate.AnnoInputView;
import com.belrozo.annotate.widget.AnnoTextBox;
import com.belrozo.annotate.widget.AnnoToolbar;

import us.zoom.videomeetings.R;

public final class ShareDrawViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnoAnimationView animationView;

  @NonNull
  public final AnnoContentView contentView;

  @NonNull
  public final AnnoInputView inputView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final AnnoTextBox textBox;

  @NonNull
  public final AnnoToolbar toolbar;

  /**
   * Unlike the other fields, this holds a binding rather than a view; bind makes it from the
   * layout_legal child.
   */
  @NonNull
  public final ShareLegalNoticePanelBinding legalLayout;

  @NonNull
  public final FrameLayout moreButton;

  /**
   * Called only from bind, once all nine children and the nested binding exist.
   */
  private ShareDrawViewBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AnnoAnimationView animationView, @NonNull AnnoContentView contentView,
      @NonNull AnnoInputView inputView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout panelLayout, @NonNull AnnoTextBox textBox,
      @NonNull AnnoToolbar toolbar, @NonNull ShareLegalNoticePanelBinding legalLayout,
      @NonNull FrameLayout moreButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.contentView = contentView;
    this.inputView = inputView;
    this.contentLayout = contentLayout;
    this.panelLayout = panelLayout;
    this.textBox = textBox;
    this.toolbar = toolbar;
    this.legalLayout = legalLayout;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDrawViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDrawViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. The attach, if
    // requested, happens once through addView below.
    View root = inflater.inflate(R.layout.zm_new_share_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDrawViewBinding2 bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups go from annoAnimationView through moreBtn in field order, and each null breaks out
    // with id at that lookup. If both annotateTextBox and moreBtn are missing, only
    // annotateTextBox is named.
    missingId: {
      id = R.id.annoAnimationView;
      AnnoAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.annoContentView;
      AnnoContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.annoInputView;
      AnnoInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.annotateContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.annotatePanel;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.annotateTextBox;
      AnnoTextBox textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.id_anno_toolbar_view;
      AnnoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_legal;
      // Looked up as a plain View; only its presence is checked here, and the nested bind below
      // takes it from there.
      View legalView = ViewBindings.findChildViewById(rootView, id);
      if (legalView == null) {
        break missingId;
      }
      // This runs before moreBtn is checked, so any exception thrown by the nested bind surfaces
      // ahead of a missing-moreBtn error. That exception comes from the nested call, not from the
      // report at the end of this method.
      ShareLegalNoticePanelBinding legalLayout = ShareLegalNoticePanelBinding.bind(legalView);

      id = R.id.moreBtn;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ShareDrawViewBinding2((ConstraintLayout) rootView, animationView, contentView,
          inputView, contentLayout, panelLayout, textBox, toolbar, legalLayout, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
