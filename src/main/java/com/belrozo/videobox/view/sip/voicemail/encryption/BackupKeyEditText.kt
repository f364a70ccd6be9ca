/*
 * Builds a row of small single-line text boxes that together hold one backup key made only of
 * ASCII letters and digits. At construction the boxes are created recursively, added to the layout
 * and to a wrapping Flow, and linked both ways: previousSegment points to the box placed after a
 * given box, and nextSegment points to the box before it. Typing, the length filter and pasting
 * all push overflow forward along previousSegment, while delete at the start of a box moves focus
 * back along nextSegment. After every text change, the joined text of all boxes goes to
 * textChangeListener with a flag saying whether every box is full.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import us.zoom.proguard.DensityUtil
import us.zoom.videomeetings.R

class BackupKeyEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Called from each box's afterTextChanged; while it is null, changes are not reported.
     */
    var textChangeListener: TextChangeListener? = null
    private val wrapFlow: Flow = Flow(context)
    /**
     * Never added to the layout. It only receives the clipboard contents when a box intercepts a
     * paste, and it is cleared afterwards.
     */
    private val pasteEditText = EditText(context)
    /**
     * Read once during construction to decide how many boxes are built. Changing it later alters
     * only the completeness check in afterTextChanged, not the number of boxes.
     */
    var editTextCount: Int = DEFAULT_EDIT_TEXT_COUNT
    /**
     * Each box's MaxLengthFilter captures this value when the box is created. A later change
     * affects paste splitting and the completeness check, but not the filter.
     */
    var singleMaxLength: Int = DEFAULT_SINGLE_MAX_LENGTH

    /**
     * Assigning a value enables or disables every EditText child, which includes each box.
     */
    var editTextEnable: Boolean = true
        set(value) {
            field = value
            children.forEach {
                if (it is EditText) {
                    it.isEnabled = value
                }
            }
        }

    init {
        // 配置 Flow
        wrapFlow.setWrapMode(Flow.WRAP_ALIGNED)
        val flowLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        wrapFlow.layoutParams = flowLayoutParams

        // The Flow becomes child 0, so the first box created becomes child 1, which getAllString
        // relies on.
        addView(wrapFlow)

        createSegmentChain(editTextCount)

        // Assigning here runs the setter, so every box created above starts enabled.
        editTextEnable = true
    }

    /**
     * Only ASCII letters and digits; accented letters and other scripts are refused.
     */
    private fun isAllowedChar(c: Char): Boolean {
        return c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z'
    }

    /**
     * Each call creates and attaches its own box before recursing, so boxes appear in call order.
     * The box returned by the deeper call becomes this box's previousSegment, and this box becomes
     * that box's nextSegment. With count 3 the boxes are A, B, C, with A.previousSegment = B and
     * B.previousSegment = C. A, the first box, is returned and has no nextSegment. A count of 0
     * returns null, which ends the chain.
     */
    private fun createSegmentChain(count: Int): SegmentEditText? {
        if (count <= 0) return null
        val widthDp = 89
        val widthPx = (DensityUtil.dpToPx(context, widthDp.toFloat()))

        val editText = SegmentEditText(context).apply {
            id = View.generateViewId()
        }
        // 配置约束参数
        wrapFlow.setVerticalGap(DensityUtil.dpToPx(context, 8.0F))
        addView(editText, LayoutParams(widthPx, LayoutParams.WRAP_CONTENT))
        wrapFlow.addView(editText)


        val previousEditText = createSegmentChain(count - 1)
        previousEditText?.nextSegment = editText
        editText.previousSegment = previousEditText
        return editText
    }

    // 获取所有EditText内容
    private fun getTextFromSegments(startEditText: View?): String {
        // Walks from the given box along previousSegment, so starting at the first box it joins
        // every box in layout order. Anything other than a box yields an empty string.
        if (startEditText !is SegmentEditText) {
            return ""
        }
        val result = StringBuilder()
        var current: SegmentEditText? = startEditText

        while (current != null) {
            val cTemp = current.text ?: ""
            val s = cTemp.toString()
            result.append(s)
            current = current.previousSegment
        }

        return result.toString()
    }

    fun getAllString(): String {
        // Child 1 is the first box created, because the Flow was added before it.
        return getTextFromSegments(getChildAt(1))
    }

    @SuppressLint("UseCompatLoadingForDrawables", "AppCompatCustomView")
    inner class SegmentEditText @JvmOverloads constructor(
            context: Context, attrs: AttributeSet? = null
    ) : EditText(context, attrs) {

        var previousSegment: SegmentEditText? = null
        var nextSegment: SegmentEditText? = null

        init {
            // 设置样式
            background = resources.getDrawable(R.drawable.ic_edit_text_outline, null)
            val verticalPaddingDp = 8.0F
            val horizontalPaddingDp = 8.0F
            val verticalPaddingPx = DensityUtil.dpToPx(context, verticalPaddingDp)
            val horizontalPaddingPx = DensityUtil.dpToPx(context, horizontalPaddingDp)
            setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx)

            textSize = DEFAULT_TEXT_SIZE
            setTextColor(context.resources.getColor(R.color.zm_v2_txt_primary))
            gravity = Gravity.CENTER

            // 设置最大行数
            maxLines = 1
            // Filters run in array order: the length limit first, then the character check.
            val maxFilter = MaxLengthFilter(this, singleMaxLength)
            val otherFilter = AllowedCharFilter()
            filters = arrayOf(maxFilter, otherFilter)
            // 添加文本变化监听器
            setupListeners()
        }

        /**
         * Keeps only allowed characters from the clipboard text, splices them into this box in
         * place of its selection, then pours the result along previousSegment in chunks of
         * singleMaxLength. Each later box's old text is appended behind what is still pending.
         * Example with length 4: an empty first box and a paste of "ab-cd efg" keeps "abcdefg", so
         * the first box gets "abcd" and the next box gets "efg". Whatever remains after the last
         * box is dropped.
         */
        @SuppressLint("SetTextI18n", "UnsafeSetSelection")
        private fun distributePastedText() {
            val stringBuilder = StringBuilder()
            pasteEditText.text.forEach {
                if (isAllowedChar(it)) {
                    stringBuilder.append(it)
                }
            }

            // A paste with no allowed characters leaves every box unchanged.
            if (stringBuilder.isEmpty()) {
                return
            }

            val before = text.subSequence(0, selectionStart)
            stringBuilder.insert(0, before)
            val after = text.subSequence(selectionEnd, length())
            stringBuilder.append(after)

            //更换当前字符串
            val realAddSize = minOf(stringBuilder.length, singleMaxLength)

            //更新当前字符串
            setText(stringBuilder.substring(0, realAddSize))
            stringBuilder.replace(0, realAddSize, "")
            var tempSegment = this
            //循环向前填充
            while (true) {
                val previousSegment = tempSegment.previousSegment
                if (previousSegment == null || stringBuilder.isEmpty()) {
                    break
                }
                stringBuilder.append(previousSegment.text)
                val realAddSize = minOf(stringBuilder.length, singleMaxLength)
                previousSegment.setText(stringBuilder.substring(0, realAddSize))
                stringBuilder.replace(0, realAddSize, "")
                tempSegment = previousSegment
            }
            // The cursor ends after the text of the last box that was written.
            tempSegment.setSelection(tempSegment.length())
        }

        @SuppressLint("UnsafeSetSelection")
        private fun setupListeners() {
            // 文本变化监听
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 当前 EditText 输入满时，焦点移到前一个空的 EditText
                    if (length() >= singleMaxLength) {
                        // 如果存在前一个 SegmentEditText 并且前一个 EditText 是空的，则将焦点移到前一个 EditText
                        previousSegment?.let { previous ->
                            if (previous.length() == 0) {
                                previous.requestFocus()
                            }
                        }
                    }
                    // The whole key is rebuilt on every change in any box. With the defaults, the
                    // flag is true only at 8 × 4 = 32 characters.
                    textChangeListener?.let {
                        val allStr = getAllString()
                        it.onAllTextChanged(allStr, allStr.length == singleMaxLength * editTextCount)
                    }
                }
            })
            setOnKeyListener { _, keyCode, event ->
               return@setOnKeyListener handleKeyEvent(keyCode, event)
            }
        }

        override fun onTextContextMenuItem(id: Int): Boolean {
            when (id) {
                // The paste goes to the hidden pasteEditText so the clipboard text can be read and
                // split across boxes, instead of being inserted into this box alone.
                android.R.id.paste, android.R.id.pasteAsPlainText -> {
                    pasteEditText.onTextContextMenuItem(id)
                    distributePastedText()
                    pasteEditText.setText(null)
                    return true
                }
                else -> {
                    // If any other context menu action throws, the error is passed to the default
                    // uncaught exception handler and the action is reported as not handled.
                    return try {
                        super.onTextContextMenuItem(id)
                    } catch (e: Throwable) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
                            Thread.currentThread(),
                            e
                        )
                        false
                    }
                }
            }
        }


        /**
         * The first box has no nextSegment, so delete at its start does nothing here. The method
         * always returns false, so the key still reaches default handling.
         */
        private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
            val next = nextSegment ?: return false
            // Only a delete press with the cursor at position 0 and no selection moves focus back
            // to the earlier box, with the cursor placed at its end.
            if (keyCode == KeyEvent.KEYCODE_DEL
                && event.action == KeyEvent.ACTION_DOWN
                && selectionStart == 0 && selectionEnd == 0
            ) {
                next.requestFocus()
                next.setSelection(next.length())
            }
            return false
        }
    }

    /**
     * Rejects the whole inserted text if any character is not allowed; returning null keeps the
     * input as given. Typing "a-" in one event inserts nothing.
     */
    inner class AllowedCharFilter : InputFilter {
        override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
        ): CharSequence? {


            // Only allow letters and digits
            for (i in start until end) {
               if(!isAllowedChar(source[i])){
                   return ""
               }
            }
            return null
        }
    }

    inner class MaxLengthFilter(
            val editText: SegmentEditText,
            val maxLength: Int,
    ) : InputFilter {

        @SuppressLint("UnsafeSetSelection")
        override fun filter(
                source: CharSequence, start: Int, end: Int,
                dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // Room left once the replaced range is removed. With max 4, dest "abc" and nothing
            // selected gives 1; replacing "bc" gives 2.
            val remaininglength = maxLength - (dest.length - (dend - dstart))
            // 当前已达上限时
            if (remaininglength <= 0) {
                // A single character typed at the end of a full box goes into the following box,
                // if that box is not full. The character is placed at the start of that box's
                // text, and focus moves there.
                if (dstart == maxLength && dend == maxLength && source.length == 1) {
                    // 如果前面的EditText 未达到上限，则将输入放入前面的EditText
                    if ((editText.previousSegment?.length() ?: maxLength) < maxLength) {
                        // When there is no following box, the elvis default equals maxLength, so
                        // the character is simply dropped. The inserted text passes through that
                        // box's own filters.
                        editText.previousSegment?.apply {
                            text.insert(0, source)
                            requestFocus()
                            setSelection(source.length)
                        }
                    }

                }
            } else {
                return if (remaininglength >= end - start) {
                    null // keep original
                } else {
                    // Keeps only as many characters as fit. With max 4, dest "ab" and input "xyz"
                    // at the end, "xy" is kept.
                    var keep = start + remaininglength
                    // Backs off one character so a surrogate pair is not split; if that leaves
                    // nothing, nothing is inserted.
                    if (Character.isHighSurrogate(source[keep - 1])) {
                        --keep
                        if (keep == start) {
                            return ""
                        }
                    }
                    source.subSequence(start, keep)
                }
            }
            // Reached only when the box is already full, so the input never lands in this box.
            return ""
        }
    }

    fun interface TextChangeListener {
        fun onAllTextChanged(allStr: String, isComplete: Boolean)
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 13.0F
        private const val DEFAULT_EDIT_TEXT_COUNT = 8
        private const val DEFAULT_SINGLE_MAX_LENGTH = 4
    }
}
