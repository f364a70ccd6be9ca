package us.zoom.sdk;

/**<P>
 * The cause of the failure of the sharing.
 * </P>
 **/
public enum CannotShareReasonType {
	/** There is no reseason. */
	CannotShareReasonType_None,                              ///<There is no valid rights
	/**
	 * Each value names why a share cannot start, and the Need_Grab values mean the share can still
	 * proceed once the named share is taken over. None is the value to check for before sharing.
	 */
	CannotShareReasonType_Locked,                            ///<Blocked the screen sharing
	CannotShareReasonType_Disabled,                          ///<Not support screen share
	CannotShareReasonType_Other_Screen_Sharing,              ///<Someone is sharing the screen
	CannotShareReasonType_Other_WB_Sharing,                  ///<Someone is sharing the whiteboard
	CannotShareReasonType_Need_Grab_Myself_Screen_Sharing,   ///<Must end the screen share of yourself first，then try to share the screen.
	CannotShareReasonType_Need_Grab_Other_Screen_Sharing,    ///<Must grab others' screen sharing.
	CannotShareReasonType_Need_Grab_Audio_Sharing,           ///<Must grab others' audio sharing.
	/**
	 * The Grap spelling is part of the constant name, so renaming it breaks any caller that refers
	 * to it.
	 */
	CannotShareReasonType_Need_Grap_WB_Sharing,              ///<Must grab others' whiteboard sharing.
	CannotShareReasonType_Reach_Maximum,                     ///<Reach maximum users.
	CannotShareReasonType_Have_Share_From_Mainsession,       ///<HOST or CoHOST own a separate share channel from meeting.
	CannotShareReasonType_Other_DOCS_Sharing,                ///<Someone is sharing docs.
	CannotShareReasonType_Need_Grab_DOCS_Sharing,            ///<Must grab others' docs sharing.
	/**
	 * UnKnown is the catch-all and sits last, so a new reason has to be added above it to keep the
	 * existing values in the same order.
	 */
	CannotShareReasonType_UnKnown,	 ///<Fail to share because of unknow reason
}
