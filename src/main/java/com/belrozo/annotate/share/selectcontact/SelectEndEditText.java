/*
 * An AppCompat edit text that forces its selection back to the end of its content after every
 * selection change, so typing and deletion always happen at the tail.
 */
package com.belrozo.annotate.share.selectcontact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class SelectEndEditText extends AppCompatEditText {
   public SelectEndEditText(@NonNull Context context) {
      super(context);
   }

   public SelectEndEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public SelectEndEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Keeps the cursor pinned to the end of the text.
   @Override
   @SuppressLint({"UnsafeSetSelection"})
   public void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      CharSequence text = this.getText();
      if (text != null) {
         int length = text.length();
         // Collapses any range or tapped caret to a single caret after the last character; e.g.
         // text of length 7 tapped at position 3 ends with the caret at 7.
         this.setSelection(length);
      }

   }
}
