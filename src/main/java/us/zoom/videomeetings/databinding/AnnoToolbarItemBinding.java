/*
 * Inflates or wraps a toolbar item layout whose root is itself the image view, so one view is held
 * under two fields. Both inflate overloads end in bind, which only casts the root and looks up no
 * children.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class AnnoToolbarItemBinding implements ViewBinding {
@NonNull
private final AppCompatImageView rootView;

@NonNull
public final AppCompatImageView imageView;

private AnnoToolbarItemBinding(@NonNull AppCompatImageView rootView,
@NonNull AppCompatImageView imageView) {
this.rootView = rootView;
this.imageView = imageView;
}

@Override
@NonNull
public AppCompatImageView getRoot () {
return rootView;
}

@NonNull
public static AnnoToolbarItemBinding inflate (
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static AnnoToolbarItemBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent) {
// Inflation never attaches the view directly. The view is added below only on request, so parent
// must be non-null whenever attachToParent is true.
View root = inflater.inflate(R.layout.zm_anno_toolbar_view_item_imageview, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static AnnoToolbarItemBinding bind (@NonNull View rootView) {
if (rootView == null) {
throw new NullPointerException("rootView");
}

// The same root instance fills both rootView and imageView. A root that isn't an
// AppCompatImageView fails here with ClassCastException.
return new AnnoToolbarItemBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
}
}
