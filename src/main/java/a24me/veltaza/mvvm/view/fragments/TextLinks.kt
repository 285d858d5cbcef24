package a24me.veltaza.mvvm.view.fragments

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Turns each given substring of [textView]'s text into a link that runs its click listener (SettingsFragment's email info). */
fun setLinkAction(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
    val text = SpannableString(textView.text)
    for ((link, listener) in links) {
        val start = text.toString().indexOf(link)
        if (start < 0) continue
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(text, TextView.BufferType.SPANNABLE)
}
