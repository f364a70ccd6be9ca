/*
 * Declares login callbacks keyed by CnLoginType: started, a progress message, success with a
 * Bundle, and failure with an int code and text.
 */
package us.zoom.core.interfaces;

import android.os.Bundle;

import us.zoom.core.data.CnLoginType;

public interface CnLoginListener {
  void onLoginFailed(CnLoginType paramCnLoginType, int paramInt, String paramString);
  
  void onLoginMessage(CnLoginType paramCnLoginType, String paramString);
  
  void onLoginStarted(CnLoginType paramCnLoginType);
  
  void onLoginSucceeded(CnLoginType paramCnLoginType, Bundle paramBundle);
}
