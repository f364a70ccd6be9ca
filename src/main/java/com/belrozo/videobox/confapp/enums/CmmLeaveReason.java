/*
 * Integer codes for why the client left a meeting: user actions, host or admin endings, timeouts,
 * rejoin requests, sub-conference failures and, from 2000, audio/video service failures. They are
 * plain int constants, so callers compare raw numbers and a new code must take an unused value.
 */
package com.belrozo.videobox.confapp.enums;

public interface CmmLeaveReason {
    int CmmLeaveReason_Unknown = 0;
    int CmmLeaveReason_UserCancel = 1;
    int CmmLeaveReason_UserRequest = 2;
    int CmmLeaveReason_SDKConnection = 3;
    int CmmLeaveReason_1On1 = 4;
    int CmmLeaveReason_Reconnect = 5;
    int CmmLeaveReason_PTRequest = 6;
    /**
     * Codes 7 to 9 name removal or ending by the host.
     */
    int CmmLeaveReason_KickedbyHost = 7;
    int CmmLeaveReason_EndbyHost = 8;
    int CmmLeaveReason_EndbyHostStartAnotherMeeting = 9;
    int CmmLeaveReason_FreeMeetingTimeout = 10;
    int CmmLeaveReason_JBHTimeout = 11;
    int CmmLeaveReason_EndbySingleStatus = 12;
    int CmmLeaveReason_WebinarNeedRegister = 13;
    /**
     * Codes 14 and 15 name leaving so the meeting can be rejoined.
     */
    int CmmLeaveReason_RestartAndRejoin = 14;
    int CmmLeaveReason_ElevatorAndRejoin = 15;
    int CmmLeaveReason_TokenExpired = 16;
    int CmmLeaveReason_LoginToJoin = 17;
    int CmmLeaveReason_RealNameAuth = 18;
    /**
     * Code 19 keeps the shared sequence even though its name drops the Cmm prefix.
     */
    int LeaveReason_MeetingArchivingFailed = 19;
    int CmmLeaveReason_EndByNone = 20;
    int CmmLeaveReason_EndByAdmin = 21;
    int CmmLeaveReason_SucConfCreateFailed = 22;
    int CmmLeaveReason_SubConfConnectFailed = 23;
    int CmmLeaveReason_SubConfDisconnectFailed = 24;
    int CmmLeaveReason_MainConfIsStopped = 25;
    int CmmLeaveReason_CompliantMeetingLeaveRequest = 26;
    int CmmLeaveReason_MainConfStopConfirm = 27;
    /**
     * Codes 28 through 40 name sub-conference problems at each stage: start token, creation,
     * start, session, join, leave, stop, feature switch and local instance deletion.
     */
    int CmmLeaveReason_SubConfStartTokenNull = 28;
    int CmmLeaveReason_SubConfCreateFailed = 29;
    int CmmLeaveReason_SubConfStartFailed = 30;
    int CmmLeaveReason_SubConfOnStartConfirmFailed = 31;
    int CmmLeaveReason_SubConfSessionCreateFailed = 32;
    int CmmLeaveReason_SubConfFailed = 33;
    int CmmLeaveReason_SubConfJoinTimeout = 34;
    int CmmLeaveReason_SubConfLeaveTimeout = 35;
    int CmmLeaveReason_SubConfStop = 36;
    int CmmLeaveReason_SubConfStopIndication = 37;
    int CmmLeaveReason_SubConfSwitchFeatureFailed = 38;
    int CmmLeaveReason_SubConfSessionReadyNotGetBO = 39;
    int CmmLeaveReason_LocalSubConfInstIsDeleted = 40;
    // 客户端控制会议状态和房间状态不一致
    int CmmLeaveReason_ControlNullObj = 41;
    // 客户端收到后台踢出pbo loops的房间的广播
    int CmmLeaveReason_CCR_KICK_PBO_LOOPS = 42;
    // 分会议在sfu小会中，收到simulive结束的通知，需要把用户排空
    int CmmLeaveReason_RSGWEndSimulive = 43;
    // 分会议在sfu小会中，收到simulive断开连接的通知，回主会
    int CmmLeaveReason_RSGWTimeout = 44;
    // 分会议在sfu小会中，收到了结束allin的通知，回主会
    int CmmLeaveReason_PutAllIntoWR = 45;

    /**
     * Code 46 continues the meeting-level sequence after the commented block 41 to 45.
     */
    int CmmLeaveReason_TransferMeeting = 46;
    // recycle f2f meeting after end current meeting
    int CmmLeaveReason_EndAndDeleteF2FMeeting = 47;

    /**
     * From 2000 a separate block names audio/video service failures, leaving the values between 47
     * and 2000 free for meeting-level codes.
     */
    int CmmLeaveReason_AVServiceCitrixChannelFailure = 2000;
    int CmmLeaveReason_AVServiceCitrixPluginFailure = 2001;
    int CmmLeaveReason_AVServiceAVZoomMissing = 2002;
    int CmmLeaveReason_AVServiceAVZoomLaunchFailure = 2003;
    int CmmLeaveReason_AVServiceVersionDismatch = 2004;
    int CmmLeaveReason_AVServiceNoResponse = 2005;
    int CmmLeaveReason_Encrypted_Format_Incompatible = 2006;
    int CmmLeaveReason_AVServiceConnectionUnavailableForThinClient = 2007;
}
