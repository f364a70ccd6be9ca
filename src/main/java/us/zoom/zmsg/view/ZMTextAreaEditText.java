/*
 * Handles paste from the context menu itself, inserting only the text of each clipboard item and
 * no other content; every other menu action goes to the parent class.
 */
package us.zoom.zmsg.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import us.zoom.uicommon.widget.view.ZMEditText;

public class ZMTextAreaEditText extends ZMEditText {

  public ZMTextAreaEditText(Context context) {
    super(context);
  }

  public ZMTextAreaEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMTextAreaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onTextContextMenuItem(int id) {
    if (id == android.R.id.paste) {
      Context context = getContext();
      ClipboardManager clipboard = null;
      if (context != null) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      }
      ClipData clipData = null;
      if (clipboard != null) {
        clipData = clipboard.getPrimaryClip();
      }
      int count = 0;
      if (clipData != null) {
        count = clipData.getItemCount();
      }
      for (int i = 0; i < count; i++) {
        // The selection is read again for every item because the previous insert moved the cursor,
        // so each item lands after the one before it.
        int index = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        ClipData.Item item = clipData.getItemAt(i);
        CharSequence clipText = item.getText();
        // Items without text (e.g. URI-only clips) are skipped
        if (clipText == null) {
          continue;
        }
        // Example: text "abcd" with "bc" selected (1 to 3) and a clip "XY" becomes "aXYd", with
        // the cursor placed at 3.
        getText().replace(index, end, clipText);
        setText(getText());
        // Re-setting the text resets the cursor, so it is placed just after the inserted text and
        // clamped to the text length.
        setSelection(Math.min(index + clipText.length(), getText().length()));
      }
      // Returns true even when the clipboard is unavailable or empty, so the parent's paste
      // handling never runs.
      return true;
    } else {
      return super.onTextContextMenuItem(id);
    }
  }
}
