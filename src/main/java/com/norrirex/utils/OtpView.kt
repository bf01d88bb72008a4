package com.norrirex.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Entry for a 4-digit one-time password: a row of four one-digit boxes. Typing a digit moves to
 * the next box; delete in an empty box moves back and clears the one before.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val boxes = ArrayList<EditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (index in 0 until LENGTH) {
            val box = EditText(context)
            box.inputType = InputType.TYPE_CLASS_NUMBER
            box.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            box.gravity = Gravity.CENTER
            box.setEms(1)
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length == 1 && index < LENGTH - 1) boxes[index + 1].requestFocus()
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                        && box.text.isEmpty() && index > 0) {
                    boxes[index - 1].text.clear()
                    boxes[index - 1].requestFocus()
                    true
                } else false
            }
            boxes.add(box)
            addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The digits typed so far, e.g. "12" when two boxes are filled.
     */
    val otp: String?
        get() = boxes.joinToString("") { it.text.toString() }

    fun getOTP(): String? = otp

    /**
     * Fills the boxes from the start of the text, one character each; boxes past its end are
     * cleared.
     */
    fun setOTP(otp: String?) {
        val text = otp ?: ""
        for (index in 0 until LENGTH) {
            boxes[index].setText(if (index < text.length) text[index].toString() else "")
        }
    }

    companion object {
        private const val LENGTH = 4
    }
}
