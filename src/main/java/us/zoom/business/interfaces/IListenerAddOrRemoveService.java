/*
 * Service contract for registering and unregistering PTUIListener callbacks; both methods require
 * a non-null listener.
 */
package us.zoom.business.interfaces;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.ServiceTemplate;

public interface IListenerAddOrRemoveService extends ServiceTemplate {
    void addPTUIListener(@NonNull PTUIListener listener);

    void removePTUIListener(@NonNull PTUIListener listener);
}
