package com.belrozo.videobox.conference.viewmodel.model;

import androidx.lifecycle.ViewModel;

/**
 * The meeting's breakout rooms screen state, scoped to the meeting activity.
 */
public class BreakoutViewModel extends ViewModel {
}
