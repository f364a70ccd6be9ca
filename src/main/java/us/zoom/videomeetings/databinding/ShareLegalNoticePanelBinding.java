/*
 * Wraps the zm_share_legal_notice_panel layout, whose root is a ZmNewLegalNoticeAnnotationPanel
 * and which exposes no child views. inflate creates the panel, and bind only null-checks and casts
 * it. getRoot and getRootLayout return that same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.conference.ui.view.share.ZmNewLegalNoticeAnnotationPanel;

import us.zoom.videomeetings.R;

public final class ShareLegalNoticePanelBinding implements ViewBinding {
  @NonNull
  private final ZmNewLegalNoticeAnnotationPanel rootView;

  private ShareLegalNoticePanelBinding(@NonNull ZmNewLegalNoticeAnnotationPanel rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ZmNewLegalNoticeAnnotationPanel getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLegalNoticePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLegalNoticePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.zm_share_legal_notice_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLegalNoticePanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are resolved; the cast alone decides success, and a root of another type throws
    // ClassCastException.
    return new ShareLegalNoticePanelBinding((ZmNewLegalNoticeAnnotationPanel) rootView);
  }
}
