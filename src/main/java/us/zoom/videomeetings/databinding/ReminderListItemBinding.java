/*
 * Gives typed access to the views of the zm_mm_reminders_list_item layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind resolves the
 * children by id in a fixed order, then either throws on the first absent id or constructs the
 * binding. The root is bound twice, as rootView and as itemLayout, so both refer to one object.
 * The binding keeps references only and does not change any view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.google.android.flexbox.FlexboxLayout;
import us.zoom.videomeetings.R;

public final class ReminderListItemBinding implements ViewBinding {
    /**
     * Same object as itemLayout, because bind fills both from the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelReminderButton;

    @NonNull
    public final MaterialButton doneReminderButton;

    @NonNull
    public final MaterialButton editReminderButton;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as plain View, so callers get only the base View API unless they cast.
     */
    @NonNull
    public final View highlightBackgroundView;

    @NonNull
    public final MaterialCardView indicatorLineView;

    /**
     * Not a child lookup: bind assigns the root here, so itemLayout and getRoot() return the same
     * view.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView reminderNoteTextView;

    @NonNull
    public final TextView reminderTitleTextView;

    /**
     * Arguments are assigned by position; bind passes the root twice, once as rootView and once as
     * itemLayout.
     */
    private ReminderListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelReminderButton,
            @NonNull MaterialButton doneReminderButton,
            @NonNull MaterialButton editReminderButton,
            @NonNull FlexboxLayout flexboxLayout, @NonNull FrameLayout frameLayout,
            @NonNull View highlightBackgroundView, @NonNull MaterialCardView indicatorLineView,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView reminderNoteTextView,
            @NonNull TextView reminderTitleTextView) {
        this.rootView = rootView;
        this.cancelReminderButton = cancelReminderButton;
        this.doneReminderButton = doneReminderButton;
        this.editReminderButton = editReminderButton;
        this.flexboxLayout = flexboxLayout;
        this.frameLayout = frameLayout;
        this.highlightBackgroundView = highlightBackgroundView;
        this.indicatorLineView = indicatorLineView;
        this.itemLayout = itemLayout;
        this.reminderNoteTextView = reminderNoteTextView;
        this.reminderTitleTextView = reminderTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes yield no layout parameters, and the caller
     * must attach getRoot() to a container itself.
     */
    @NonNull
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from that
        // parent. The explicit addView below is the only place it is attached.
        View root = inflater.inflate(R.layout.zm_mm_reminders_list_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order only affects which id is reported. Example: with doneReminderButton and
     * reminderTitleTextView both absent, the exception names doneReminderButton, second in line,
     * and reminderTitleTextView is never searched.
     */
    @NonNull
    public static ReminderListItemBinding bind(@NonNull View rootView) {
        // On a missing child, the label is left with the id of that child for the error message.
        int id;
        missingId: {
            id = R.id.cancelReminderButton;
            MaterialButton cancelReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelReminderButton == null) {
                break missingId;
            }

            id = R.id.doneReminderButton;
            MaterialButton doneReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (doneReminderButton == null) {
                break missingId;
            }

            id = R.id.editReminderButton;
            MaterialButton editReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (editReminderButton == null) {
                break missingId;
            }

            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.highlightBackgroundView;
            // Declared as any View, so whatever widget carries this id satisfies the lookup.
            View highlightBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (highlightBackgroundView == null) {
                break missingId;
            }

            id = R.id.indicatorLineView;
            MaterialCardView indicatorLineView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLineView == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so there is no null check. A root of
            // another type throws ClassCastException here, after the seven lookups above have
            // succeeded.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.reminderNoteTextView;
            TextView reminderNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (reminderNoteTextView == null) {
                break missingId;
            }

            id = R.id.reminderTitleTextView;
            TextView reminderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (reminderTitleTextView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new ReminderListItemBinding((ConstraintLayout) rootView, cancelReminderButton,
                    doneReminderButton, editReminderButton, flexboxLayout, frameLayout,
                    highlightBackgroundView, indicatorLineView, itemLayout, reminderNoteTextView,
                    reminderTitleTextView);
        }
        // Turns the integer left in id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
