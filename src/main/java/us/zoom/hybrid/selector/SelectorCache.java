/*
 * Each get(key) call creates a new FileChooserSelector from the key's launcher and appends it,
 * even for a key equal to an earlier one. The list therefore grows until remove() is called. get()
 * with no key only looks at the last entry and returns null when the list is empty.
 */
package us.zoom.hybrid.selector;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.hybrid.FragmentPermissionLauncher;

/**
 * The pending file-chooser requests, newest last; get() gives the newest one still pending.
 */
public class SelectorCache {
    @NonNull
    private final List<IInerSelector> selectors = new ArrayList<>();

    @NonNull
    public IInerSelector get(@NonNull SelectorKey key) {
        IInerSelector selector = new FileChooserSelector(key.launcher);
        selectors.add(selector);
        return selector;
    }

    @Nullable
    public IInerSelector get() {
        return selectors.isEmpty() ? null : selectors.get(selectors.size() - 1);
    }

    public void remove(@NonNull IInerSelector selector) {
        // ArrayList.remove matches by equals; an absent selector leaves the list unchanged.
        selectors.remove(selector);
    }

    /**
     * Only the launcher is read in this class; params are carried but not used by get().
     */
    public static class SelectorKey {
        @NonNull
        final FragmentPermissionLauncher launcher;
        @NonNull
        final WebChromeClient.FileChooserParams params;

        public SelectorKey(@NonNull FragmentPermissionLauncher launcher, @NonNull WebChromeClient.FileChooserParams params) {
            this.launcher = launcher;
            this.params = params;
        }
    }
}
