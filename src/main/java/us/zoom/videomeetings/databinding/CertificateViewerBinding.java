/*
 * Inflates a certificate details layout and exposes its nine TextViews plus the LinearLayout root
 * as final fields. inflate, with or without a parent, delegates to bind. bind checks each required
 * id in turn, from the expiry date through the close control, and builds the holder only when
 * every one resolves. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found. The instance cannot change after construction, and getRoot and getRootView
 * return the same root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CertificateViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView expiresOn;
  
  @NonNull
  public final TextView fingerprints;
  
  @NonNull
  public final TextView issuedByCommonName;
  
  @NonNull
  public final TextView issuedByOrganization;
  
  @NonNull
  public final TextView issuedOn;
  
  @NonNull
  public final TextView issuedToCommonName;
  
  @NonNull
  public final TextView issuedToOrganization;
  
  @NonNull
  public final TextView issuedToSerialNumber;
  
  /**
   * Held as a TextView rather than a Button, because bind looks up zm_btn_close and casts it to
   * TextView.
   */
  @NonNull
  public final TextView btnClose;
  
  @NonNull
  public LinearLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static CertificateViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout params from the XML have no container to
    // resolve against.
    ViewGroup viewGroup = null;
    return inflate(inflater, (ViewGroup)viewGroup, false);
  }
  
  @NonNull
  public static CertificateViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so both paths share bind. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.zm_certificate_viewer, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static CertificateViewerBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.txtExpiresOn;
    // findChildViewById returns null rather than throwing when no descendant carries the id. That
    // null is what sends control to the throw at the end of this method.
    TextView txtExpiresOn = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (txtExpiresOn != null) {
      id = R.id.txtFingerprints;
      TextView txtFingerprints = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprints != null) {
        id = R.id.txtIssuedByCommonName;
        TextView txtIssuedByCommonName = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (txtIssuedByCommonName != null) {
          id = R.id.txtIssuedByOrganization;
          TextView txtIssuedByOrganization = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (txtIssuedByOrganization != null) {
            id = R.id.txtIssuedOn;
            TextView txtIssuedOn = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedOn != null) {
              id = R.id.txtIssuedToCommonName;
              TextView txtIssuedToCommonName = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (txtIssuedToCommonName != null) {
                id = R.id.txtIssuedToOrganization;
                TextView txtIssuedToOrganization = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtIssuedToOrganization != null) {
                  id = R.id.txtIssuedToSerialNumber;
                  TextView txtIssuedToSerialNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (txtIssuedToSerialNumber != null) {
                    id = R.id.zm_btn_close;
                    TextView zmBtnClose = (TextView)ViewBindings.findChildViewById(rootView, id);
                    // rootView is cast to LinearLayout only after all nine lookups succeed. A
                    // wrong root class therefore surfaces as ClassCastException, not as a
                    // missing-view error.
                    if (zmBtnClose != null)
                      return new CertificateViewerBinding((LinearLayout)rootView, txtExpiresOn, txtFingerprints, txtIssuedByCommonName, txtIssuedByOrganization, txtIssuedOn, txtIssuedToCommonName, txtIssuedToOrganization, txtIssuedToSerialNumber, zmBtnClose); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id still holds the last id tried. For example, if txtIssuedOn is absent, the message names
    // it in package:id/txtIssuedOn form, and the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Only bind calls this, after checking every view, so each field is non-null as its annotation
   * states.
   */
  private CertificateViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView expiresOn, @NonNull TextView fingerprints, @NonNull TextView issuedByCommonName, @NonNull TextView issuedByOrganization, @NonNull TextView issuedOn, @NonNull TextView issuedToCommonName, @NonNull TextView issuedToOrganization, @NonNull TextView issuedToSerialNumber, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.expiresOn = expiresOn;
    this.fingerprints = fingerprints;
    this.issuedByCommonName = issuedByCommonName;
    this.issuedByOrganization = issuedByOrganization;
    this.issuedOn = issuedOn;
    this.issuedToCommonName = issuedToCommonName;
    this.issuedToOrganization = issuedToOrganization;
    this.issuedToSerialNumber = issuedToSerialNumber;
    this.btnClose = btnClose;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
