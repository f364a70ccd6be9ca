/*
 * Binds a number verification screen to typed fields: a linear root containing back, close and
 * left buttons, a title bar, a scrolling options panel, a code input, number and title texts, and
 * next and resend buttons. inflate delegates to bind, which resolves eleven children by id in a
 * fixed sequence. The binding is built only when all of them exist. The first absent child stops
 * the sequence and is reported by resource name in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class VerifyNumberBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * This field uses the same btnBack id as CallinInfoBinding but is typed ImageButton here. The cast
 * in bind throws ClassCastException if the view under that id is not an ImageButton.
 */
@NonNull
public final ImageButton backButton;

@NonNull
public final Button closeButton;

@NonNull
public final EditText codeInput;

@NonNull
public final FrameLayout leftButton;

@NonNull
public final ScrollView optionsPanel;

@NonNull
public final TextView numberText;

@NonNull
public final View rightView;

@NonNull
public final Button nextButton;

@NonNull
public final Button resendButton;

@NonNull
public final ZMIOSStyleTitlebarLayout titleBar;

@NonNull
public final ZMDynTextSizeTextView titleText;

/**
 * bind passes arguments in this parameter order, not field order. With three Button parameters in
 * a row, swapping two in bind would compile and mix up close, next and resend.
 */
private VerifyNumberBinding(@NonNull LinearLayout rootView,
@NonNull ImageButton backButton,
@NonNull Button closeButton,
@NonNull Button nextButton,
@NonNull Button resendButton,
@NonNull EditText codeInput,
@NonNull FrameLayout leftButton,
@NonNull ScrollView optionsPanel,
@NonNull ZMIOSStyleTitlebarLayout titleBar,
@NonNull TextView numberText,
@NonNull ZMDynTextSizeTextView titleText,
@NonNull View rightView
) {
this.rootView = rootView;
this.backButton = backButton;
this.closeButton = closeButton;
this.nextButton = nextButton;
this.resendButton = resendButton;
this.codeInput = codeInput;
this.leftButton = leftButton;
this.optionsPanel = optionsPanel;
this.titleBar = titleBar;
this.numberText = numberText;
this.titleText = titleText;
this.rightView = rightView;
}

@Override
@NonNull
public LinearLayout getRoot () {
return rootView;
}

@NonNull
public static VerifyNumberBinding inflate (@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static VerifyNumberBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
// The parent is used for layout parameters only. The addView below attaches on request and needs a
// non-null parent.
View root = inflater.inflate(R.layout.zm_addrbook_verify_number, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static VerifyNumberBinding bind (@NonNull View rootView) {
int id;
// Each id is set before its lookup, so on break the code after the block reads the failing id. For
// example, if edtCode is absent, the four button lookups succeed, the break happens with id equal
// to R.id.edtCode, and the message names that entry.
missingId: {
id = R.id.btnBack;
ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
if (backButton == null) { break missingId; }

id = R.id.btnClose;
Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
if (closeButton == null) { break missingId; }

id = R.id.btnNext;
Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
if (nextButton == null) { break missingId; }

id = R.id.btnResend;
Button resendButton = (Button) ViewBindings.findChildViewById(rootView, id);
if (resendButton == null) { break missingId; }

id = R.id.edtCode;
EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
if (codeInput == null) { break missingId; }

id = R.id.leftButton;
FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
if (leftButton == null) { break missingId; }

id = R.id.panelOptions;
ScrollView optionsPanel = (ScrollView) ViewBindings.findChildViewById(rootView, id);
if (optionsPanel == null) { break missingId; }

id = R.id.panelTitleBar;
ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
if (titleBar == null) { break missingId; }

id = R.id.txtNumber;
TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
if (numberText == null) { break missingId; }

id = R.id.txtTitle;
ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
if (titleText == null) { break missingId; }

id = R.id.viewRight;
// rightView stays an untyped View, so any kind of view under viewRight is accepted.
View rightView = ViewBindings.findChildViewById(rootView, id);
if (rightView == null) { break missingId; }

return new VerifyNumberBinding((LinearLayout) rootView, backButton, closeButton, nextButton,
resendButton, codeInput, leftButton, optionsPanel, titleBar, numberText, titleText, rightView);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
