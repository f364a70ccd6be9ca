/*
 * Binds one row of a poll result list: answer text, percentage text, a correct-answer image and a
 * multi-colour progress bar under a ConstraintLayout root. Both inflate overloads produce the view
 * and pass it to bind, which fetches the four children by id. Any absent child aborts with a
 * NullPointerException naming that id, so callers get either every field non-null or no binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.bar.ZmMultiColorProgressBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingResultItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ZMCommonTextView answerContent;

@NonNull
public final ZMCommonTextView answerPercent;

@NonNull
public final ImageView correctImage;

@NonNull
public final ZmMultiColorProgressBar progressBar;

private PollingResultItemBinding (@NonNull ConstraintLayout rootView,
@NonNull ZMCommonTextView answerContent,@NonNull ZMCommonTextView answerPercent,
@NonNull ImageView correctImage,@NonNull ZmMultiColorProgressBar progressBar) {
this.rootView = rootView;
this.answerContent = answerContent;
this.answerPercent = answerPercent;
this.correctImage = correctImage;
this.progressBar = progressBar;
}

@Override
@NonNull
public ConstraintLayout getRoot () {
return rootView;
}

@NonNull
public static PollingResultItemBinding inflate (@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PollingResultItemBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
// The parent supplies layout parameters only. Attachment is done below by addView when requested,
// which requires a non-null parent.
View root = inflater.inflate(R.layout.zm_polling_list_item_custom_result, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PollingResultItemBinding bind (@NonNull View rootView) {
int id;
// id is updated before each lookup, so the break leaves it pointing at the child that failed. For
// example, with answerContent present but answerPercent absent, the message names answerPercent.
missingId: {
id = R.id.answerContent;
ZMCommonTextView answerContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
if (answerContent == null) { break missingId; }

id = R.id.answerPercent;
ZMCommonTextView answerPercent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
if (answerPercent == null) { break missingId; }

id = R.id.imgCorrect;
ImageView correctImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
if (correctImage == null) { break missingId; }

id = R.id.progressBar;
ZmMultiColorProgressBar progressBar = (ZmMultiColorProgressBar)
ViewBindings.findChildViewById(rootView, id);
if (progressBar == null) { break missingId; }

// The root is cast to ConstraintLayout only after every child is found. A wrong root type
// therefore surfaces as ClassCastException only when no child id is absent.
return new PollingResultItemBinding((ConstraintLayout) rootView, answerContent, answerPercent,
correctImage, progressBar);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
