/*
 * Common contract for acting on a scanned URL: the context to launch from, the raw URI, its parsed
 * action data and an optional bundle of extras.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

public interface UrlActionHandler
{
    void handle(@NonNull final Context p0, @NonNull final Uri p1, @NonNull final PTAppProtos.UrlActionData p2, @Nullable final Bundle p3);
}
