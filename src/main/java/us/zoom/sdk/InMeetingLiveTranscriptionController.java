/*
 * Declares the contract for in-meeting captions and live transcription. Query methods report
 * capability and current state, and most actions return a MobileRTCSDKError status. Ongoing
 * results go to listeners added with addListener and removed with removeListener. Languages travel
 * as InMeetingLiveTranscriptionLanguage objects whose int ID has the same type the language
 * setters take. A request from another participant to start captions reaches the listener as an
 * ICCRequestHandler, and its concrete subtype decides which approve method can be called.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;
import java.util.List;

public interface InMeetingLiveTranscriptionController {
	MobileRTCSDKError setMeetingSpokenLanguage(int languageId);
	/**
	 * Overload of the one-argument form that adds a boolean flag. The language ID is an int, the
	 * same type getLTTLanguageID returns.
	 */
	MobileRTCSDKError setMeetingSpokenLanguage(int languageId, boolean isSaveForSettings);
	boolean isLiveTranscriptionFeatureEnabled();
	/**
	 * User IDs are long throughout this interface. The same type appears in canBeAssignedToSendCC,
	 * assignCCPrivilege, withdrawCCPrivilege and onRequestForLiveTranscriptReceived.
	 */
	boolean canBeAssignedToSendCC(long userId);
	boolean canDisableCaptions();
	boolean canStartLiveTranscription();
	MobileRTCSDKError enableCaptions(boolean enable);
	MobileRTCSDKError enableMeetingManualCaption(boolean enable);
	MobileRTCSDKError enableReceiveSpokenLanguageContent(boolean enable);
	MobileRTCSDKError enableRequestLiveTranscription(boolean enable);
	void addListener(InMeetingLiveTranscriptionListener listener);
	boolean canAssignOthersToSendCC();
	MobileRTCSDKError assignCCPrivilege(long userId);
	List<InMeetingLiveTranscriptionLanguage> getAvailableMeetingSpokenLanguages();
	List<InMeetingLiveTranscriptionLanguage> getAvailableTranslationLanguages();
	String getClosedCaptionUrlFor3rdParty();
	MobileRTCLiveTranscriptionStatus getLiveTranscriptionStatus();
	InMeetingLiveTranscriptionLanguage getMeetingSpokenLanguage();
	InMeetingLiveTranscriptionLanguage getTranslationLanguage();
	boolean isCaptionsEnabled();
	boolean isMeetingManualCaptionEnabled();
	boolean isMeetingSupportCC();
	boolean isMultiLanguageTranscriptionEnabled();
	boolean isReceiveSpokenLanguageContentEnabled();
	boolean isRequestToStartLiveTranscriptionEnabled();
	boolean isSupportRequestCaptions();
	boolean isSupportTranslationWhenRequestToStartCaptions();
	boolean isTextLiveTranslationEnabled();
	void removeListener(InMeetingLiveTranscriptionListener listener);
	/**
	 * Its boolean is named for translation. On the receiving side, ICCRequestHandler exposes a
	 * matching isRequestTranslationOn flag.
	 */
	MobileRTCSDKError requestToStartCaptions(boolean enableRequestForTranslation);
	MobileRTCSDKError requestToStartLiveTranscription(boolean isEnable);
	MobileRTCSDKError setTranslationLanguage(int languageId);
	MobileRTCSDKError startLiveTranscription();
	MobileRTCSDKError stopLiveTranscription();
	MobileRTCSDKError withdrawCCPrivilege(long userId);

	/**
	 * Pairs an int language ID with a display name. The ID is the form that
	 * setMeetingSpokenLanguage, setTranslationLanguage and ICCRequestTranslationOffHandler take.
	 */
	interface InMeetingLiveTranscriptionLanguage {
		int getLTTLanguageID();
		String getLTTLanguageName();
	}

	interface InMeetingLiveTranscriptionListener extends FeatureMarker {
		void onCaptionStatusChanged(boolean enabled);
		void onManualCaptionStatusChanged(boolean enabled);
		void onLiveTranscriptionStatus(MobileRTCLiveTranscriptionStatus status);
		void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo messageInfo);
		void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo messageInfo);
		/**
		 * Carries both the spoken and the transcript language, not just one of them.
		 */
		void onLiveTranscriptionMsgError(InMeetingLiveTranscriptionLanguage spokenLanguage, InMeetingLiveTranscriptionLanguage transcriptLanguage);
		void onRequestForLiveTranscriptReceived(long requesterUserId, boolean bAnonymous);
		void onRequestLiveTranscriptionStatusChange(boolean enabled);
		void onStartCaptionsRequestApproved();
		/**
		 * The handler is typed as the base ICCRequestHandler, which declares only deny. To
		 * approve, a listener has to cast to ICCRequestTranslationOnHandler or
		 * ICCRequestTranslationOffHandler, because only those declare approveStartCaptionsRequest.
		 */
		void onStartCaptionsRequestReceived(ICCRequestHandler handler);
	}

	/**
	 * Constants compare by declaration position, so reordering them changes their ordinal() and
	 * compareTo results.
	 */
	enum MobileRTCLiveTranscriptionStatus {
		MobileRTC_LiveTranscription_Status_Stop,
		MobileRTC_LiveTranscription_Status_Start,
		MobileRTC_LiveTranscription_Status_User_Sub,
		MobileRTC_LiveTranscription_Status_Connecting,
	}

	enum MobileRTCLiveTranscriptionOperationType {
		MobileRTC_LiveTranscription_OperationType_None,
		MobileRTC_LiveTranscription_OperationType_Add,
		MobileRTC_LiveTranscription_OperationType_Update,
		MobileRTC_LiveTranscription_OperationType_Delete,
		MobileRTC_LiveTranscription_OperationType_Complete,
		MobileRTC_LiveTranscription_OperationType_NotSupported,
	}

	/**
	 * Base type for a received caption request. It offers the sender's long ID, the translation
	 * flag and a deny that returns a status.
	 */
	interface ICCRequestHandler {
		long getSenderUserId();
		boolean isRequestTranslationOn();
		MobileRTCSDKError deny();
	}

	/**
	 * The two subtypes differ only in approveStartCaptionsRequest. This one takes no argument.
	 */
	interface ICCRequestTranslationOnHandler extends ICCRequestHandler {
		MobileRTCSDKError approveStartCaptionsRequest();
	}

	/**
	 * Approving through this subtype requires an int language ID, the same form getLTTLanguageID
	 * returns.
	 */
	interface ICCRequestTranslationOffHandler extends ICCRequestHandler {
		MobileRTCSDKError approveStartCaptionsRequest(int languageID);
	}
}
