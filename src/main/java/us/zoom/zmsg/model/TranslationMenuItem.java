package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One entry of an option sheet (translation languages, summary actions): its text, its state, and
 * what it does when picked from the fragment that shows it.
 */
public interface TranslationMenuItem {

    @NonNull
    String getText();

    default boolean isEnabled() {
        return true;
    }

    default boolean isSelected() {
        return false;
    }

    /** Whether picking the entry opens a further list (shown with an arrow). */
    default boolean hasSubMenu() {
        return false;
    }

    /** The entry's action; by default it hands the showing fragment to {@link #dispatchFragment}. */
    default void onSelected(@NonNull Fragment fragment) {
        dispatchFragment(fragment);
    }

    /** Action of an entry that works through the showing fragment; none by default. */
    default void dispatchFragment(@NonNull Fragment fragment) {
    }

    /** A click on the entry's row. */
    default void onClick(@NonNull Fragment fragment) {
        onSelected(fragment);
    }
}
