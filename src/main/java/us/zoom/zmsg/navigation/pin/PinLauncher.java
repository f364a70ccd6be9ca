/*
 * Declares two ways to open a session's pinned messages: from a start fragment with a request
 * code, or through a fragment manager where the caller already supplies the group flag and
 * contact.
 */
package us.zoom.zmsg.navigation.pin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public interface PinLauncher {

  void openPinsInFragment(@NonNull Fragment startFragment, @NonNull String sessionId, int requestCode);

  void openPinsInManager(@Nullable FragmentManager fm, @NonNull String sessionId, boolean isGroup,
                         @Nullable ZmBuddyMetaInfo contact, int requestCode);

}
