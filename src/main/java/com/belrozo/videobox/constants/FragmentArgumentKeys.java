/*
 * Bundle key strings that describe a fragment to host and how to show it, plus keys for session
 * type, result URL, title text and closing an existing fragment.
 */
package com.belrozo.videobox.constants;

public class FragmentArgumentKeys {

   public static final String fragmentClassKey = "fragmentClass";
   public static final String fragmentArgumentsKey = "fragmentArguments";
   public static final String animTypeKey = "animType";
   public static final String layoutIgnoreKeyboardKey = "layoutIgnoreKeyboard";

   public static final String contextSessionTypeKey = "context_session_type";
   /**
    * Holds the same string as contextSessionTypeKey, so both names address one bundle entry and
    * writing through either overwrites the other.
    */
   public static final String contextSessionTypeAliasKey = "context_session_type";

   public static final String resultUrlArgKey = "ARG_RESULT_URL";
   public static final String titleTextArgKey = "ARG_TITLE_TEXT";

   public static final String needCloseExistingFragmentKey = "NEED_CLOSE_EXISTING_FRAGMENT";
}
