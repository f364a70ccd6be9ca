/*
 * Binds a popup layout to typed fields: a FrameLayout root holding a content container, an arrow
 * image and content text. inflate builds the view and defers to bind, which finds the children by
 * id and reuses the root as contentFrame. The binding is returned only when every lookup succeeds;
 * otherwise the first absent id is reported by name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PopupWithArrowBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView arrowImage;

@NonNull
public final LinearLayout contentContainer;

@NonNull
public final FrameLayout contentFrame;

@NonNull
public final TextView contentText;

private PopupWithArrowBinding(@NonNull FrameLayout rootView,
@NonNull LinearLayout contentContainer, @NonNull ImageView arrowImage,
@NonNull FrameLayout contentFrame, @NonNull TextView contentText) {
this.rootView = rootView;
this.contentContainer = contentContainer;
this.arrowImage = arrowImage;
this.contentFrame = contentFrame;
this.contentText = contentText;
}

@Override
@NonNull
public FrameLayout getRoot () {
return rootView;
}

@NonNull
public static PopupWithArrowBinding inflate (
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PopupWithArrowBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
// attachToParent is passed as false to the inflater and applied afterwards with addView, so a true
// flag needs a non-null parent.
View root = inflater.inflate(R.layout.zm_popup_with_arrow, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PopupWithArrowBinding bind (@NonNull View rootView) {
int id;
missingId: {
id = R.id.content_container;
LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
if (contentContainer == null) { break missingId; }

id = R.id.iv_arrow;
ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
if (arrowImage == null) { break missingId; }

// contentFrame is the root, so contentFrame and getRoot() return the same FrameLayout. This line
// sits between lookups but cannot fail on an absent id.
FrameLayout contentFrame = (FrameLayout) rootView;

id = R.id.tv_content;
TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
if (contentText == null) { break missingId; }

return new PopupWithArrowBinding((FrameLayout) rootView, contentContainer, arrowImage,
contentFrame, contentText);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
