package com.belrozo.videobox.conference.context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.uisession.DefaultUISession;

import java.util.ArrayList;
import java.util.List;

/**
 * The session factory used when a screen brings none of its own: every group gets one default
 * session, which registers no commands of its own.
 */
public final class ContextSessionDefaults {

    @NonNull
    private static final UISessionAbstractFactory DEFAULT = new UISessionAbstractFactory() {
        @NonNull
        @Override
        public List<BaseUISession> createUISessions(@NonNull ZmContextGroupSessionType type) {
            List<BaseUISession> list = new ArrayList<>();
            list.add(new DefaultUISession(null, null));
            return list;
        }
    };

    private ContextSessionDefaults() {
    }

    @NonNull
    public static UISessionAbstractFactory getDefault() {
        return DEFAULT;
    }
}
