/*
 * Binds the zm_mm_session_members layout, a LinearLayout root with a title bar, two search bars, a
 * connection alert view, a sort panel, a RecyclerView inside a list container, and empty and
 * progress panels. inflate creates the view and passes it to bind. bind checks eighteen children
 * in a fixed nesting order and builds the binding only if all are present. The constructor stores
 * each one in a final field, so callers can use any of them without null checks. A missing child
 * ends bind with a NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class SessionMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageButton btnBack;
  
  @NonNull
  public final Button btnCancel;
  
  @NonNull
  public final Button btnClose;
  
  @NonNull
  public final ZMSearchBar edtSearch;
  
  /**
   * Bound from edtSearchDummy. It has the same type as edtSearch, so the two are told apart only
   * by id and by constructor argument order.
   */
  @NonNull
  public final ZMSearchBar edtSearchDummy;
  
  @NonNull
  public final LinearLayout emptyLinear;
  
  /**
   * Bound from the id invite_img.
   */
  @NonNull
  public final ImageButton inviteImg;
  
  @NonNull
  public final FrameLayout leftButton;
  
  @NonNull
  public final FrameLayout listContainer;
  
  /**
   * Bound from the id members_recycler_view.
   */
  @NonNull
  public final RecyclerView membersRecyclerView;
  
  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;
  
  @NonNull
  public final RelativeLayout panelSearchBar;
  
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;
  
  @NonNull
  public final LinearLayout processLinear;
  
  @NonNull
  public final FrameLayout sortPanel;
  
  @NonNull
  public final TextView sortText;
  
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;
  
  @NonNull
  public final TextView txtEmptyView;
  
  /**
   * Returns the same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static SessionMembersBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  /**
   * The view is inflated without attaching. A true flag then adds it to the parent explicitly, so
   * that case needs a non-null parent; a null parent with false gives a view with no
   * parent-supplied layout parameters.
   */
  @NonNull
  public static SessionMembersBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_mm_session_members, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static SessionMembersBinding bind(@NonNull View paramView) {
    // Lookups run from btnBack through txtTitle and stop at the first null. i is updated before
    // each one, so the failure message reflects the id that failed rather than an earlier one.
    int i = R.id.btnBack;
    ImageButton imageButton1 = (ImageButton)ViewBindings.findChildViewById(paramView, i);
    if (imageButton1 != null) {
      i = R.id.btnCancel;
      Button button2 = (Button)ViewBindings.findChildViewById(paramView, i);
      if (button2 != null) {
        i = R.id.btnClose;
        Button button3 = (Button)ViewBindings.findChildViewById(paramView, i);
        if (button3 != null) {
          i = R.id.edtSearch;
          ZMSearchBar zMSearchBar1 = (ZMSearchBar)ViewBindings.findChildViewById(paramView, i);
          if (zMSearchBar1 != null) {
            i = R.id.edtSearchDummy;
            ZMSearchBar zMSearchBar2 = (ZMSearchBar)ViewBindings.findChildViewById(paramView, i);
            if (zMSearchBar2 != null) {
              i = R.id.emptyLinear;
              LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
              if (linearLayout != null) {
                i = R.id.invite_img;
                ImageButton imageButton2 = (ImageButton)ViewBindings.findChildViewById(paramView, i);
                if (imageButton2 != null) {
                  i = R.id.leftButton;
                  // frameLayout3 and frameLayout4 are leftButton and listContainer, and
                  // frameLayout1 further down is sortPanel. All three share a type, so the
                  // constructor call must keep this order.
                  FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
                  if (frameLayout3 != null) {
                    i = R.id.listContainer;
                    FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
                    if (frameLayout4 != null) {
                      i = R.id.members_recycler_view;
                      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(paramView, i);
                      if (recyclerView != null) {
                        i = R.id.panelConnectionAlert;
                        IMMMConnectAlertView iMMMConnectAlertView = (IMMMConnectAlertView)ViewBindings.findChildViewById(paramView, i);
                        if (iMMMConnectAlertView != null) {
                          i = R.id.panelSearchBar;
                          RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(paramView, i);
                          if (relativeLayout != null) {
                            i = R.id.panelTitleBar;
                            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(paramView, i);
                            if (zMIOSStyleTitlebarLayout != null) {
                              i = R.id.processLinear;
                              LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
                              if (linearLayout1 != null) {
                                i = R.id.sortPanel;
                                FrameLayout frameLayout1 = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
                                if (frameLayout1 != null) {
                                  i = R.id.sortText;
                                  TextView textView1 = (TextView)ViewBindings.findChildViewById(paramView, i);
                                  if (textView1 != null) {
                                    // txtEmptyView is looked up before txtTitle, unlike the field
                                    // declarations. The constructor parameters follow this lookup
                                    // order, so both are matched correctly.
                                    i = R.id.txtEmptyView;
                                    TextView textView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
                                    if (textView2 != null) {
                                      i = R.id.txtTitle;
                                      ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(paramView, i);
                                      if (zMDynTextSizeTextView != null)
                                        return new SessionMembersBinding((LinearLayout)paramView, imageButton1, button2, button3, zMSearchBar1, zMSearchBar2, linearLayout, imageButton2, frameLayout3, frameLayout4, recyclerView, iMMMConnectAlertView, relativeLayout, zMIOSStyleTitlebarLayout, linearLayout1, frameLayout1, textView1, textView2, zMDynTextSizeTextView); 
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // With eighteen nested checks, this message is the only sign of which one failed. For example,
    // a layout lacking panelSearchBar ends here with i set to that id after the first eleven
    // lookups succeeded.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Parameter order must match the arguments in bind, since many share a type: two ImageButtons,
   * two Buttons, two ZMSearchBars, two LinearLayouts, three FrameLayouts and two TextViews.
   */
  private SessionMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull ZMSearchBar edtSearch, @NonNull ZMSearchBar edtSearchDummy, @NonNull LinearLayout emptyLinear, @NonNull ImageButton inviteImg, @NonNull FrameLayout leftButton, @NonNull FrameLayout listContainer, @NonNull RecyclerView membersRecyclerView, @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull RelativeLayout panelSearchBar, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout processLinear, @NonNull FrameLayout sortPanel, @NonNull TextView sortText, @NonNull TextView txtEmptyView, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.edtSearchDummy = edtSearchDummy;
    this.emptyLinear = emptyLinear;
    this.inviteImg = inviteImg;
    this.leftButton = leftButton;
    this.listContainer = listContainer;
    this.membersRecyclerView = membersRecyclerView;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.processLinear = processLinear;
    this.sortPanel = sortPanel;
    this.sortText = sortText;
    this.txtEmptyView = txtEmptyView;
    this.txtTitle = txtTitle;
  }
  
  /**
   * Satisfies ViewBinding by returning the LinearLayout root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
