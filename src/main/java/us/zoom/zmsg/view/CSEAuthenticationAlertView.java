/*
 * Inflates an authentication panel layout as its only child and lets callers attach a click
 * handler to the panel's authenticate button. Every constructor chains to the four-argument one,
 * which does the inflation.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public class CSEAuthenticationAlertView extends LinearLayout {
  @Nullable
  private Button authButton;


  public CSEAuthenticationAlertView(@NonNull Context context) {
      this(context, null);
  }

  public CSEAuthenticationAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CSEAuthenticationAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }


  public CSEAuthenticationAlertView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    // Inflating with a null parent ignores the layout root's own layout parameters; addView then
    // gives it this LinearLayout's default parameters.
    View inflated =
        LayoutInflater.from(getContext()).inflate(R.layout.zm_mm_threads_ces_auth_panel, null);

    // Null if the inflated layout has no view with this id; the listener setter then does nothing.
    this.authButton = inflated.findViewById(R.id.btn_authenticate);

    addView(inflated);
  }

  /**
   * A later call replaces the earlier listener on the button.
   */
  public void setAuthButtonClickListener(@NonNull OnClickListener listener) {
    if (authButton != null) {
      authButton.setOnClickListener(listener);
    }
  }
}
