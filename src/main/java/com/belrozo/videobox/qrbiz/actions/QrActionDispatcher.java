/*
 * Routes a scanned QR code to the registered QrAction whose matchesType accepts its type, both for
 * execution and for building the confirm sheet. When no action accepts the type, it falls back to
 * UnrecognizedQrAction. Instances come from create, which builds the fallback and registers each
 * handler, sharing the caller's callback.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import java.util.HashSet;
import java.util.Set;

public final class QrActionDispatcher {

    /**
     * Implemented by the scanner host; actions built with it call applyAbility to change the sheet
     * and reportError to pass on an error code.
     */
    public interface ActionCallback {
        void applyAbility(@NonNull ZmScanQRConfirmSheet.Ability ability);
        void reportError(int errorCode);
    }

    @NonNull
    private final Set<QrAction> actions = new HashSet<>();

    @NonNull
    private final UnrecognizedQrAction fallbackAction;

    @NonNull
    public static QrActionDispatcher create(@NonNull ActionCallback callback) {
        return new QrActionDispatcher(callback);
    }

    /**
     * Returns the matching action's own result; when nothing matches, the fallback reports
     * ERROR_CODE_OTHER and false is returned.
     */
    public boolean execute(@NonNull QrAction.QrActionData data) {
        // HashSet iteration order is unspecified, so registered type strings must stay disjoint.
        // They currently are, so the first match is the only match.
        for (QrAction action : actions) {
            if (action.matchesType(data.getType())) {
                return action.execute(data);
            }
        }
        fallbackAction.execute(data);
        return false;
    }

    @NonNull
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash) {
        for (QrAction action : actions) {
            if (action.matchesType(qrType)) {
                return action.createConfirmSheet(fragment, qrType, dataHash);
            }
        }
        return fallbackAction.createConfirmSheet(fragment, qrType, dataHash);
    }

    private QrActionDispatcher(@NonNull ActionCallback callback) {
        this.fallbackAction = new UnrecognizedQrAction(callback);
        registerActions(callback);
    }

    /**
     * Only ScheduleQrAction and ZpaCheckInQrAction receive the callback here; the other actions
     * cannot report back through it.
     */
    private void registerActions(@NonNull ActionCallback callback) {
        actions.add(new ScheduleQrAction(callback));
        actions.add(new ContactRequestQrAction());
        actions.add(new SharingKeyQrAction());
        actions.add(new OpenWorkspaceQrAction());
        actions.add(new JoinMeetingQrAction());
        actions.add(new HybridScanQrAction());
        actions.add(new ZpaCheckInQrAction(callback));
        actions.add(new QrLoginAction());
        // Add new actions here
    }
}
