/*
 * Hosts a rich-text HTML note editor. onCreate inflates the layout, builds the formatting toolbar,
 * then looks up the event named by the NOTE_ID extra and seeds the editor from a note saved in
 * preferences, from the event's joined notes, or from the editor's own starting HTML. Tapping the
 * title view returns the current HTML under HTML_NOTE with RESULT_OK. A back press compares the
 * current HTML with initText and asks for confirmation only when they differ. The camera and
 * gallery commands go through takePhotoManager, whose result arrives through onActivityResult and
 * is embedded as a base64 data URL, while disposable holds a once-a-second HTML poll that is
 * stopped before finishing and in onDestroy.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.customComponents.richTextEditor.AddImageCallback
import a24me.veltaza.customComponents.richTextEditor.AddImageCommand
import a24me.veltaza.customComponents.richTextEditor.BoldCommand
import a24me.veltaza.customComponents.richTextEditor.InsertCheckboxCommand
import a24me.veltaza.customComponents.richTextEditor.InsertImageCommand
import a24me.veltaza.customComponents.richTextEditor.InsertOrderedListCommand
import a24me.veltaza.customComponents.richTextEditor.InsertUnorderedListCommand
import a24me.veltaza.customComponents.richTextEditor.ItalicCommand
import a24me.veltaza.customComponents.richTextEditor.JustifyCenterCommand
import a24me.veltaza.customComponents.richTextEditor.JustifyLeftCommand
import a24me.veltaza.customComponents.richTextEditor.JustifyRightCommand
import a24me.veltaza.customComponents.richTextEditor.TextColorCommand
import a24me.veltaza.customComponents.richTextEditor.TextColorCommand2
import a24me.veltaza.customComponents.richTextEditor.UnderlineCommand
import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.ReminderDialogs
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RichTextEditorBinding
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import net.zalroren.richtexteditor.android.AndroidIcon
import net.zalroren.richtexteditor.callback.GetCurrentHtmlCallback
import net.zalroren.richtexteditor.command.ToolbarCommandStyle
import permissions.dispatcher.ktx.constructPermissionsRequest
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RichEditTextActivity : Hilt_RichEditTextActivity() {

    @Inject
    lateinit var colorManager: ColorManager

    @Inject
    lateinit var eventManager: CalendarEventManager

    /**
     * Receives the permission results that onRequestPermissionsResult forwards to it before
     * calling super.
     */
    private val permissionsService = net.dankito.utils.android.permissions.PermissionsService(this)
    /**
     * Shared by the camera and gallery commands. Each requestImage call replaces its photo
     * callback, so the command that launched last decides which imageSelected receives the
     * picture.
     */
    val takePhotoManager = PhotoPickerManager(this, null, null)
    lateinit var binding: RichTextEditorBinding

    /**
     * Baseline HTML for onBackPressed's change check. It is set from the event's notes in
     * onCreate, or from the editor's first HTML in initEditor when nothing else was loaded. It is
     * not updated when a note comes from preferences.
     */
    var initText: String? = null

    val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Read from the NOTE_ID extra and defaults to 0. Its decimal string is also the key for the
     * note stored in spInteractor.
     */
    private var noteId:Long = 0

    /**
     * Holds the polling subscription created in initEditor; null until then.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    @Inject
    lateinit var spInteractor: AppPreferences

    /**
     * "Keep" only cancels the dialog. "Exit" reports RESULT_CANCELED and finishes through
     * scheduleFinish. Because the dialog is cancelable, dismissing it also keeps the editor open.
     */
    private fun showExitDialog() {
        val message = getString(R.string.exit_edit)
        ReminderDialogs.showConfirmDialog(
            this,
            message,
             { dialog, _ ->
                dialog.cancel()
            },
            getString(R.string.keep),
            getString(R.string.exit),
             { dialog, which ->
                setResult(RESULT_CANCELED)
                scheduleFinish()
            },
            null,
            null,
            cancelable = true
        )

    }

    /**
     * Stops the poll first so no further HTML requests reach the editor. It asks the keyboard to
     * hide after 50 ms and posts finish() on the main looper 200 ms later, after that hide is due.
     */
    private fun scheduleFinish(){
        disposable?.dispose()
        binding.editor.hideKeyboardDelayed(50L)
        Handler(Looper.getMainLooper()).postDelayed( {
            finish()

        }, 200 )
    }
    private fun buildDataUrl(pathToFile: String):String{
        val fileExt = pathToFile.substring(pathToFile.lastIndexOf(".") + 1)
        return "data:image/$fileExt;base64," + PicUtils.fileToBase64(File(pathToFile))
    }

    /**
     * Binds the toolbar to the editor before adding commands, then adds the formatting commands,
     * the two colour commands and finally the two image commands. The title view's click handler
     * is also set up here.
     */
    private fun initToolbar() {

         binding.toolbar.setEditor(binding.editor)
        val boldIcon = AndroidIcon(R.drawable.format_bold)
        val italicIcon = AndroidIcon(R.drawable.format_italic)
        val underlineIcon = AndroidIcon(R.drawable.format_underline)
         val justifyLeftIcon= AndroidIcon(R.drawable.format_align_left)
         val justifyCenterIcon= AndroidIcon(R.drawable.format_align_center)
         val justifyRightorIcon= AndroidIcon(R.drawable.format_align_right)
        val insertUnorderedListIcon = AndroidIcon(R.drawable.format_list_bulleted)
        val insertOrderedListIcon= AndroidIcon(R.drawable.format_list_numbered)
        val todoIcon= AndroidIcon(R.drawable.format_todo)
        val addImageCameraIcon = AndroidIcon(R.drawable.camera)
        val addImageGalleryIcon = AndroidIcon(R.drawable.image)
        // Theme colours are resolved to ARGB ints and converted into the editor library's Color
        // type. One ToolbarCommandStyle is shared by every icon command.
        val stdColor = net.dankito.utils.Color.fromArgb(ContextCompat.getColor(this, R.color.colorTextPrimary))
        val transpColor = net.dankito.utils.Color.fromArgb(ContextCompat.getColor(this, R.color.colorTextPrimary))
        val backColor = net.dankito.utils.Color.fromArgb(ContextCompat.getColor(this, R.color.colorPrimary))
        val options = ToolbarCommandStyle(
            iconColor = stdColor, disabledColor= transpColor, backgroundColor = backColor)
        binding.toolbar.addCommand(BoldCommand(boldIcon, options))
        binding.toolbar.addCommand(ItalicCommand(italicIcon, options))
        binding.toolbar.addCommand(UnderlineCommand(underlineIcon, options))
        binding.toolbar.addCommand(TextColorCommand2(colorManager))
        binding.toolbar.addCommand(TextColorCommand(colorManager))
         binding.toolbar.addCommand(JustifyLeftCommand(justifyLeftIcon, options))
         binding.toolbar.addCommand(JustifyCenterCommand(justifyCenterIcon, options))
         binding.toolbar.addCommand(JustifyRightCommand(justifyRightorIcon, options))
        binding.toolbar.addCommand(InsertUnorderedListCommand(insertUnorderedListIcon, options))
        binding.toolbar.addCommand(InsertOrderedListCommand(insertOrderedListIcon, options))
        binding.toolbar.addCommand(InsertCheckboxCommand(todoIcon, options))
        // requestImage registers the photo callback before launching, so the result from
        // onActivityResult finds it. On API 28 and above the camera opens directly; below that it
        // opens only after the permission is granted. On denial or never-ask-again nothing happens
        // and imageSelected is never called.
        val addImageCameraCommand = AddImageCommand(object : AddImageCallback {
            override fun requestImage(imageSelected: (imageUrl: String, altText: String) -> Unit) {
                takePhotoManager.setPhotoCallback(object : PhotoPickerManager.PhotoCallback {
                    override fun onPreviewOpened() {
                    }

                    override fun onPhotoCleared() {
                    }

                    // Turns the saved file into a data URL and hands it to the editor with the
                    // localized "photo" string as alt text.
                    override fun onPhotoSaved(pathToFile: String) {
                       AppLogger.log("EditNoteActivity","image "+pathToFile)
                        val url = buildDataUrl(pathToFile)
                        imageSelected(url, getString(R.string.photo)) }
                })
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
                    launchCamera()
                }else{
                    this@RichEditTextActivity.constructPermissionsRequest(Manifest.permission.READ_EXTERNAL_STORAGE,
                        onPermissionDenied = {}, onNeverAskAgain = {}) {
                        launchCamera()
                    }.launch()
                }
            }
        }, addImageCameraIcon)
        // The image commands are built without the shared style, so its three colours are copied
        // onto each command's style here.
        addImageCameraCommand.style.iconColor = options.iconColor
        addImageCameraCommand.style.disabledColor = options.disabledColor
        addImageCameraCommand.style.backgroundColor = options.backgroundColor

        // Same flow as the camera command; only the launch call differs.
        val addImageGalleryCommand = InsertImageCommand(object : AddImageCallback {
            override fun requestImage(imageSelected: (imageUrl: String, altText: String) -> Unit) {
                takePhotoManager.setPhotoCallback(object : PhotoPickerManager.PhotoCallback {
                    override fun onPreviewOpened() {
                    }

                    override fun onPhotoCleared() {
                    }

                    override fun onPhotoSaved(pathToFile: String) {
                        AppLogger.log("EditNoteActivity","image "+pathToFile)
                        val url = buildDataUrl(pathToFile)
                        imageSelected(url, getString(R.string.photo)) }
                })
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
                    launchGallery()
                }else{
                    this@RichEditTextActivity.constructPermissionsRequest(Manifest.permission.READ_EXTERNAL_STORAGE,
                        onPermissionDenied = {}, onNeverAskAgain = {}) {
                        launchGallery()
                    }.launch()
                }

            }
        }, addImageGalleryIcon)
        addImageGalleryCommand.style.iconColor = options.iconColor
        addImageGalleryCommand.style.disabledColor = options.disabledColor
        addImageGalleryCommand.style.backgroundColor = options.backgroundColor

        binding.toolbar.addCommand(addImageCameraCommand)
        binding.toolbar.addCommand(addImageGalleryCommand)
        // Fetches the editor HTML asynchronously, so the result and finish happen in the callback,
        // not on the click itself.
        binding.titleText.setOnClickListener {
            binding.editor.getCurrentHtmlAsync(object : GetCurrentHtmlCallback {
                override fun htmlRetrieved(html: String) {
                    val data = Intent()
                    data.putExtra(HTML_NOTE, html)
                    setResult(RESULT_OK, data)
                    scheduleFinish()
                }
            })
        }

    }

    @SuppressLint("CheckResult")
    private fun initEditor() {
        // Padding is 8 times the display density truncated to an Int: a density of 2.75 becomes 2,
        // giving 16 px.
        binding.editor.setPadding(resources.displayMetrics.density.toInt()*8)

        // Precedence is the note saved in preferences, then initText, then the editor's own
        // current HTML. In the last case that HTML becomes initText, so backing out without edits
        // finishes without the dialog.
        val noteHtml = spInteractor.getNote(noteId.toString())
        if(noteHtml!=null) {
            binding.titleText.requestFocus()
            binding.editor.setHtml(noteHtml)
        }
        else if(initText!=null) {
            binding.titleText.requestFocus()
            binding.editor.setHtml(initText!!)
        }
        else
            binding.editor.getCurrentHtmlAsync  {
                initText = it
            }

        // Sets the font only after the editor reports it has loaded, because the JavaScript
        // executor is called here.
        binding.editor.addLoadedListener  {
                binding.editor.getJavaScriptExecutor().setFontName("sans-serif")
                binding.editor.setEditorFontFamily("sans-serif")
            }
        // Requests the editor's html once a second
        val obs = io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        // The subscription is stored so scheduleFinish and onDestroy can dispose it. The retrieved
        // HTML is not used by this callback.
        disposable = obs.subscribe {
            Log.d(TAG, "initEditor: tick")
            binding.editor.getCurrentHtmlAsync(object : GetCurrentHtmlCallback {
                override fun htmlRetrieved(html: String) {
                }
            })}

    }
    /**
     * initEditor runs only after the event lookup completes, on success or on error, so noteId and
     * initText are set before the editor is seeded.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RichTextEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        noteId = intent.getLongExtra(NOTE_ID, 0)
        // Notes that are null leave initText null. Otherwise taskViewModel joins them into one
        // HTML string.
        eventManager.getEventByIdRx(noteId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ taskEvent: Event24Me ->
                initText = taskEvent.notes?.let { taskViewModel.joinNotesHtml(it) }
                initEditor()
        }) { initEditor() }
        OverScrollDecoratorHelper.setUpOverScroll(binding.toolbar)
        binding.toolbar.setScrollbarFadingEnabled(false)
        // Rebuilds the insets with the top taken from the system-gesture insets and the other
        // sides from the system-window insets.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures())

            // The first inset pass focuses the editor and shows the keyboard after 300 ms.
            // showOnce keeps later inset changes from doing it again.
            if (!showOnce) {
                showOnce = true
                binding.editor.focusEditorAndShowKeyboardDelayed(300L)
            }
            ViewCompat.onApplyWindowInsets(window.decorView,
                insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft,
                newInsets.top,insets.systemWindowInsetRight,insets.systemWindowInsetBottom))
        }

    }
    /**
     * Guards the one-time keyboard request in the insets listener.
     */
    private var showOnce = false

    /**
     * Forwarding lets the permission requests started by the image commands see their results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        permissionsService.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

     fun launchCamera() {
        takePhotoManager.takePhoto()
    }
    fun launchGallery(){
        takePhotoManager.pickFromGallery()
    }
    /**
     * Aliases that open the same camera and gallery flows.
     */
    fun showCameraPick() = launchCamera()
    fun showGalleryPick() = launchGallery()
     /**
      * takePhotoManager handles the result, which leads to onPhotoSaved on the callback most
      * recently set by an image command.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        takePhotoManager.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disposes the poll in case the activity is destroyed without going through scheduleFinish.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Does nothing further when the toolbar consumes the press. Otherwise it compares the editor
     * HTML with initText: for example, a null initText never equals the retrieved HTML, so the
     * exit dialog appears. super.onBackPressed is not called; finishing happens only through
     * scheduleFinish.
     */
    override fun onBackPressed() {
        if (!binding.toolbar.handlesBackButtonPress())
            binding.editor.getCurrentHtmlAsync(object : GetCurrentHtmlCallback {
                override fun htmlRetrieved(html: String) {
                    if (initText != html) {
                        showExitDialog()
                    } else {
                        scheduleFinish()
                    }
                }
            })


    }

    /**
     * Requests the soft keyboard for the given view with SHOW_IMPLICIT.
     */
    fun showKeyboard(view: View){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Intent extra keys: NOTE_ID is read in onCreate and HTML_NOTE carries the result HTML. TAG
     * labels the poll's log line.
     */
    companion object {

        const val NOTE_ID = "NOTE_ID"
        const val HTML_NOTE = "HTML_NOTE"
        const val TAG = "EditNoteActivity"
    }


}
