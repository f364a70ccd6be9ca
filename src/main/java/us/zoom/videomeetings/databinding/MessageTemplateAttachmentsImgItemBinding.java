/*
 * Binds the zm_mm_message_template_attachments_img_item layout, a LinearLayout root with three
 * text views, a RoundedImageView, an inner LinearLayout and an ImageView. inflate creates the view
 * and hands it to bind. bind checks the six children in order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class MessageTemplateAttachmentsImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView attachmentsFileDescription;
  
  @NonNull
  public final TextView attachmentsFileName;
  
  @NonNull
  public final TextView attachmentsFileSub;
  
  @NonNull
  public final RoundedImageView attachmentsImg;
  
  @NonNull
  public final LinearLayout attachmentsImgContent;
  
  /**
   * Holds the view with id img; the field name differs from that id.
   */
  @NonNull
  public final ImageView image;
  
  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static MessageTemplateAttachmentsImgItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  /**
   * Inflates with attachToRoot false and, if the flag is set, adds the view to the parent itself,
   * so a true flag needs a non-null parent. The result then goes through the same checks as a
   * direct bind call.
   */
  @NonNull
  public static MessageTemplateAttachmentsImgItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_mm_message_template_attachments_img_item, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static MessageTemplateAttachmentsImgItemBinding bind(@NonNull View paramView) {
    int i = R.id.attachments_file_description;
    // The three TextView lookups are matched to fields only by their position in the constructor
    // call. Swapping textView2, textView3 or textView4 there would bind the wrong text view
    // without any error.
    TextView textView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
    if (textView2 != null) {
      i = R.id.attachments_file_name;
      TextView textView3 = (TextView)ViewBindings.findChildViewById(paramView, i);
      if (textView3 != null) {
        i = R.id.attachments_file_sub;
        TextView textView4 = (TextView)ViewBindings.findChildViewById(paramView, i);
        if (textView4 != null) {
          i = R.id.attachments_img;
          RoundedImageView roundedImageView = (RoundedImageView)ViewBindings.findChildViewById(paramView, i);
          if (roundedImageView != null) {
            i = R.id.attachments_img_content;
            // This inner LinearLayout is a descendant found by id, separate from the root, which
            // is cast to LinearLayout only when the instance is constructed.
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
            if (linearLayout1 != null) {
              i = R.id.img;
              ImageView imageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
              if (imageView != null)
                return new MessageTemplateAttachmentsImgItemBinding((LinearLayout)paramView, textView2, textView3, textView4, roundedImageView, linearLayout1, imageView); 
            }
          }
        }
      }
    }
    // i holds the id whose lookup failed. If the first five views exist but img does not, the
    // message names img's resource.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  private MessageTemplateAttachmentsImgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentsFileDescription, @NonNull TextView attachmentsFileName, @NonNull TextView attachmentsFileSub, @NonNull RoundedImageView attachmentsImg, @NonNull LinearLayout attachmentsImgContent, @NonNull ImageView image) {
    this.rootView = rootView;
    this.attachmentsFileDescription = attachmentsFileDescription;
    this.attachmentsFileName = attachmentsFileName;
    this.attachmentsFileSub = attachmentsFileSub;
    this.attachmentsImg = attachmentsImg;
    this.attachmentsImgContent = attachmentsImgContent;
    this.image = image;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
