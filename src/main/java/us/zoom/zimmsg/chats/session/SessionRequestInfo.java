/*
 * Builds the argument Bundle for the recent-session picker through chained setters, each of which
 * writes one key and returns the same request. The calling fragment is kept apart from the Bundle
 * and read back with getFragment. toBundle hands the picker a copy of the arguments, so setters
 * called afterwards do not change a picker that is already open. SessionDialogFragmentBase reads
 * the selection, limit, title, button, pre-selection and empty-selection keys through these
 * constants and applies its own defaults to any key left unset.
 */
package us.zoom.zimmsg.chats.session;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectRecentSessionParameter;

/**
 * A request to open the recent-session-and-contact picker: who asks (the fragment the result goes
 * back to), what may be picked and how many, the texts shown, and the picker's folder work. The
 * picker reads it as its arguments (toBundle()).
 */
public class SessionRequestInfo {
    /**
     * Each constant is both the Bundle key written here and the key the picker reads. Changing the
     * text of a key changes what every reader must use.
     */
    public static final String ARG_SINGLE_SELECT = "singleSelect";
    public static final String ARG_INCLUDE_ROBOT = "includeRobot";
    public static final String ARG_INCLUDE_ME = "includeMe";
    public static final String ARG_INCLUDE_GROUPS = "includeGroups";
    /**
     * The same text, "requestCode", is also written literally into SessionAndBuddyBaseFragment's
     * result.
     */
    public static final String ARG_REQUEST_CODE = "requestCode";
    public static final String ARG_MAX_SELECT_COUNT = "maxSelectCount";
    public static final String ARG_MIN_SELECT_COUNT = "minSelectCount";
    public static final String ARG_TITLE = "title";
    public static final String ARG_SUB_TITLE = "subTitle";
    public static final String ARG_SELECTED_HINT = "selectedHint";
    public static final String ARG_MAX_SELECT_TIP = "maxSelectTip";
    public static final String ARG_BUTTON_TEXT = "buttonText";
    public static final String ARG_PRE_SELECTED_IDS = "preSelectedIds";
    public static final String ARG_ALLOW_EMPTY_SELECTION = "allowEmptySelection";
    public static final String ARG_SHOW_RECENT_SESSIONS = "showRecentSessions";
    public static final String ARG_PARAMETER = "selectRecentSessionParameter";
    public static final String ARG_ONLY_SAME_ORG = "onlySameOrg";
    public static final String ARG_EXTERNAL_ALLOWED = "externalAllowed";
    public static final String ARG_SHOW_SEARCH = "showSearch";
    public static final String ARG_EDIT_HINT = "editHint";
    public static final String ARG_ANIMATED = "animated";

    @NonNull
    private final Fragment fragment;
    @NonNull
    private final Bundle args = new Bundle();

    public SessionRequestInfo(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment the picker's result goes back to. */
    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    @NonNull
    public SessionRequestInfo setSingleSelect(boolean singleSelect) {
        // When true, the picker clears earlier ticks before each new tick, so at most one id comes
        // back.
        args.putBoolean(ARG_SINGLE_SELECT, singleSelect);
        return this;
    }

    @NonNull
    public SessionRequestInfo setIncludeRobot(boolean includeRobot) {
        args.putBoolean(ARG_INCLUDE_ROBOT, includeRobot);
        return this;
    }

    @NonNull
    public SessionRequestInfo setIncludeMe(boolean includeMe) {
        // The picker leaves out the user's own notes unless this is set to true.
        args.putBoolean(ARG_INCLUDE_ME, includeMe);
        return this;
    }

    @NonNull
    public SessionRequestInfo setIncludeGroups(boolean includeGroups) {
        // The picker lists channels unless this is set to false.
        args.putBoolean(ARG_INCLUDE_GROUPS, includeGroups);
        return this;
    }

    @NonNull
    public SessionRequestInfo setRequestCode(int requestCode) {
        args.putInt(ARG_REQUEST_CODE, requestCode);
        return this;
    }

    public int getRequestCode() {
        // Returns 0 when no code was set, the same default the picker uses when it echoes the code
        // back.
        return args.getInt(ARG_REQUEST_CODE, 0);
    }

    @NonNull
    public SessionRequestInfo setMaxSelectCount(int count) {
        // The picker treats 0 or a negative count as no limit and ignores ticks beyond a positive
        // count.
        args.putInt(ARG_MAX_SELECT_COUNT, count);
        return this;
    }

    @NonNull
    public SessionRequestInfo setMinSelectCount(int count) {
        // The picker raises a count below 1 to 1 unless an empty selection is allowed.
        args.putInt(ARG_MIN_SELECT_COUNT, count);
        return this;
    }

    @NonNull
    public SessionRequestInfo setTitle(@Nullable String title) {
        // Storing null leaves the key present with a null value; the picker then keeps the
        // layout's own title.
        args.putString(ARG_TITLE, title);
        return this;
    }

    @NonNull
    public SessionRequestInfo setSubTitle(@Nullable String subTitle) {
        args.putString(ARG_SUB_TITLE, subTitle);
        return this;
    }

    @NonNull
    public SessionRequestInfo setSelectedHint(@Nullable String hint) {
        args.putString(ARG_SELECTED_HINT, hint);
        return this;
    }

    @NonNull
    public SessionRequestInfo setMaxSelectTip(@Nullable String tip) {
        args.putString(ARG_MAX_SELECT_TIP, tip);
        return this;
    }

    @NonNull
    public SessionRequestInfo setButtonText(@Nullable String text) {
        args.putString(ARG_BUTTON_TEXT, text);
        return this;
    }

    @NonNull
    public SessionRequestInfo setPreSelectedIds(@Nullable List<String> ids) {
        // The list is copied, so later changes to the caller's list do not reach the arguments.
        // Null stores no ids, and the picker starts with nothing ticked.
        args.putStringArrayList(ARG_PRE_SELECTED_IDS, ids == null ? null : new ArrayList<>(ids));
        return this;
    }

    @NonNull
    public SessionRequestInfo setAllowEmptySelection(boolean allowEmpty) {
        // When true, the picker's OK button stays enabled even with no tick.
        args.putBoolean(ARG_ALLOW_EMPTY_SELECTION, allowEmpty);
        return this;
    }

    @NonNull
    public SessionRequestInfo setShowRecentSessions(boolean show) {
        args.putBoolean(ARG_SHOW_RECENT_SESSIONS, show);
        return this;
    }

    @NonNull
    public SessionRequestInfo setSelectRecentSessionParameter(@Nullable SelectRecentSessionParameter parameter) {
        // Stored as a Serializable, so the value is serialized only if the Bundle is written to a
        // parcel.
        args.putSerializable(ARG_PARAMETER, parameter);
        return this;
    }

    /** Only contacts of the user's own organization may be picked. */
    @NonNull
    public SessionRequestInfo setOnlySameOrg(boolean onlySameOrg) {
        args.putBoolean(ARG_ONLY_SAME_ORG, onlySameOrg);
        return this;
    }

    /** External contacts may be picked. */
    @NonNull
    public SessionRequestInfo setExternalAllowed(boolean externalAllowed) {
        args.putBoolean(ARG_EXTERNAL_ALLOWED, externalAllowed);
        return this;
    }

    @NonNull
    public SessionRequestInfo setShowSearch(boolean showSearch) {
        args.putBoolean(ARG_SHOW_SEARCH, showSearch);
        return this;
    }

    /** The hint of the picker's input box. */
    @NonNull
    public SessionRequestInfo setEditHint(@Nullable String editHint) {
        args.putString(ARG_EDIT_HINT, editHint);
        return this;
    }

    /** The picker opens with its slide-in animation. */
    @NonNull
    public SessionRequestInfo setAnimated(boolean animated) {
        args.putBoolean(ARG_ANIMATED, animated);
        return this;
    }

    /** The picker's arguments: a copy of everything set on this request. */
    @NonNull
    public Bundle toBundle() {
        // The copy has its own map of keys, but the stored id list and parameter object are the
        // same instances as in this request.
        return new Bundle(args);
    }
}
