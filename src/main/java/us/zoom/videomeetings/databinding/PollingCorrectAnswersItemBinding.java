/*
 * Binds the zm_polling_list_item_correct_answers layout, whose ConstraintLayout root holds a
 * ZMCommonTextView, an ImageView and a Barrier. inflate builds the tree and calls bind, which
 * finds correctAnswers, imgCorrect and leftBarrier by id and builds the binding only when all
 * three exist. The root itself is also exposed as the public rootLayout field, so getRoot and
 * rootLayout return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingCorrectAnswersItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZMCommonTextView correctAnswers;

    @NonNull
    public final ImageView imgCorrect;

    /**
     * Not a child view: bind passes the root for this field, so it is identical to what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout helper rather than a visible widget, yet bind requires it to be present
     * just like the other views.
     */
    @NonNull
    public final Barrier leftBarrier;

    private PollingCorrectAnswersItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZMCommonTextView correctAnswers, @NonNull ImageView imgCorrect,
            @NonNull ConstraintLayout rootLayout, @NonNull Barrier leftBarrier) {
        this.rootView = rootView;
        this.correctAnswers = correctAnswers;
        this.imgCorrect = imgCorrect;
        this.rootLayout = rootLayout;
        this.leftBarrier = leftBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollingCorrectAnswersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollingCorrectAnswersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_polling_list_item_correct_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollingCorrectAnswersItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.correctAnswers;
            ZMCommonTextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
            if (correctAnswers == null) {
                break missingId;
            }

            id = R.id.imgCorrect;
            ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            // The cast sits between lookups. A non-ConstraintLayout root that lacks correctAnswers
            // or imgCorrect reports the missing view, while one that has both fails here with
            // ClassCastException before leftBarrier is searched.
            ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

            id = R.id.leftBarrier;
            Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            // rootViewAlias is passed twice, filling both rootView and rootLayout with the same
            // instance.
            return new PollingCorrectAnswersItemBinding(rootViewAlias, correctAnswers, imgCorrect,
                    rootViewAlias, leftBarrier);
        }
        // Reached only via break, with id set to the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
