package com.belrozo.videobox.ptapp;

/**
 * Values 0 to 6 are distinct. Success is 1 and None is 0, so a zero result is not a success.
 */
public interface PBXABErrorCode {
	/**
	 * this is a default error code.
	 */
	public final static  int PBXABErrorCode_Default = 6;
	
	/**
	 * the web request failed
	 */
	public final static  int PBXABErrorCode_WebReqeustFailed = 5;
	
	/**
	 * the web request is send failed
	 */
	public final static  int PBXABErrorCode_WebRequestSendFailed = 4;
	
	public final static  int PBXABErrorCode_Duplicate = 3;
	
	public final static  int PBXABErrorCode_WrongParam = 2;
	
	/**
	 * operation success
	 */
	public final static  int PBXABErrorCode_Success = 1;
	
	public final static  int PBXABErrorCode_None = 0;
}
