// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.callback

/** Receives the editor's current HTML (Java-friendly form of RichTextEditor.getCurrentHtmlAsync). */
interface GetCurrentHtmlCallback {
    fun htmlRetrieved(html: String)
}
