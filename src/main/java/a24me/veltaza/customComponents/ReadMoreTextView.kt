/*
 * Shows text cut to maxLines lines ending in a coloured readMoreText, and switches to the full
 * text and back on click. Every setText defers truncateText until a layout exists. truncateText
 * stores the full text, measures how many characters of the last allowed line must go, and sets
 * the collapsed text it builds. applyState swaps between these two stored texts.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import a24me.veltaza.StyleableIds
import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class ReadMoreTextView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    var state: State = State.COLLAPSED
        private set

    private var maxLines: Int = 4
    private var readMoreText: String = READ_MORE
    private var readMoreColor: Int = 0

    var originalText: CharSequence = ""
    private var collapsedText: CharSequence = ""

    var changeListener: ChangeListener?
        get() = null
        set(value) {}

    init {
        readMoreColor = ContextCompat.getColor(context, R.color.read_more)
        readAttributes(context, attrs, defStyleAttr)
        installClickListener()
    }

       /**
     * Prevents you from using `View.setOnClickListener`
     * for `ReadMoreTextView` instances.
     * @param listener click
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreTextView")
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Measuring needs a current layout. With one, truncation runs on the next message;
        // otherwise a one-shot layout listener removes itself and posts it after the next layout.
        if (isLaidOut && !isLayoutRequested) {
            post { truncateText() }
        }
        else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    post { truncateText() }
                }
            })
        }
    }

    private fun measureEllipsisOffset(maxLine: Int, readMoreText: String): Int {
        // Reads lines maxLine-2 and maxLine-1, which truncateText only reaches when lineCount
        // exceeds maxLines. The +1 skips the character right after the previous line's visible
        // end.
        val end = layout.getLineVisibleEnd(maxLine - 2) + 1
        val lastLineEnd = layout.getLineVisibleEnd(maxLine - 1)

        val lastLineText = text.subSequence(end, lastLineEnd).toString()
        var ellipsizedText: String
        val bounds = Rect()
        paint.getTextBounds(lastLineText, 0, lastLineText.length, bounds)

        var ellipsizeIterations = -1
        // Drops one more trailing character on each pass until the remainder plus readMoreText
        // fits the view width. For example, if dropping 3 characters is the first that fits, 3 is
        // returned.
        do {
            ellipsizeIterations += 1
            ellipsizedText = lastLineText.substring(0, lastLineText.length - ellipsizeIterations) + readMoreText
            paint.getTextBounds(ellipsizedText, 0, ellipsizedText.length, bounds)
        } while (bounds.width() > width)

        return ellipsizeIterations
    }

    /**
     * Collapses (shrinks) ReadMore text view
     */
    fun collapse() {
        // There is nothing to show until truncateText has built a collapsed text, so collapsing is
        // ignored before then.
        if (!isCollapsed && collapsedText.isNotEmpty()) {
            applyState(State.COLLAPSED)
        }
    }

    /**
     * Expands ReadMore text view
     */
    fun expand() {
        if (!isExpanded && originalText.isNotEmpty()) {
            applyState(State.EXPANDED)
        }
    }

    val isCollapsed: Boolean
        get() = state == State.COLLAPSED

    val isExpanded: Boolean
        get() = state == State.EXPANDED

    /**
     * Switches state between collapsed and expanded.
     */
    fun toggle() {
        when (state) {
            State.EXPANDED -> collapse()
            State.COLLAPSED -> expand()
            else -> Unit
        }
    }

    private fun shouldSkipTruncation(): Boolean {
        // Only INVISIBLE is checked here. Text equal to collapsedText is this view's own output
        // being set again.
        return visibility == View.INVISIBLE
                || lineCount <= maxLines
                || isExpanded
                || text == null
                || text == collapsedText
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.ReadMoreTextView, defStyleAttr, 0)
        // Styleable indices 1, 2 and 0 fill maxLines, readMoreText and readMoreColor, keeping the
        // defaults when unset.
        maxLines = a.getInt(1, maxLines)
        readMoreText = a.getString(2) ?: readMoreText
        readMoreColor = a.getColor(0, readMoreColor)
        a.recycle()
    }

    private fun installClickListener() {
        // Goes through super because the override above throws for every listener.
        super.setOnClickListener { this.onTextClicked(this, it) }
    }

    private fun onTextClicked(textView: ReadMoreTextView, view: View) {
        textView.toggle()
    }

    private fun truncateText() {
        // Text that is neither the stored full text nor the collapsed text came from outside, so
        // the state returns to collapsed and the old collapsed text is dropped.
        if (text != originalText && text != collapsedText) {
            state = State.COLLAPSED
            originalText = text
            collapsedText = ""
        }
        if (shouldSkipTruncation()) {
            return
        }

        originalText = text!!

        val ellipsisOffset = measureEllipsisOffset(maxLines, readMoreText)
        val readMoreTextEndsAt = layout.getLineVisibleEnd(maxLines - 1)

        // For example, if line maxLines-1 ends visibly at offset 120 and the ellipsis offset is 3,
        // characters 0 to 115 are kept before readMoreText.
        val availableTextEndOffset = readMoreTextEndsAt - 1 - ellipsisOffset
        val truncatedText = originalText.subSequence(0, availableTextEndOffset).toString()

        val spannable = SpannableStringBuilder().apply {
            append(truncatedText)
            val readMoreStart = length
            append(readMoreText)
            setSpan(ForegroundColorSpan(readMoreColor), readMoreStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        collapsedText = SpannedString(spannable)
        text = collapsedText
    }

    private fun applyState(value: State) {
        state = value

        val text = when (value) {
            State.EXPANDED -> originalText
            State.COLLAPSED -> collapsedText
        }
        // This setText schedules truncateText again, and shouldSkipTruncation returns early while
        // expanded or when the text equals collapsedText.
        setText(text)

    }

    interface ChangeListener

    companion object {
        private const val READ_MORE = "..."
    }
}
