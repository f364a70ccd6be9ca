/*
 * Wraps the inflated zm_mm_folder_members layout, whose root is a LinearLayout, and holds typed
 * references to its title bar controls and its list. Callers either call inflate, which inflates
 * the layout and hands the result to bind, or call bind directly on a view that is already
 * inflated. bind looks up each required child by id in a fixed order. It either builds an instance
 * holding all of them or throws when one is absent, so each public field is set once at
 * construction and is never null afterward.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FolderMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageButton btnBack;
  
  @NonNull
  public final Button btnClose;
  
  @NonNull
  public final FrameLayout leftButton;
  
  @NonNull
  public final ImageButton moreBtn;
  
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;
  
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;
  
  /**
   * Holds the list found under the id zm_mm_folder_members_listView; the field name differs from
   * that id.
   */
  @NonNull
  public final ListView listView;
  
  /**
   * Returns the same root as getRoot, but typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static FolderMembersBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout parameters. When the flag is true, the view is then added to the parent explicitly,
   * which requires the parent to be non-null.
   */
  @NonNull
  public static FolderMembersBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_mm_folder_members, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static FolderMembersBinding bind(@NonNull View paramView) {
    // i is set to each id just before its lookup, so when a lookup returns null the nested checks
    // fall through with i still naming that view. For example, if btnBack is found but btnClose is
    // not, the exception message carries the resource name of btnClose.
    int i = R.id.btnBack;
    ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(paramView, i);
    if (imageButton != null) {
      i = R.id.btnClose;
      Button button = (Button)ViewBindings.findChildViewById(paramView, i);
      if (button != null) {
        i = R.id.leftButton;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
        if (frameLayout != null) {
          i = R.id.moreBtn;
          ImageButton imageButton1 = (ImageButton)ViewBindings.findChildViewById(paramView, i);
          if (imageButton1 != null) {
            i = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(paramView, i);
            if (zMIOSStyleTitlebarLayout != null) {
              i = R.id.txtTitle;
              ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(paramView, i);
              if (zMDynTextSizeTextView != null) {
                i = R.id.zm_mm_folder_members_listView;
                ListView listView1 = (ListView)ViewBindings.findChildViewById(paramView, i);
                // The root is cast to LinearLayout, so binding a view whose root is another type
                // fails here with a ClassCastException.
                if (listView1 != null)
                  return new FolderMembersBinding((LinearLayout)paramView, imageButton, button, frameLayout, imageButton1, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView, listView1); 
              }
            }
          }
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  private FolderMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull FrameLayout leftButton, @NonNull ImageButton moreBtn, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.moreBtn = moreBtn;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.listView = listView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
