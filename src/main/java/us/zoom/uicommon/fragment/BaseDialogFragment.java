package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import java.util.UUID;

import us.zoom.core.event.EventInfo;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.uicommon.model.FragmentManagerProvider;

/**
 * Base of the SDK's dialog fragments: one instance per tag, and queued events run while resumed.
 */
public class BaseDialogFragment extends AppCompatDialogFragment implements EventInfo, FragmentManagerProvider {

    private static final String KEY_FRAGMENT_RESULT_TARGET_ID = "BaseDialogFragment.fragmentResultTargetId";

    @Nullable
    private EventTaskManager eventTaskManager = new EventTaskManager();
    @Nullable
    private String fragmentResultTargetId;

    /** What a simple dialog is built from (a permission, or a conf instance and user), kept in its arguments. */
    public static class DialogParams implements android.os.Parcelable {
        @Nullable
        public final String value;
        public final int confInstType;
        public final long userId;

        public DialogParams(@Nullable String value) {
            this(value, 0, 0);
        }

        public DialogParams(int confInstType) {
            this(null, confInstType, 0);
        }

        public DialogParams(int confInstType, long userId) {
            this(null, confInstType, userId);
        }

        private DialogParams(@Nullable String value, int confInstType, long userId) {
            this.value = value;
            this.confInstType = confInstType;
            this.userId = userId;
        }

        protected DialogParams(@NonNull android.os.Parcel in) {
            value = in.readString();
            confInstType = in.readInt();
            userId = in.readLong();
        }

        @Override
        public void writeToParcel(@NonNull android.os.Parcel dest, int flags) {
            dest.writeString(value);
            dest.writeInt(confInstType);
            dest.writeLong(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof DialogParams)) {
                return false;
            }
            DialogParams other = (DialogParams) o;
            return java.util.Objects.equals(value, other.value) && confInstType == other.confInstType && userId == other.userId;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(value, confInstType, userId);
        }

        public static final Creator<DialogParams> CREATOR = new Creator<DialogParams>() {
            @Override
            public DialogParams createFromParcel(android.os.Parcel in) {
                return new DialogParams(in);
            }

            @Override
            public DialogParams[] newArray(int size) {
                return new DialogParams[size];
            }
        };
    }

    /** A dialog's arguments as one number, one id and one text (e.g. a user id and display name). */
    public static class DialogFragmentParameters implements Parcelable {
        public final int intValue;
        public final long longValue;
        @Nullable
        public final String stringValue;

        public DialogFragmentParameters(int intValue, long longValue, @Nullable String stringValue) {
            this.intValue = intValue;
            this.longValue = longValue;
            this.stringValue = stringValue;
        }

        protected DialogFragmentParameters(@NonNull Parcel in) {
            intValue = in.readInt();
            longValue = in.readLong();
            stringValue = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(intValue);
            dest.writeLong(longValue);
            dest.writeString(stringValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DialogFragmentParameters> CREATOR = new Creator<DialogFragmentParameters>() {
            @Override
            public DialogFragmentParameters createFromParcel(Parcel in) {
                return new DialogFragmentParameters(in);
            }

            @Override
            public DialogFragmentParameters[] newArray(int size) {
                return new DialogFragmentParameters[size];
            }
        };
    }

    /** Whether a dialog with this tag may be shown: none with the tag is in the manager yet. */
    public static boolean shouldShow(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Bundle args) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return false;
        }
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    /** Dismisses the dialog fragment with this tag; whether there was one. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentResultTargetId = savedInstanceState.getString(KEY_FRAGMENT_RESULT_TARGET_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FRAGMENT_RESULT_TARGET_ID, fragmentResultTargetId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventTaskManager != null) {
            eventTaskManager.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventTaskManager != null) {
            eventTaskManager.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventTaskManager != null) {
            eventTaskManager.destroy();
            eventTaskManager = null;
        }
    }

    @Nullable
    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    @NonNull
    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        if (eventTaskManager == null) {
            throw new IllegalStateException("EventTaskManager is null: the fragment is destroyed");
        }
        return eventTaskManager;
    }

    /** Closes the dialog; with animate false it goes without waiting for the state to be saved. */
    public void finishFragment(boolean animate) {
        if (getFragmentManager() == null) {
            return;
        }
        if (animate) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /** Closes the dialog, passing resultCode to the activity when it is shown as a full screen. */
    public void finishFragment(int resultCode) {
        if (!getShowsDialog() && getActivity() != null) {
            getActivity().setResult(resultCode);
            getActivity().finish();
            return;
        }
        finishFragment(true);
    }

    /** As finishFragment(int), handing data to the activity's result as well. */
    public void finishFragment(int resultCode, @Nullable android.content.Intent data) {
        if (!getShowsDialog() && getActivity() != null) {
            getActivity().setResult(resultCode, data);
            getActivity().finish();
            return;
        }
        finishFragment(true);
    }

    /** Hands a tablet dialog's result to the fragment that asked for it (its result target). */
    public void setTabletFragmentResult(@Nullable android.os.Bundle result) {
        FragmentResultUtils.setFragmentResult(this, result);
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /** The parent (1) or child (2) fragment manager; null for another type. */
    @Nullable
    public FragmentManager getFragmentManagerByType(int type) {
        switch (type) {
            case 1:
                return getParentFragmentManager();
            case 2:
                return getChildFragmentManager();
            default:
                return null;
        }
    }

    /** This fragment's id as a result target (see FragmentResultUtils); kept across re-creation. */
    @NonNull
    public String getFragmentResultTargetId() {
        if (fragmentResultTargetId == null) {
            fragmentResultTargetId = UUID.randomUUID().toString();
        }
        return fragmentResultTargetId;
    }

    /**
     * A dialog with no content, for a dialog fragment that was created without the arguments it
     * needs to build its real dialog.
     */
    @NonNull
    protected Dialog createEmptyDialog() {
        return new Dialog(requireContext());
    }

    public void zm_requestPermissions(@NonNull String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Fits the dialog window to the screen: on tablets a 0.7 share of the smallest screen width
     * (the width DialogUtils.createDialog gives the tablet dialogs) with the height left to the
     * content; on phones the full width and visible height. Subclasses with other sizes override it.
     */
    public void adjustDialogSize(@Nullable Dialog dialog) {
        android.content.Context ctx = getContext();
        android.view.Window window = dialog != null ? dialog.getWindow() : null;
        if (ctx == null || window == null) {
            return;
        }
        if (us.zoom.libtools.utils.ZmDeviceUtils.isTabletUI(ctx)) {
            window.setLayout(us.zoom.libtools.utils.UiUtils.smallestWidthToPx(ctx, 0.7f),
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(us.zoom.libtools.utils.UiUtils.getScreenWidth(ctx),
                    us.zoom.libtools.utils.UiUtils.getVisibleWindowHeight(ctx));
        }
    }

    /** Lets the dialog's own content show without the window's background behind it. */
    protected void setTransparentBg() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    private FragmentHost containerFragment;

    /** The host dialog this fragment is shown inside on tablets, or null when shown on its own. */
    @Nullable
    public FragmentHost getContainerFragment() {
        return containerFragment;
    }

    public void setContainer(@Nullable FragmentHost container) {
        containerFragment = container;
    }
}
