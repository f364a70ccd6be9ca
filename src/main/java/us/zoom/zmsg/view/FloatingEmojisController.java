/*
 * Overlays a floating emoji animation on an activity. The builder collects the activity and the
 * emoji drawables, and show places a full-size FloatingEmojisView inside a wrapper layer on the
 * activity's content view, then hands it each drawable. The wrapper is found by id or created, and
 * brought to the front each time so the emojis draw above other content. removeEmojis stops and
 * clears the view, removes the wrapper from the content view and drops both references, after
 * which show can be called again.
 */
package us.zoom.zmsg.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

public class FloatingEmojisController {
    @Nullable
    private FloatingEmojisView emojisView;

    @Nullable
    private FrameLayout wrapper;

    @NonNull
    private final Builder builder;

    public FloatingEmojisController(@NonNull Builder builder) {
        this.builder = builder;
    }

    public FloatingEmojisView show() {
        ViewGroup contentView = builder.getActivity().findViewById(android.R.id.content);
        // Looking the wrapper up by id means controllers on the same activity share one layer
        // instead of each adding their own.
        wrapper = builder.getActivity().findViewById(R.id.floatingEmojisViewWrapper);
        if (wrapper == null) {
            wrapper = new FrameLayout(builder.getActivity());
            wrapper.setId(R.id.floatingEmojisViewWrapper);
            contentView.addView(wrapper);
        }
        emojisView = new FloatingEmojisView(builder.getActivity(), null);
        wrapper.bringToFront();

        wrapper.addView(emojisView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Drawables are added in the order they were given to the builder.
        for (Drawable drawable : builder.getDrawables()) {
            emojisView.addEmoji(drawable);
        }
        return emojisView;
    }

    public void removeEmojis() {
        // Does nothing if show was never called or the emojis were already removed.
        if (emojisView == null) return;
        emojisView.stopAnimations();
        emojisView.clearEmojis();
        Activity activity = builder.getActivity();
        if (activity != null) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            contentView.removeView(emojisView);
            contentView.removeView(wrapper);
        }
        wrapper = null;
        emojisView = null;
    }

    public void pauseEmojis() {
        if (emojisView != null) emojisView.pauseAnimations();
    }

    /**
     * build rejects a null activity or an empty drawable list, so any controller it returns has an
     * activity and at least one emoji.
     */
    public static class Builder {

        @Nullable
        private final Activity activity;
        @NonNull
        private final List<Drawable> drawables = new ArrayList<>();

        @NonNull
        public Builder addEmojiResource(@DrawableRes int drawableRes) {
            // With no activity there are no resources to load from, so the id is ignored; build
            // then throws for the missing activity anyway.
            if (activity != null) {
                this.drawables.add(ContextCompat.getDrawable(activity, drawableRes));
            }
            return this;
        }


        @NonNull
        public Builder addEmoji(Drawable drawable) {
            drawables.add(drawable);
            return this;
        }

        @NonNull
        public FloatingEmojisController build() {
            if (activity  == null) {
                throw new RuntimeException("activity is null!");
            }

            if (drawables.isEmpty()) {
                throw new RuntimeException("no emojis!");
            }

            return new FloatingEmojisController(this);
        }

        public Builder(@Nullable Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }

        @NonNull
        public List<Drawable> getDrawables() {
            // Returns the builder's own list, so emojis added to the builder later still appear in
            // any controller built from it that has not yet run show.
            return drawables;
        }
    }



}
