/*
 * Abstracts requesting permissions with a request code, and checking one permission's status.
 */
package us.zoom.libtools.interfaces;

import androidx.annotation.Nullable;

public interface PermissionDelegate {
    void zm_requestPermissions(@Nullable String[] permissions, int requestCode);

    int checkSelfPermission(@Nullable String permission);
}
