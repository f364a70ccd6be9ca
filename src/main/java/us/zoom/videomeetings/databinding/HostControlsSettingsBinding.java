/*
 * Binds the in-meeting host controls settings layout to typed fields: three check items, the
 * option rows around them, the meeting-topic panel and the header and topic text views. inflate
 * creates the view tree and hands its root to bind. bind resolves each child by ID in a fixed
 * order and builds the binding only when all ten lookups succeed; the first missing view aborts
 * with an exception naming its ID. The root is stored twice, as rootView and as hostControlsRoot,
 * so both fields refer to the same LinearLayout.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class HostControlsSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMCheckedTextView chkEnableWebinarReactions;
    @NonNull
    public final ZMCheckedTextView chkMuteOnEntry;
    @NonNull
    public final ZMCheckedTextView chkPlayEnterExitChime;
    /**
     * Same object as rootView; it is the layout's root, not a child found by ID.
     */
    @NonNull
    public final LinearLayout hostControlsRoot;
    @NonNull
    public final ZMSettingsCategory optionEnableWebinarReactions;
    @NonNull
    public final ZMSettingsCategory optionMuteOnEntry;
    @NonNull
    public final LinearLayout optionPlayEnterExitChime;
    @NonNull
    public final ZMSettingsCategory panelMeetingTopic;
    @NonNull
    public final ZMCommonTextView txtHostControls;
    @NonNull
    public final ZMCommonTextView txtMeetingTopic;
    @NonNull
    public final ZMCommonTextView txtMeetingTopicTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private HostControlsSettingsBinding(@NonNull LinearLayout rootView, @NonNull ZMCheckedTextView chkEnableWebinarReactions, @NonNull ZMCheckedTextView chkMuteOnEntry, @NonNull ZMCheckedTextView chkPlayEnterExitChime, @NonNull LinearLayout hostControlsRoot, @NonNull ZMSettingsCategory optionEnableWebinarReactions, @NonNull ZMSettingsCategory optionMuteOnEntry, @NonNull LinearLayout optionPlayEnterExitChime, @NonNull ZMSettingsCategory panelMeetingTopic, @NonNull ZMCommonTextView txtHostControls, @NonNull ZMCommonTextView txtMeetingTopic, @NonNull ZMCommonTextView txtMeetingTopicTitle) {
        this.rootView = rootView;
        this.chkEnableWebinarReactions = chkEnableWebinarReactions;
        this.chkMuteOnEntry = chkMuteOnEntry;
        this.chkPlayEnterExitChime = chkPlayEnterExitChime;
        this.hostControlsRoot = hostControlsRoot;
        this.optionEnableWebinarReactions = optionEnableWebinarReactions;
        this.optionMuteOnEntry = optionMuteOnEntry;
        this.optionPlayEnterExitChime = optionPlayEnterExitChime;
        this.panelMeetingTopic = panelMeetingTopic;
        this.txtHostControls = txtHostControls;
        this.txtMeetingTopic = txtMeetingTopic;
        this.txtMeetingTopicTitle = txtMeetingTopicTitle;
    }

    /**
     * Shortcut with no parent: the returned root has no parent and only the inflater's default
     * layout params, and the caller must add it to a container itself.
     */
    @NonNull
    public static HostControlsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostControlsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added by hand, so inflate returns the layout's
        // root rather than the parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_in_meeting_settings_host_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HostControlsSettingsBinding bind(@NonNull View rootView) {
        // Lookups run in the order the fields are declared, and id always holds the ID being
        // searched, so the shared throw at the end reports the right name. For example, if
        // chkMuteOnEntry and every later view are absent, the message names chkMuteOnEntry, not a
        // later view.
        int id = R.id.chkEnableWebinarReactions;
        ZMCheckedTextView chkEnableWebinarReactions = ViewBindings.findChildViewById(rootView, id);
        if (chkEnableWebinarReactions != null) {
            id = R.id.chkMuteOnEntry;
            ZMCheckedTextView chkMuteOnEntry = ViewBindings.findChildViewById(rootView, id);
            if (chkMuteOnEntry != null) {
                id = R.id.chkPlayEnterExitChime;
                ZMCheckedTextView chkPlayEnterExitChime = ViewBindings.findChildViewById(rootView, id);
                if (chkPlayEnterExitChime != null) {
                    // The root needs no lookup; it is cast directly, which throws
                    // ClassCastException if the root is not a LinearLayout.
                    LinearLayout hostControlsRoot = (LinearLayout) rootView;
                    id = R.id.optionEnableWebinarReactions;
                    ZMSettingsCategory optionEnableWebinarReactions = ViewBindings.findChildViewById(rootView, id);
                    if (optionEnableWebinarReactions != null) {
                        id = R.id.optionMuteOnEntry;
                        ZMSettingsCategory optionMuteOnEntry = ViewBindings.findChildViewById(rootView, id);
                        if (optionMuteOnEntry != null) {
                            id = R.id.optionPlayEnterExitChime;
                            // The generic lookup casts to the declared type, so the view with this
                            // ID must be a LinearLayout or a subclass of it; a mismatch fails with
                            // ClassCastException instead of the missing-view error.
                            LinearLayout optionPlayEnterExitChime = ViewBindings.findChildViewById(rootView, id);
                            if (optionPlayEnterExitChime != null) {
                                id = R.id.panelMeetingTopic;
                                ZMSettingsCategory panelMeetingTopic = ViewBindings.findChildViewById(rootView, id);
                                if (panelMeetingTopic != null) {
                                    id = R.id.txtHostControls;
                                    ZMCommonTextView txtHostControls = ViewBindings.findChildViewById(rootView, id);
                                    if (txtHostControls != null) {
                                        id = R.id.txtMeetingTopic;
                                        ZMCommonTextView txtMeetingTopic = ViewBindings.findChildViewById(rootView, id);
                                        if (txtMeetingTopic != null) {
                                            id = R.id.txtMeetingTopicTitle;
                                            ZMCommonTextView txtMeetingTopicTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (txtMeetingTopicTitle != null) {
                                                return new HostControlsSettingsBinding((LinearLayout) rootView, chkEnableWebinarReactions, chkMuteOnEntry, chkPlayEnterExitChime, hostControlsRoot, optionEnableWebinarReactions, optionMuteOnEntry, optionPlayEnterExitChime, panelMeetingTopic, txtHostControls, txtMeetingTopic, txtMeetingTopicTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
