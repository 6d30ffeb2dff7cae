/*
 * Collects a six-character code typed into six boxes, one character each. Each box has a text
 * watcher that trims it to its last character, moves focus forward and reports the joined code
 * once all boxes are filled. A key listener on each box steps back on delete in an empty box.
 * reset clears them all and can refocus the first box; the listener may be null.
 */
package io.zaltevia.view.verfiycode

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import io.zaltevia.view.databinding.LayoutInputVerityCodeBinding

/**
 * Six one-digit boxes (layout_input_verity_code). Typing moves to the next box, delete on an
 * empty box moves back; when all six are filled the listener gets the code.
 */
class VerityCodeViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputVerityCompleteListener {
        fun onCompleted(verityCode: String?)
    }

    private val binding = LayoutInputVerityCodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * List order is both the input order and the focus order.
     */
    private val boxes: List<AppCompatEditText> =
        listOf(binding.acEt1, binding.acEt2, binding.acEt3, binding.acEt4, binding.acEt5, binding.acEt6)
    private var listener: OnInputVerityCompleteListener? = null

    init {
        boxes.forEachIndexed { index, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Empty text, from delete or reset, does nothing, so clearing never moves
                    // focus or calls the listener.
                    if (s.isNullOrEmpty()) {
                        return
                    }
                    // setText below runs this watcher again with one character, and that pass
                    // moves focus and checks the code. Example: typing 7 after the 3 already in a
                    // box gives 37, cut to 7.
                    if (s.length > 1) {
                        // keep the last digit typed
                        box.setText(s.subSequence(s.length - 1, s.length))
                        box.setSelection(1)
                        return
                    }
                    // The last box keeps the focus.
                    if (index < boxes.size - 1) {
                        boxes[index + 1].requestFocus()
                    }
                    val code = boxes.joinToString("") { it.text?.toString() ?: "" }
                    // Every box holds at most one character, so length six means all are full;
                    // changing any box while all are full reports the code again.
                    if (code.length == boxes.size) {
                        listener?.onCompleted(code)
                    }
                }
            })
            // Delete in an empty box clears the previous box and moves to it; key-down only, so
            // the matching key-up doesn't step back a second box.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && box.text.isNullOrEmpty() && index > 0
                ) {
                    boxes[index - 1].setText("")
                    boxes[index - 1].requestFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Empties every box; with focus, the first box takes the focus for the next try.
     */
    fun reset(focus: Boolean) {
        for (box in boxes.asReversed()) {
            box.setText("")
        }
        if (focus) {
            boxes[0].requestFocus()
        }
    }

    fun setOnInputVerityCompleteListener(listener: OnInputVerityCompleteListener?) {
        this.listener = listener
    }
}
