/*
 * Pending transcription requests live in one list that addRequest appends to and getRequests hands
 * out; the field is final, so every caller sees the same list for the view model's lifetime.
 */
package com.belrozo.videobox.conference.viewmodel.model;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.model.data.TranscriptionRequest;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Keeps the live transcription requests that wait for the host's answer, oldest first.
 */
public class TranscriptionViewModel extends ViewModel {
    @NonNull
    private final List<TranscriptionRequest> requests = new ArrayList<>();

    @NonNull
    public List<TranscriptionRequest> getRequests() {
        // Returns the list itself, not a copy, so removing an answered request through it removes
        // it for every reader.
        return requests;
    }

    public void addRequest(@NonNull TranscriptionRequest request) {
        // Appending keeps arrival order; a request already in the list is added again.
        requests.add(request);
    }
}
