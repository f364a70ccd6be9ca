/*
 * Binds a call-in details screen to typed fields: a linear root with a title bar, a back button,
 * dial-number and meeting-info lists, and texts for the country and the use-own-phone tip. Both
 * inflate overloads create the view and delegate to bind. bind fetches twelve children by id in a
 * fixed order and calls the constructor only when every one is found. The first absent id ends the
 * search and is reported by resource name in a NullPointerException, so a partly matching layout
 * never yields a binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class CallinInfoBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button backButton;

@NonNull
public final LinearLayout titleLayout;

@NonNull
public final TextView countryName;

@NonNull
public final ZMSettingsCategory dialNumberList;

@NonNull
public final TextView dialNumberTitle;

@NonNull
public final LinearLayout teleConfInfoPanel;

@NonNull
public final ZMIOSStyleTitlebarLayout titleBar;

@NonNull
public final TextView useOwnPhoneNumber;

@NonNull
public final TextView useOwnPhoneTip;

@NonNull
public final LinearLayout useOwnPhoneTipPanel;

@NonNull
public final View rightView;

@NonNull
public final ZMSettingsCategory meetingInfoPanel;

/**
 * Parameter order differs from field declaration order, and bind passes arguments in this order.
 * Four parameters share the TextView type and three share LinearLayout, so a swapped argument
 * would compile and silently bind the wrong view.
 */
private CallinInfoBinding(@NonNull LinearLayout rootView,
@NonNull Button backButton,
@NonNull ZMSettingsCategory dialNumberList, @NonNull LinearLayout titleLayout,
@NonNull ZMSettingsCategory meetingInfoPanel,
@NonNull LinearLayout teleConfInfoPanel,
@NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull LinearLayout useOwnPhoneTipPanel,
@NonNull TextView countryName, @NonNull TextView dialNumberTitle,
@NonNull TextView useOwnPhoneNumber, @NonNull TextView useOwnPhoneTip,
@NonNull View rightView) {
this.rootView = rootView;
this.backButton = backButton;
this.dialNumberList = dialNumberList;
this.titleLayout = titleLayout;
this.meetingInfoPanel = meetingInfoPanel;
this.teleConfInfoPanel = teleConfInfoPanel;
this.titleBar = titleBar;
this.useOwnPhoneTipPanel = useOwnPhoneTipPanel;
this.countryName = countryName;
this.dialNumberTitle = dialNumberTitle;
this.useOwnPhoneNumber = useOwnPhoneNumber;
this.useOwnPhoneTip = useOwnPhoneTip;
this.rightView = rightView;
}

@Override
@NonNull
public LinearLayout getRoot () {
return rootView;
}

@NonNull
public static CallinInfoBinding inflate (@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static CallinInfoBinding inflate (
@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent
) {
// The inflater gets the parent only for layout parameters, with attachToParent false. Attaching
// happens afterwards through addView, so a true flag with a null parent fails there.
View root = inflater.inflate(R.layout.zm_callin_info, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CallinInfoBinding bind (@NonNull View rootView) {
int id;
// The labelled block lets every failed lookup exit to the same reporting code. id is assigned
// before each search, so on exit it holds the first absent child's id. For example, if
// panelTitleBar is absent, the first five lookups succeed, the break happens with id equal to
// R.id.panelTitleBar, and the message names that resource.
missingId: {
id = R.id.btnBack;
Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
if (backButton == null) { break missingId; }

id = R.id.dialNumberList;
ZMSettingsCategory dialNumberList = (ZMSettingsCategory)
ViewBindings.findChildViewById(rootView, id);
if (dialNumberList == null) { break missingId; }

id = R.id.llTitle;
LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
if (titleLayout == null) { break missingId; }

id = R.id.panelMeetingInfo;
ZMSettingsCategory meetingInfoPanel = (ZMSettingsCategory)
ViewBindings.findChildViewById(rootView, id);
if (meetingInfoPanel == null) { break missingId; }

id = R.id.panelTeleConfInfo;
LinearLayout teleConfInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
if (teleConfInfoPanel == null) { break missingId; }

id = R.id.panelTitleBar;
ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout)
ViewBindings.findChildViewById(rootView, id);
if (titleBar == null) { break missingId; }

id = R.id.panelUseOwnPhoneTip;
LinearLayout useOwnPhoneTipPanel = (LinearLayout)
ViewBindings.findChildViewById(rootView, id);
if (useOwnPhoneTipPanel == null) { break missingId; }

id = R.id.txtCountryName;
TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
if (countryName == null) { break missingId; }

id = R.id.txtDialNumberTitle;
TextView dialNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
if (dialNumberTitle == null) { break missingId; }

id = R.id.txtUseOwnPhoneNum;
TextView useOwnPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
if (useOwnPhoneNumber == null) { break missingId; }

id = R.id.txtUseOwnPhoneTip;
TextView useOwnPhoneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
if (useOwnPhoneTip == null) { break missingId; }

id = R.id.viewRight;
// viewRight is kept as a plain View, so any view type in the layout satisfies it; only its absence
// fails.
View rightView = ViewBindings.findChildViewById(rootView, id);
if (rightView == null) { break missingId; }

return new CallinInfoBinding((LinearLayout) rootView, backButton, dialNumberList, titleLayout,
meetingInfoPanel, teleConfInfoPanel, titleBar, useOwnPhoneTipPanel, countryName,
dialNumberTitle, useOwnPhoneNumber, useOwnPhoneTip, rightView);
}
// getResourceName turns the numeric id back into its package:type/name form for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
