/*
 * A compound view that switches between an editable field and a read-only text (readMoreText),
 * shows how many characters remain, and passes edits on to listeners. The constructor reads styled
 * attributes by index, then setupEditText configures the field: gravity, input type, line limit, a
 * length filter and a TextWatcher. The watcher updates the counter, copies text into readMoreText,
 * and forwards to editTextCounterListener and the optional textWatcher. showEditor and
 * showTextMode switch between the two modes. The edit icon toggles them and submits text through
 * editTextWithCounterListener, which also supplies the current text and decides through
 * isEditEnabled whether editing is allowed.
 */
package a24me.veltaza.customComponents.customViews

import a24me.veltaza.R
import a24me.veltaza.StyleableIds
import a24me.veltaza.utils.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.EditTextWithCounterBinding

class EditTextWithCounter : ConstraintLayout {

    lateinit var binding: EditTextWithCounterBinding
    var maxLines = 1
    var hint: String? = ""
    /**
     * Read from the attributes with a default of 25. It sets the length filter, and the counter
     * shows maxLength minus the current length.
     */
    private var maxLength = 0
    private var autoFocus = false
    private var hideExtras = false
    private var inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    var editTextWithCounterListener: CounterInputListener? = null
    var textWatcher: TextWatcher? = null
    var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    var editTextCounterListener: EditTextCounterListener? = null
    /**
     * When true, the text setter updates only readMoreText and leaves the editor's content
     * unchanged.
     */
    var dynamicHeight: Boolean = false
    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        binding = EditTextWithCounterBinding.bind(View.inflate(context, R.layout.edit_text_with_counter, this))
        // Attributes are read by position in StyleableIds.attrIds, so the indices used below must
        // match that array's order.
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.attrIds, 0, 0)
        try {
            maxLines = typedArray.getInt(6, 1)
            hint = typedArray.getString(8)
            maxLength = typedArray.getInt(5, 25)
            hideExtras = typedArray.getBoolean(7, false)
            autoFocus = typedArray.getBoolean(2, false)
            inputType = typedArray.getInt(1, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            gravity = typedArray.getInt(0, Gravity.START or Gravity.CENTER_VERTICAL)
            dynamicHeight = typedArray.getBoolean(4,false)

        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }
        // Must run after the attributes are read, because it applies the values they set.
        setupEditText()
    }

    interface EditTextCounterListener {
        fun onLengthChanged(len: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditText() {

        binding.readMoreText.gravity = gravity
        binding.readMoreText.text = hint
        binding.editText.gravity = gravity
        // TYPE_CLASS_TEXT is OR-ed with the flag from the attributes. setRawInputType changes only
        // the keyboard type, not the key listener or the transformation.
        binding.editText.setRawInputType(inputType or InputType.TYPE_CLASS_TEXT)
        binding.editText.setMaxLines(maxLines)

        // Single-line mode also installs onEditorKey, so Enter submits instead of adding a new
        // line. A later setEditTextKeyListener call replaces it.
        if (maxLines == 1) {
            binding.editText.setSingleLine()
            binding.editText.setOnKeyListener(onEditorKey)
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The counter shows only while the editor is visible, the text is non-empty and at
                // most 50 characters remain. With the default maxLength of 25 it shows for any
                // non-empty text; with maxLength 200 it appears from the 150th character.
                binding.counterText.visibility =
                        if (binding.editText.visibility == VISIBLE
                                && s.length > 0
                                && (maxLength - s.length <= 50)) VISIBLE else INVISIBLE
                // Clearing the text leaves the old counter value and readMoreText in place; the
                // rule above hides the counter.
                if (s.length > 0) {
                    binding.counterText.text = "" + (maxLength - s.length)
                    binding.readMoreText.text = s.toString()
                }

                editTextCounterListener?.onLengthChanged(s.length)

                textWatcher?.afterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textWatcher?.onTextChanged(s, start, before, count)
            }
        })

        // An exact equality check, so an input type that combines the multi-line flag with other
        // flags does not match.
        if (inputType == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            binding.editText.setOverScrollMode(OVER_SCROLL_ALWAYS)
            binding.editText.setScrollBarStyle(SCROLLBARS_INSIDE_INSET)
        }
        binding.editText.setOnTouchListener(onEditTouch)
        // LengthFilter also cuts text set through setText, so the editor never holds more than
        // maxLength characters.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        if (hideExtras) {
            binding.underline.visibility = View.GONE
            binding.separator.visibility = View.GONE
        }
        binding.editIcon.setOnClickListener(onIconClick)
    }

    /**
     * While the field has focus, a touch stops the parent from intercepting so the field can
     * scroll its own content. ACTION_SCROLL gives interception back and consumes the event.
     * Returning false lets EditText handle the touch as usual.
     */
    private val onEditTouch = OnTouchListener { v, event ->
        if (binding.editText.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@OnTouchListener true
                }
            }
        }

        false
    }

    fun showTextMode() {
        binding.editText.visibility = View.GONE
        binding.readMoreText.visibility = View.VISIBLE
        binding.editText.setEnabled(false)
        binding.counterText.visibility = View.INVISIBLE
    }

    fun showEditIcon() {
        binding.editIcon.visibility = View.VISIBLE
    }

    fun showEditor(noKb: Boolean = false) {
        binding.editText.setEnabled(true)
        binding.editText.visibility = View.VISIBLE
        binding.readMoreText.visibility = View.GONE

        // The editor is refilled from the listener's current text. With no listener the argument
        // is null, and TextView treats null as empty.
        binding.editText.setText(editTextWithCounterListener?.getCurrentText())
        if (!noKb) {
            // Clearing focus first makes requestFocus take effect again. setSelection can throw
            // when the listener's text is longer than maxLength: for example, 30 characters cut to
            // 25 by the filter put the cursor at 30, past the end.
            binding.editText.clearFocus()
            binding.editText.requestFocus()
            try {
                binding.editText.setSelection(editTextWithCounterListener?.getCurrentText()?.length ?: 0)
            } catch (e: Exception) {
                // Ignore
            }
            ViewUtils.showKeyboardDelayed(binding.editText)
        }
    }

    val isEditorVisible: Boolean
        get() = binding.editText.visibility == View.VISIBLE

    fun hideEditIcon() {
        binding.editIcon.visibility = View.GONE
    }

    fun setEditTextKeyListener(listener: OnKeyListener) {
        binding.editText.setOnKeyListener(listener)
    }

    /**
     * Only the length of groupName is used; the cursor is placed at that offset.
     */
    fun setSelection(groupName: String) {
        binding.editText.setSelection(groupName.length)
    }

    var text: String
        get() = binding.editText.text.toString()
        set(name) {
            // readMoreText gets the trimmed name, falling back to hint when the name is empty. Its
            // colour then depends on whether the displayed text matches hint: hint_color_default
            // if it does, black70 if not.
            binding.readMoreText.setText(name.trim(), null)
            if (!dynamicHeight) {
                binding.editText.setText(name)
            }
            if (TextUtils.isEmpty(name)) binding.readMoreText.text = hint
            binding.readMoreText.setTextColor(ContextCompat.getColor(binding.readMoreText.context, if (binding.readMoreText.text == hint) R.color.hint_color_default else R.color.black70))
        }

    /**
     * Enter on ACTION_DOWN is always consumed, but it submits only when the listener reports
     * editing as enabled. Other keys, and Enter's ACTION_UP, pass through.
     */
    private val onEditorKey = OnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (editTextWithCounterListener?.isEditEnabled() == true)
                editTextWithCounterListener?.onTextSubmitted(binding.editText.text.toString())
            return@OnKeyListener true
        }
        return@OnKeyListener false
    }

    /**
     * The icon's selected state means editing. When selected, the text is saved through the text
     * setter, submitted, and the view switches to text mode. When not selected, the editor opens.
     * The state is then flipped and the drawable swapped. With no listener, or editing disabled, a
     * click does nothing.
     */
    private val onIconClick = OnClickListener { v ->
        if (editTextWithCounterListener?.isEditEnabled() == true) {
            val selected = v.isSelected
            if (v.isSelected) {
                val s = binding.editText.text.toString()
                text = s      //finish and save

                editTextWithCounterListener?.onTextSubmitted(s)
                showTextMode()
            } else {
                showEditor()
            }
            v.setSelected(!selected)
            binding.editIcon.setImageResource(if (v.isSelected) R.drawable.micon_blue else R.drawable.micon_blue_dark)
        }
    }

    /** The length listener in the form with onCounterChanged (the add-group screen uses it). */
    interface CounterListener : EditTextCounterListener {
        fun onCounterChanged(len: Int)

        /**
         * The default routes onLengthChanged to onCounterChanged, so implementers provide only the
         * latter.
         */
        override fun onLengthChanged(len: Int) = onCounterChanged(len)
    }
}
