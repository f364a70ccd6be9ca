package app.clm

import app.config.MeetingClickHandler
import app.contacts.UserProfileRepository
import app.di.factories.EngageEventLogger
import javax.inject.Inject

/**
 * Has the logic needed to navigate to the Remote CLM activity.
 */
class RemoteClmJoiner @Inject constructor(
    val remoteCLMActivityNavigator: RemoteClmNavigator,
    val profileRepository: UserProfileRepository,
    val meetingSourceRepository: MeetingClickHandler
) {
    /**
     * Logs the join and launches the Remote CLM activity that uses a provided pin.
     *
     * @param pin The pin used for the Remote CLM session.
     */
    fun joinWithPin(pin: String) {
        // When there is no email address, the join is logged with an empty join ID instead of
        // being skipped.
        EngageEventLogger.logRemoteClmJoin(
            meetingPin = pin,
            joinType = meetingSourceRepository.source,
            joinedFirstName = profileRepository.emailAddress ?: "",
            joinedLastName = profileRepository.surname,
            joinedDisplayName = profileRepository.fullName,
        )
        // The source is reset only after the join has been logged with it, so the event records
        // where the join started.
        meetingSourceRepository.reset()
        remoteCLMActivityNavigator.navigateToRemoteClm(pin)
    }
}
