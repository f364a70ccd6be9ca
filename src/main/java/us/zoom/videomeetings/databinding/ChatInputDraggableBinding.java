/*
 * Wraps a draggable chat input layout whose only exposed view is its ConstraintLayout root. No
 * children are looked up, so bind succeeds for any ConstraintLayout root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ChatInputDraggableBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ChatInputDraggableBinding (@NonNull ConstraintLayout rootView) {
this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot () {
return rootView;
}

@NonNull
public static ChatInputDraggableBinding inflate (
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ChatInputDraggableBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
View root = inflater.inflate(R.layout.zm_chat_input_draggable_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ChatInputDraggableBinding bind (@NonNull View rootView) {
// With no child lookups there is no id to report. A null root is therefore rejected here, with the
// argument name, instead of failing at the cast below.
if (rootView == null) {
throw new NullPointerException("rootView");
}

return new ChatInputDraggableBinding((ConstraintLayout) rootView);
}
}
