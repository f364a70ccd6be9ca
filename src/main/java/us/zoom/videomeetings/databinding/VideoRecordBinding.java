/*
 * Binds the zm_mm_video_record layout, whose root is a ConstraintLayout. It holds a record
 * control, three panel item views, a camera preview and two text views. inflate creates the view
 * and passes it to bind, which finds all seven children by id in order and constructs the binding
 * only if each exists; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot and getRootLayout both return the same root, one as View and one as ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;
import com.belrozo.videobox.view.sip.SipInCallPanelItemView;
import com.belrozo.videobox.view.sip.SipInCallPanelRecordView;

import us.zoom.videomeetings.R;

public final class VideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * Field names differ from the ids: recordButton is btnRecord, retakeButton is btnRetake,
   * sendButton is btnSend, switchButton is btnSwitch, previewView is previewVideoView, label is
   * txtLabel and time is txtTime.
   */
  @NonNull
  public final SipInCallPanelRecordView recordButton;
  
  @NonNull
  public final SipInCallPanelItemView retakeButton;
  
  @NonNull
  public final SipInCallPanelItemView sendButton;
  
  @NonNull
  public final SipInCallPanelItemView switchButton;
  
  @NonNull
  public final ZmPtCameraView previewView;
  
  @NonNull
  public final TextView label;
  
  @NonNull
  public final TextView time;
  
  @NonNull
  public ConstraintLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static VideoRecordBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  /**
   * Inflates with attachToRoot false and adds the view to the parent only when the flag is true,
   * which then requires a non-null parent. bind then checks the result.
   */
  @NonNull
  public static VideoRecordBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_mm_video_record, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static VideoRecordBinding bind(@NonNull View paramView) {
    int i = R.id.btnRecord;
    SipInCallPanelRecordView sipInCallPanelRecordView = (SipInCallPanelRecordView)ViewBindings.findChildViewById(paramView, i);
    if (sipInCallPanelRecordView != null) {
      i = R.id.btnRetake;
      // The three SipInCallPanelItemView lookups share a type, so only their position in the
      // constructor call keeps btnRetake, btnSend and btnSwitch in their own fields.
      SipInCallPanelItemView sipInCallPanelItemView2 = (SipInCallPanelItemView)ViewBindings.findChildViewById(paramView, i);
      if (sipInCallPanelItemView2 != null) {
        i = R.id.btnSend;
        SipInCallPanelItemView sipInCallPanelItemView3 = (SipInCallPanelItemView)ViewBindings.findChildViewById(paramView, i);
        if (sipInCallPanelItemView3 != null) {
          i = R.id.btnSwitch;
          SipInCallPanelItemView sipInCallPanelItemView4 = (SipInCallPanelItemView)ViewBindings.findChildViewById(paramView, i);
          if (sipInCallPanelItemView4 != null) {
            i = R.id.previewVideoView;
            ZmPtCameraView zmPtCameraView = (ZmPtCameraView)ViewBindings.findChildViewById(paramView, i);
            if (zmPtCameraView != null) {
              i = R.id.txtLabel;
              TextView textView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
              if (textView2 != null) {
                i = R.id.txtTime;
                TextView textView = (TextView)ViewBindings.findChildViewById(paramView, i);
                // The root is cast to ConstraintLayout, so binding a view whose root is another
                // type throws a ClassCastException here.
                if (textView != null)
                  return new VideoRecordBinding((ConstraintLayout)paramView, sipInCallPanelRecordView, sipInCallPanelItemView2, sipInCallPanelItemView3, sipInCallPanelItemView4, zmPtCameraView, textView2, textView); 
              }
            }
          }
        }
      }
    }
    // If only txtTime is missing, the six earlier lookups succeed and i holds txtTime's id when
    // the message is built.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  private VideoRecordBinding(@NonNull ConstraintLayout rootView, @NonNull SipInCallPanelRecordView recordButton, @NonNull SipInCallPanelItemView retakeButton, @NonNull SipInCallPanelItemView sendButton, @NonNull SipInCallPanelItemView switchButton, @NonNull ZmPtCameraView previewView, @NonNull TextView label, @NonNull TextView time) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.retakeButton = retakeButton;
    this.sendButton = sendButton;
    this.switchButton = switchButton;
    this.previewView = previewView;
    this.label = label;
    this.time = time;
  }
  
  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
