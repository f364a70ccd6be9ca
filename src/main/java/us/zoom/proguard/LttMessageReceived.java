package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * A live transcription message the engine sent, with its operation (add, update, delete ...).
 */
public class LttMessageReceived {
    private final int op;
    @NonNull
    private final ConfAppProtos.CCMessage message;

    public LttMessageReceived(int op, @NonNull ConfAppProtos.CCMessage message) {
        this.op = op;
        this.message = message;
    }

    public int getOp() {
        return op;
    }

    @NonNull
    public ConfAppProtos.CCMessage getMessage() {
        return message;
    }
}
