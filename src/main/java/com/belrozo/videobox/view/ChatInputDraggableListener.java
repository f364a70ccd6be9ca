package com.belrozo.videobox.view;

import androidx.annotation.NonNull;

/**
 * Told by {@link ZmChatInputDraggableView} as the user drags the chat input between its heights.
 */
public interface ChatInputDraggableListener {

    /** A resize toward {@code mode} begins. */
    void onResizeStarted(@NonNull ZmChatInputDraggableMode mode);

    /** The view settled in {@code mode}. */
    void onModeChanged(@NonNull ZmChatInputDraggableMode mode);

    /** The resize animation toward {@code mode} ended. */
    void onResizeFinished(@NonNull ZmChatInputDraggableMode mode);

    /** The view went back to its initial state. */
    void onReset();
}
