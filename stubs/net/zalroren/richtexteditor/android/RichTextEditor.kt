// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.android

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import net.zalroren.richtexteditor.JavaScriptExecutorBase
import net.zalroren.richtexteditor.callback.GetCurrentHtmlCallback
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A WebView holding a contenteditable HTML document. The commands run as document.execCommand() JavaScript in it, the
 * current HTML is read back from it asynchronously.
 */
open class RichTextEditor(context: Context, attributes: AttributeSet?) : WebView(context, attributes) {

    constructor(context: Context) : this(context, null)

    protected open val defaultFontFamily: String
        get() = "serif"

    private val mainHandler = Handler(Looper.getMainLooper())

    private val javaScriptExecutor = object : JavaScriptExecutorBase() {
        override fun executeJavaScript(javaScript: String, resultCallback: ((String) -> Unit)?) {
            runWhenLoaded {
                evaluateJavascript(javaScript) { result -> resultCallback?.invoke(result ?: "null") }
            }
        }
    }

    private var isLoaded = false
    private val runWhenLoaded = mutableListOf<() -> Unit>()
    private val loadedListeners = mutableListOf<() -> Unit>()
    private val commandStatesListeners = mutableListOf<(Map<String, Boolean>) -> Unit>()

    private var fontColor = "#000000"
    private var backgroundColorCss = "#FFFFFF"
    private var fontFamily: String? = null
    private var paddingPx = 0

    fun getJavaScriptExecutor(): JavaScriptExecutorBase = javaScriptExecutor

    /** Loads the editor page; called once the editor's colours are set. */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    protected fun initEditor(context: Context, attributes: AttributeSet?) {
        settings.javaScriptEnabled = true
        isFocusableInTouchMode = true
        addJavascriptInterface(JavaScriptBridge(), "RichTextEditorBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageLoaded()
            }
        }
        loadDataWithBaseURL(null, editorPage(), "text/html", "UTF-8", null)
    }

    private fun editorPage(): String = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>html, body { margin: 0; padding: 0; } #editor { min-height: 100vh; outline: none; box-sizing: border-box; " +
            "padding: " + paddingPx + "px; color: " + fontColor + "; background-color: " + backgroundColorCss + "; font-family: " +
            (fontFamily ?: defaultFontFamily) + "; }</style></head><body>" +
            "<div id=\"editor\" contenteditable=\"true\"></div>" +
            "<script>var editor = document.getElementById('editor');" +
            "function reportCommandStates() { var names = ['bold', 'italic', 'underline', 'justifyLeft', 'justifyCenter', " +
            "'justifyRight', 'insertOrderedList', 'insertUnorderedList']; var states = {}; " +
            "for (var i = 0; i < names.length; i++) { states[names[i]] = document.queryCommandState(names[i]); } " +
            "RichTextEditorBridge.commandStatesChanged(JSON.stringify(states)); }" +
            "document.addEventListener('selectionchange', reportCommandStates);" +
            "editor.addEventListener('input', reportCommandStates);</script></body></html>"

    private fun pageLoaded() {
        isLoaded = true
        val queued = runWhenLoaded.toList()
        runWhenLoaded.clear()
        queued.forEach { it() }
        loadedListeners.forEach { it() }
    }

    private fun runWhenLoaded(action: () -> Unit) {
        runOnMainThread {
            if (isLoaded) action() else runWhenLoaded.add(action)
        }
    }

    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    private fun executeJavaScript(javaScript: String) = javaScriptExecutor.executeJavaScript(javaScript)

    fun addLoadedListener(listener: () -> Unit) {
        runOnMainThread {
            if (isLoaded) listener() else loadedListeners.add(listener)
        }
    }

    fun addCommandStatesChangedListener(listener: (Map<String, Boolean>) -> Unit) {
        commandStatesListeners.add(listener)
    }

    fun setHtml(html: String) {
        executeJavaScript("editor.innerHTML = " + JSONObject.quote(html) + "; reportCommandStates();")
    }

    /** Reads the editor's current HTML; [callback] runs on the main thread. */
    fun getCurrentHtmlAsync(callback: (String) -> Unit) {
        javaScriptExecutor.executeJavaScript("editor.innerHTML") { result ->
            val html = JSONTokener(result).nextValue()
            callback(if (html is String) html else "")
        }
    }

    fun getCurrentHtmlAsync(callback: GetCurrentHtmlCallback) {
        getCurrentHtmlAsync { html: String -> callback.htmlRetrieved(html) }
    }

    fun setEditorFontColor(color: Int) {
        fontColor = cssColor(color)
        executeJavaScript("editor.style.color = '" + fontColor + "';")
    }

    fun setEditorBackgroundColor(color: Int) {
        backgroundColorCss = cssColor(color)
        setBackgroundColor(color)
        executeJavaScript("editor.style.backgroundColor = '" + backgroundColorCss + "';")
    }

    fun setEditorFontFamily(fontFamily: String) {
        this.fontFamily = fontFamily
        executeJavaScript("editor.style.fontFamily = " + JSONObject.quote(fontFamily) + ";")
    }

    /** Sets the padding of the editable area, in pixels. */
    fun setPadding(padding: Int) {
        paddingPx = padding
        executeJavaScript("editor.style.padding = '" + padding + "px';")
    }

    fun focusEditorAndShowKeyboardDelayed(delayMillis: Long) {
        mainHandler.postDelayed({
            requestFocus()
            executeJavaScript("editor.focus();")
            inputMethodManager()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)
    }

    fun hideKeyboardDelayed(delayMillis: Long) {
        mainHandler.postDelayed({
            inputMethodManager()?.hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }, delayMillis)
    }

    private fun inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private fun cssColor(color: Int): String =
        "rgba(" + ((color shr 16) and 0xFF) + ", " + ((color shr 8) and 0xFF) + ", " + (color and 0xFF) + ", " +
                (((color ushr 24) and 0xFF) / 255.0) + ")"

    private inner class JavaScriptBridge {
        @JavascriptInterface
        fun commandStatesChanged(statesJson: String) {
            val json = JSONObject(statesJson)
            val states = json.keys().asSequence().associateWith { json.optBoolean(it) }
            runOnMainThread { commandStatesListeners.forEach { it(states) } }
        }
    }
}
