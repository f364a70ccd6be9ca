package us.zoom.module.api.captions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;

/**
 * The meeting captions module's service, looked up through the ServiceLocator.
 */
public interface ICaptionsService extends IZmService {

    /** Starts the captions the meeting is set to start automatically. */
    void autoStartCaptions();

    /** The captions UI of this activity starts. */
    void initialize(@NonNull FragmentActivity activity);

    /** The captions UI of this activity ends. */
    void uninitialize(@NonNull FragmentActivity activity);
}
