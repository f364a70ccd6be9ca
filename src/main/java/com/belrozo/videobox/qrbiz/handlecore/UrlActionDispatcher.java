/*
 * Routes a parsed URL action to the first registered handler whose type matches, and falls back to
 * the custom login handler otherwise. Each create() call builds a new dispatcher with its own
 * handler set.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.HashSet;
import java.util.Set;

public final class UrlActionDispatcher implements UrlActionHandler
{
    @NonNull
    private final Set<QrActionHandler> handlers;
    @NonNull
    private final LoginCustomiedHandler loginHandler;
    
    @NonNull
    public static UrlActionDispatcher create() {
        return new UrlActionDispatcher();
    }
    
    private UrlActionDispatcher() {
        // The set's iteration order is unspecified. This is harmless because the three registered
        // handlers match distinct types ("5", "9" and "8"), so at most one of them can match.
        this.handlers = new HashSet<>();
        this.loginHandler = new LoginCustomiedHandler();
        this.registerHandlers();
    }
    
    @Override
    public void handle(@NonNull final Context context, @NonNull final Uri uri, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final Bundle bundle) {
        // A null action type matches no handler, since each one compares against a string literal
        // first, so a null type reaches the login fallback.
        final String actionType = urlActionData.getActionType();
        for (final QrActionHandler qrActionHandler : this.handlers) {
            if (qrActionHandler.matchesType(actionType)) {
                qrActionHandler.handle(context, uri, urlActionData, bundle);
                return;
            }
        }
        // No type-specific handler matched: fall back to the custom login flow
        this.loginHandler.handle(context, uri, urlActionData, bundle);
    }
    
    private void registerHandlers() {
        this.handlers.add(new ZoomEventsHandler());
        this.handlers.add(new BadgeEventHandler());
        this.handlers.add(new ContactRequestHandler());
    }
}
