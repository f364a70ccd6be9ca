/*
 * Binds the zm_mm_pending_contact_sheet layout, a LinearLayout root with two buttons and a
 * subtitle text view. inflate creates the view and passes it to bind, which requires all three
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PendingContactSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final Button cancelBtn;
  
  @NonNull
  public final TextView subTitleTxt;
  
  @NonNull
  public final Button viewRequestBtn;
  
  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static PendingContactSheetBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  /**
   * Inflates without attaching and adds the view to the parent only when the flag is true, which
   * then requires a non-null parent. Either way the new view is validated by bind.
   */
  @NonNull
  public static PendingContactSheetBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_mm_pending_contact_sheet, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static PendingContactSheetBinding bind(@NonNull View paramView) {
    int i = R.id.cancelBtn;
    Button button = (Button)ViewBindings.findChildViewById(paramView, i);
    if (button != null) {
      i = R.id.subTitleTxt;
      TextView textView = (TextView)ViewBindings.findChildViewById(paramView, i);
      if (textView != null) {
        i = R.id.viewRequestBtn;
        // cancelBtn and viewRequestBtn are both Buttons, so the constructor call keeps them apart
        // only by argument order.
        Button button1 = (Button)ViewBindings.findChildViewById(paramView, i);
        if (button1 != null)
          return new PendingContactSheetBinding((LinearLayout)paramView, button, textView, button1); 
      }
    }
    // i names the lookup that failed. If cancelBtn is present but subTitleTxt is missing, the
    // message ends with subTitleTxt's resource name.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  private PendingContactSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull TextView subTitleTxt, @NonNull Button viewRequestBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.subTitleTxt = subTitleTxt;
    this.viewRequestBtn = viewRequestBtn;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
