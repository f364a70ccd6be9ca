/*
 * Binds a caller card layout to typed fields: an avatar, the caller's name and a calling message
 * inside a linear root. Inflation delegates to bind, which checks the required children by id in
 * turn. bind builds the binding only if all of them are present; otherwise it throws with the
 * absent id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PipCallinBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AvatarView avatarView;

@NonNull
public final LinearLayout callerContainer;

@NonNull
public final ZMCommonTextView callerName;

@NonNull
public final ZMCommonTextView callingMessage;

private PipCallinBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
@NonNull LinearLayout callerContainer, @NonNull ZMCommonTextView callerName,
@NonNull ZMCommonTextView callingMessage) {
this.rootView = rootView;
this.avatarView = avatarView;
this.callerContainer = callerContainer;
this.callerName = callerName;
this.callingMessage = callingMessage;
}

@Override
@NonNull
public LinearLayout getRoot () {
return rootView;
}

@NonNull
public static PipCallinBinding inflate (@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PipCallinBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
// Inflating with attachToParent false and then adding manually keeps the parent's layout
// parameters on the root while leaving attachment to the flag. parent must be non-null when the
// flag is true.
View root = inflater.inflate(R.layout.zm_pip_callin, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PipCallinBinding bind (@NonNull View rootView) {
int id;
missingId: {
id = R.id.avatarView;
AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
if (avatarView == null) { break missingId; }

// callerContainer is the root cast again, so it always equals getRoot() and adds no failure case.
LinearLayout callerContainer = (LinearLayout) rootView;

id = R.id.txtPipCallerName;
// Lookups run in the order avatar, caller name, message. When several are absent, only the first
// is reported.
ZMCommonTextView callerName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
if (callerName == null) { break missingId; }

id = R.id.txtPipMsgCalling;
ZMCommonTextView callingMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
if (callingMessage == null) { break missingId; }

return new PipCallinBinding((LinearLayout) rootView, avatarView, callerContainer, callerName,
callingMessage);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
