/*
 * Binds the zm_setting_ringtone_config_header layout, a LinearLayout root, to ten children. They
 * are two text views, three LinearLayout panels, two ZMSettingsLayout panels, a ZMSettingsCategory
 * and two seek bars. Both inflate methods end in bind, which resolves the ten ids one after
 * another and either builds a fully populated binding or throws for the first absent id. Nothing
 * here sets text, progress or listeners; callers configure the returned views themselves.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class SettingRingtoneConfigHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although its id is btnAddContact. The layout must give that id to a TextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView addContactText;

  @NonNull
  public final LinearLayout panelAddContact;

  @NonNull
  public final LinearLayout panelMeetings;

  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  @NonNull
  public final LinearLayout panelPhone;

  @NonNull
  public final ZMSettingsLayout panelRingtone;

  @NonNull
  public final ZMSettingsLayout panelWaiting;

  /**
   * Neither seek bar gets a range or progress here; any values come from the layout or from the
   * caller.
   */
  @NonNull
  public final SeekBar seekbarRingtone;

  @NonNull
  public final SeekBar seekbarWaiting;

  /**
   * Read from the tvMeetingsRingtone id.
   */
  @NonNull
  public final TextView meetingsRingtoneText;

  private SettingRingtoneConfigHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContactText, @NonNull LinearLayout panelAddContact,
      @NonNull LinearLayout panelMeetings, @NonNull ZMSettingsCategory panelNotificationFor,
      @NonNull LinearLayout panelPhone, @NonNull ZMSettingsLayout panelRingtone,
      @NonNull ZMSettingsLayout panelWaiting, @NonNull SeekBar seekbarRingtone,
      @NonNull SeekBar seekbarWaiting, @NonNull TextView meetingsRingtoneText) {
    this.rootView = rootView;
    this.addContactText = addContactText;
    this.panelAddContact = panelAddContact;
    this.panelMeetings = panelMeetings;
    this.panelNotificationFor = panelNotificationFor;
    this.panelPhone = panelPhone;
    this.panelRingtone = panelRingtone;
    this.panelWaiting = panelWaiting;
    this.seekbarRingtone = seekbarRingtone;
    this.seekbarWaiting = seekbarWaiting;
    this.meetingsRingtoneText = meetingsRingtoneText;
  }

  /**
   * Returns the same instance as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRingtoneConfigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRingtoneConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root parent's layout params
    // without a second attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_setting_ringtone_config_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRingtoneConfigHeaderBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so after a break id names the view that was not found. For
    // example, if the first nine resolve and tvMeetingsRingtone does not, the exception names
    // tvMeetingsRingtone. Each typed assignment also checks the found view's class and throws
    // ClassCastException on a mismatch. The order of the lookups only decides which absent id gets
    // reported when several are absent.
    int id;
    missingId: {
      id = R.id.btnAddContact;
      TextView addContactText = ViewBindings.findChildViewById(rootView, id);
      if (addContactText == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      LinearLayout panelAddContact = ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelMeetings;
      LinearLayout panelMeetings = ViewBindings.findChildViewById(rootView, id);
      if (panelMeetings == null) {
        break missingId;
      }

      id = R.id.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationFor == null) {
        break missingId;
      }

      id = R.id.panelPhone;
      LinearLayout panelPhone = ViewBindings.findChildViewById(rootView, id);
      if (panelPhone == null) {
        break missingId;
      }

      id = R.id.panelRingtone;
      ZMSettingsLayout panelRingtone = ViewBindings.findChildViewById(rootView, id);
      if (panelRingtone == null) {
        break missingId;
      }

      id = R.id.panelWaiting;
      ZMSettingsLayout panelWaiting = ViewBindings.findChildViewById(rootView, id);
      if (panelWaiting == null) {
        break missingId;
      }

      id = R.id.seekbarRingtone;
      SeekBar seekbarRingtone = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRingtone == null) {
        break missingId;
      }

      id = R.id.seekbarWaiting;
      SeekBar seekbarWaiting = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWaiting == null) {
        break missingId;
      }

      id = R.id.tvMeetingsRingtone;
      TextView meetingsRingtoneText = ViewBindings.findChildViewById(rootView, id);
      if (meetingsRingtoneText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SettingRingtoneConfigHeaderBinding((LinearLayout) rootView, addContactText,
          panelAddContact, panelMeetings, panelNotificationFor, panelPhone, panelRingtone,
          panelWaiting, seekbarRingtone, seekbarWaiting, meetingsRingtoneText);
    }
    // Reached only through a break. The name lookup turns the int id into package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
