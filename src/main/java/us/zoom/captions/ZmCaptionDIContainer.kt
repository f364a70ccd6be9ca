/*
 * Holds one lazily built instance of each captions component and hands them out through getters,
 * so every caller shares the same repository, state manager, use cases, request manager and
 * translation handler. Each lazy property reads the properties it needs while it is first built,
 * so one getter call can construct several other components first. Nothing is built until some
 * getter is called, and Kotlin's default lazy is synchronized, so two threads racing on one getter
 * still get one instance.
 */
package us.zoom.captions

import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository
import us.zoom.captions.domain.CaptionsUsecase
import us.zoom.captions.domain.SpeakingLanguageUsecase
import us.zoom.captions.domain.TranslationLanguageUsecase

/**
 * Builds the captions parts once, each on first use, so every caller shares the same instances.
 */
class ZmCaptionDIContainer {

    private val _meetingCaptionRepository: MeetingCaptionRepository by lazy { MeetingCaptionRepository() }
    /**
     * Reading the repository here makes the state manager and every later use case hold the same
     * repository object that this container returns.
     */
    private val _captionStateManager: CaptionStateManager by lazy { CaptionStateManager(_meetingCaptionRepository) }
    private val _captionsUsecase: CaptionsUsecase by lazy { CaptionsUsecase(_captionStateManager, _meetingCaptionRepository) }
    private val _translationLanguageUsecase: TranslationLanguageUsecase by lazy {
        TranslationLanguageUsecase(_captionStateManager, _meetingCaptionRepository)
    }
    private val _speakingLanguageUsecase: SpeakingLanguageUsecase by lazy {
        // The first call to getSpeakingLanguageUsecase builds, in order, the repository, the state
        // manager and the translation use case, then this one with all three.
        SpeakingLanguageUsecase(_captionStateManager, _translationLanguageUsecase, _meetingCaptionRepository)
    }
    private val _captionRequestManager: ZmCaptionRequestManager by lazy {
        ZmCaptionRequestManager(_captionStateManager, _captionsUsecase)
    }
    /**
     * It takes no dependencies, so building it never triggers any other component.
     */
    private val _translationHandler: ZmCaptionTranslationHandler by lazy { ZmCaptionTranslationHandler() }

    fun getMeetingCaptionRepository(): MeetingCaptionRepository = _meetingCaptionRepository

    fun getCaptionStateManager(): CaptionStateManager = _captionStateManager

    fun getCaptionsUsecase(): CaptionsUsecase = _captionsUsecase

    fun getTranslationLanguageUsecase(): TranslationLanguageUsecase = _translationLanguageUsecase

    fun getSpeakingLanguageUsecase(): SpeakingLanguageUsecase = _speakingLanguageUsecase

    fun getCaptionRequestManager(): ZmCaptionRequestManager = _captionRequestManager

    fun getTranslationHandler(): ZmCaptionTranslationHandler = _translationHandler
}
