package com.belrozo.videobox.view.sip.coverview

/**
 * Why an expanded cover recomputes its height: first laid out, or its content changed.
 */
enum class ExpandPhase {
    EXPAND_PHASE_INITIALIZE,
    EXPAND_PHASE_CONTENT_CHANGED
}
