/*
 * Service contract for voicemail features, keyed mostly by a nullable session id. Callers get
 * per-session flows for deletions, additions, enablement and media state, obtain and dismiss card
 * views, and control voicemail resources and playback. Nearly every getter is nullable, so callers
 * must handle a missing manager or flow. The VOICEMAIL_MEDIA_STATE_ constants name playback
 * states, and MediaState is a source-only marker annotation.
 */
package us.zoom.zpbx.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Triple;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import us.zoom.bridge.template.ServiceTemplate;

public interface IPbxVMBusinessService extends ServiceTemplate {
    /**
     * The values do not follow declaration order: playing is 0, pause 1, stop 2 and loading 3.
     * Compare against the constants, never against positions.
     */
    public static final int VOICEMAIL_MEDIA_STATE_LOADING = 3;
    public static final int VOICEMAIL_MEDIA_STATE_PAUSE = 1;
    public static final int VOICEMAIL_MEDIA_STATE_PLAYING = 0;
    public static final int VOICEMAIL_MEDIA_STATE_STOP = 2;

    @Nullable
    Object getChatVMManagerBySessionId(@Nullable String sessionId);

    @Nullable
    SharedFlow<String> getOnDeleteSharedFlow(@Nullable String sessionId);

    /**
     * Each add event bundles a string, a boolean and a Bundle into one Triple.
     */
    @Nullable
    SharedFlow<Triple<String, Boolean, Bundle>> getOnVoicemailAddFlow(@Nullable String sessionId);

    @Nullable
    SharedFlow<Boolean> getPBXFunctionEnableFlow();

    @Nullable
    SharedFlow<Boolean> getVoicemailEnableFlow(@Nullable String sessionId);

    @Nullable
    StateFlow<Integer> getVoicemailMediaStateFlow(@Nullable String sessionId);

    void initVMResource(@Nullable Context context, @Nullable String str);

    boolean isSipPhoneEnabled();

    boolean isVoiceMailEnabled();

    /**
     * SOURCE retention drops this annotation at compile time, so it cannot be read through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaState {
    }

    @Nullable
    View obtainCardView(@Nullable String str, @Nullable Activity activity, @Nullable String str2);

    void onVoicemailCardViewDismissed(@Nullable String str, @Nullable String str2, @NonNull View view);

    boolean queryVoiceMailItem(@Nullable String str);

    void releaseVMResource(@Nullable String str);

    void stopPlayVoicemail(@Nullable String str);
}
