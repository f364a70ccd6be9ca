/*
 * Declares a log sink with numeric levels that rise from VERBOSE 0 through FATAL 5 to OFF 6. It
 * also declares a level query, an enabled check and a thread-id flag, with separate entry points
 * for log, TSLog and tsPiiLog.
 */
package us.zoom.core.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogWriter {
  public static final int LEVEL_DEBUG = 1;
  
  public static final int LEVEL_ERROR = 4;
  
  public static final int LEVEL_FATAL = 5;
  
  public static final int LEVEL_INFO = 2;
  
  /**
   * The highest constant, one above FATAL 5.
   */
  public static final int LEVEL_OFF = 6;
  
  public static final int LEVEL_VERBOSE = 0;
  
  public static final int LEVEL_WARN = 3;
  
  void TSLog(int paramInt, @NonNull String paramString1, @NonNull String paramString2);
  
  int getLevel();
  
  boolean isEnabled();
  
  void log(int paramInt, @NonNull String paramString1, @NonNull String paramString2, @Nullable Throwable paramThrowable);
  
  boolean needLogThreadId();
  
  /**
   * Takes a level and three strings, where TSLog takes two.
   */
  void tsPiiLog(int paramInt, @NonNull String paramString1, @NonNull String paramString2, @NonNull String paramString3);
}
