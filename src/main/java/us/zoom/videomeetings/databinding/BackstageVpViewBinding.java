/*
 * Binds a guide panel layout to typed fields: a linear root holding a guide image and a title
 * text. inflate builds the view, using the parent only for layout parameters, and hands it to
 * bind. bind looks up each required child by id and, if one is absent, fails with that id's
 * resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class BackstageVpViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout contentLayout;

@NonNull
public final ImageView guideImage;

@NonNull
public final ZMCommonTextView title;

private BackstageVpViewBinding(@NonNull LinearLayout rootView,
@NonNull ImageView guideImage, @NonNull LinearLayout contentLayout,
@NonNull ZMCommonTextView title) {
this.rootView = rootView;
this.guideImage = guideImage;
this.contentLayout = contentLayout;
this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot () {
return rootView;
}

@NonNull
public static BackstageVpViewBinding inflate (@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static BackstageVpViewBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
View root = inflater.inflate(R.layout.zm_backstage_vp_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static BackstageVpViewBinding bind (@NonNull View rootView) {
int id;
// Each lookup stores its id before searching. Breaking out of this labelled block therefore leaves
// id naming the first child not found, and the code after the block turns it into the error
// message.
missingId: {
id = R.id.imgGuide;
ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
if (guideImage == null) { break missingId; }

// contentLayout is the root itself, not a child, so it needs no lookup and cannot be absent.
LinearLayout contentLayout = (LinearLayout) rootView;

id = R.id.txtTitle;
ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
if (title == null) { break missingId; }

return new BackstageVpViewBinding((LinearLayout) rootView, guideImage, contentLayout, title);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
