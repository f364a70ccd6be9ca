/*
 * Lists the dialog kinds of this feature; each AicBaseDialogFragment subclass returns one from
 * getDialogType, and AicDialogManager registers and removes the dialog under that value.
 */
package us.zoom.aicplus.conf.data;

public enum AicDialogFragmentType {
    ZmAicReceiveRequestToStartSummaryMsgDialogFragment,
    ZmAicReceiveTurnOnAiFeaturesDialogFragment,
    ZmAicReceiveEnableFreeSummaryDialogFragment,
    ZmAicReceiveEnableSummaryDialogFragment,
    ZmAicReceiveEnableDialogFragment,
    ZmAicReceiveRequestToStartQueryDialogFragment,
    ZmAicReceiveAccessQueryRequestDialogFragment,
    ZmAicTurnOffWithDeleteAssetsDialogFragment,
    ZmAicTurnOnAgainFeaturesDialogFragment,
    ZmReceiveAicTurnOffDialogFramgent,
    ZmAicTurnOffAllFeaturesDialogFragment,
    ZmAicRequestAccessQueryConfirmDialogFragment,
    ZmAicRequestTurnOnAIFeaturesDialogFragment,
    ZmAicRequestStartSummaryConfirmDialogFragment,
    ZmAicRequestStartQueryConfirmDialogFragment,
    ZmAicRequestAicEnableDialogFragment,
    ZmAicRequestTurnOffAIFeatureDialogFragment,
    ZmAicEnableAicDialogFragment,
    ZmAicTurnOnAIFeatureDialogFragment,
    /**
     * Returned by AicSelfTurnOffDialogFragment, so its registration and removal use this key.
     */
    ZmAicSelfClickTurnOffDialogFragment,
    /**
     * Returned by AskHostTurnOffDialogFragment as its registration key.
     */
    ZmAskHostTurnOffTurnOnAIDialogFragment,
    ZmCheckStopAICDialogFragment,
    ZmAicDisclaimerDialogFragment,
    ZmAicPracticeSessionStartDialogFragment,
}
