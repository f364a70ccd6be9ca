/*
 * Inflates the SIP videomail recording layout and stores its views in final public fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind searches
 * the inflated tree for each required id in a fixed order. It then either builds the holder
 * through the private constructor or throws a NullPointerException naming the first id not found.
 * getRoot and getRootView return the same root object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.videomail.SipInRecordVideomailPanelView;

import us.zoom.videomeetings.R;

public final class ActivitySipRecordVideomailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatImageView endCallButton;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final SipInRecordVideomailPanelView inCallPanel;
  
  @NonNull
  public final FrameLayout topContainer;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivitySipRecordVideomailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout params have no container to
    // resolve against until a caller adds the view somewhere.
    ViewGroup viewGroup = null;
    return inflate(inflater, (ViewGroup)viewGroup, false);
  }
  
  @NonNull
  public static ActivitySipRecordVideomailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the parent still supplies layout
    // params while both cases go through the same bind. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_sip_record_videomail, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivitySipRecordVideomailBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btnEndCall;
    AppCompatImageView endCallButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
    if (endCallButton != null) {
      // contentLayout is the root itself, cast rather than looked up, so it needs no null check
      // and is the same object as rootView. A root of any other class fails this cast with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout)rootView;
      id = R.id.panelInCall;
      SipInRecordVideomailPanelView inCallPanel = (SipInRecordVideomailPanelView)ViewBindings.findChildViewById(rootView, id);
      if (inCallPanel != null) {
        id = R.id.topContainer;
        FrameLayout topContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (topContainer != null) {
          id = R.id.txtTitle;
          TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (titleText != null)
            return new ActivitySipRecordVideomailBinding((ConstraintLayout)rootView, endCallButton, contentLayout, inCallPanel, topContainer, titleText); 
        } 
      } 
    } 
    // Reached when any lookup returns null, and id then holds that failing id. For example, if
    // btnEndCall resolves but panelInCall does not, the message names panelInCall and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  private ActivitySipRecordVideomailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView endCallButton, @NonNull ConstraintLayout contentLayout, @NonNull SipInRecordVideomailPanelView inCallPanel, @NonNull FrameLayout topContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endCallButton = endCallButton;
    this.contentLayout = contentLayout;
    this.inCallPanel = inCallPanel;
    this.topContainer = topContainer;
    this.titleText = titleText;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
