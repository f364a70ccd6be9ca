/*
 * Inflates the check-in confirmation dialog layout and holds its guideline, three buttons, status
 * icon, progress bar and four text views as final fields beside the ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves the ten ids in one fixed order. It constructs the
 * holder only when all ten are present. Otherwise it turns the first absent id into its resource
 * name and throws it in a NullPointerException. Nothing can change afterwards, and getRoot and
 * getRootView return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CheckinResverConfirmDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * A Guideline is a non-drawing layout helper, yet bind still treats it as required. Removing it
   * from the layout breaks bind just as removing a button would.
   */
  @NonNull
  public final Guideline guidelineCenter;
  
  @NonNull
  public final Button cancelButton;
  
  @NonNull
  public final Button checkInButton;
  
  @NonNull
  public final Button doneButton;
  
  @NonNull
  public final ImageView statusIcon;
  
  @NonNull
  public final ProgressBar checkingProgress;
  
  @NonNull
  public final TextView description;
  
  @NonNull
  public final TextView dialogTitle;
  
  @NonNull
  public final TextView errorCode;
  
  @NonNull
  public final TextView result;
  
  @NonNull
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static CheckinResverConfirmDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    ViewGroup viewGroup = null;
    return inflate(inflater, (ViewGroup)viewGroup, false);
  }
  
  @NonNull
  public static CheckinResverConfirmDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and adds the view afterwards, so layout params still come
    // from parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zm_checkin_resver_confirm_dlg, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static CheckinResverConfirmDlgBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.guidelineCenter;
    // The guideline is checked first. A layout missing both it and later views therefore reports
    // only guidelineCenter.
    Guideline guidelineCenter = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guidelineCenter != null) {
      id = R.id.zm_scan_qr_confirm_btn_cancel;
      Button cancelButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
        id = R.id.zm_scan_qr_confirm_btn_check_in;
        Button checkInButton = (Button)ViewBindings.findChildViewById(rootView, id);
        if (checkInButton != null) {
          id = R.id.zm_scan_qr_confirm_btn_done;
          Button doneButton = (Button)ViewBindings.findChildViewById(rootView, id);
          if (doneButton != null) {
            id = R.id.zm_scan_qr_confirm_iv_status_icon;
            ImageView statusIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (statusIcon != null) {
              id = R.id.zm_scan_qr_confirm_pb_checking;
              // A view of another class under this id throws ClassCastException here instead of
              // producing the missing-view error.
              ProgressBar checkingProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
              if (checkingProgress != null) {
                id = R.id.zm_scan_qr_confirm_tv_description;
                TextView description = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                  id = R.id.zm_scan_qr_confirm_tv_dlg_title;
                  TextView dialogTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (dialogTitle != null) {
                    id = R.id.zm_scan_qr_confirm_tv_error_code;
                    TextView errorCode = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (errorCode != null) {
                      id = R.id.zm_scan_qr_confirm_tv_result;
                      TextView result = (TextView)ViewBindings.findChildViewById(rootView, id);
                      // Only at this point, after the tenth lookup, is rootView cast to
                      // ConstraintLayout and the holder built.
                      if (result != null)
                        return new CheckinResverConfirmDlgBinding((ConstraintLayout)rootView, guidelineCenter, cancelButton, checkInButton, doneButton, statusIcon, checkingProgress, description, dialogTitle, errorCode, result); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Worked case: the first five views are found and zm_scan_qr_confirm_pb_checking is absent.
    // Then id equals that id, getResourceName yields its package:id/... name, and the description,
    // title, error code and result lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Called only from bind, so every argument has already passed its null check, and the fields are
   * assigned exactly once.
   */
  private CheckinResverConfirmDlgBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineCenter, @NonNull Button cancelButton, @NonNull Button checkInButton, @NonNull Button doneButton, @NonNull ImageView statusIcon, @NonNull ProgressBar checkingProgress, @NonNull TextView description, @NonNull TextView dialogTitle, @NonNull TextView errorCode, @NonNull TextView result) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.cancelButton = cancelButton;
    this.checkInButton = checkInButton;
    this.doneButton = doneButton;
    this.statusIcon = statusIcon;
    this.checkingProgress = checkingProgress;
    this.description = description;
    this.dialogTitle = dialogTitle;
    this.errorCode = errorCode;
    this.result = result;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
