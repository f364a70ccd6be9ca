package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * A meeting activity's source of the safe insets (cutouts, system bars) its content keeps clear of;
 * the activity registers it in the PluginRegistry under this interface's class name.
 */
public interface ConfInsetsProvider {
    @NonNull
    SafeInsets getSafeInsets();

    final class SafeInsets {
        private final int left;
        private final int top;
        private final int right;
        private final int bottom;

        public SafeInsets(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
