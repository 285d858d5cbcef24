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
import net.zalroren.richtexteditor.android.b_2
import net.zalroren.richtexteditor.command.j_2
import permissions.dispatcher.ktx.constructPermissionsRequest
import s6.i
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RichEditTextActivity : Hilt_RichEditTextActivity() {

    @Inject
    lateinit var colorManager: ColorManager

    @Inject
    lateinit var eventManager: CalendarEventManager

    private val permissionsService = v6.b_2(this)
    val takePhotoManager = PhotoPickerManager(this, null, null)
    lateinit var binding: RichTextEditorBinding

    var initText: String? = null

    val taskViewModel by viewModels<TaskViewModel>()

    private var noteId:Long = 0

    private var disposable: io.reactivex.disposables.Disposable? = null

    @Inject
    lateinit var spInteractor: AppPreferences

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

    private fun scheduleFinish(){
        disposable?.a()
        binding.editor.i(50L)
        Handler(Looper.getMainLooper()).postDelayed( {
            finish()

        }, 200 )
    }
    private fun buildDataUrl(pathToFile: String):String{
        val fileExt = pathToFile.substring(pathToFile.lastIndexOf(".") + 1)
        return "data:image/$fileExt;base64," + PicUtils.fileToBase64(File(pathToFile))
    }

    private fun initToolbar() {

         binding.toolbar.setEditor(binding.editor)
        val boldIcon = b_2(R.drawable.format_bold)
        val italicIcon = b_2(R.drawable.format_italic)
        val underlineIcon = b_2(R.drawable.format_underline)
         val justifyLeftIcon= b_2(R.drawable.format_align_left)
         val justifyCenterIcon= b_2(R.drawable.format_align_center)
         val justifyRightorIcon= b_2(R.drawable.format_align_right)
        val insertUnorderedListIcon = b_2(R.drawable.format_list_bulleted)
        val insertOrderedListIcon= b_2(R.drawable.format_list_numbered)
        val todoIcon= b_2(R.drawable.format_todo)
        val addImageCameraIcon = b_2(R.drawable.camera)
        val addImageGalleryIcon = b_2(R.drawable.image)
        val stdColor = q6.b_2.b(ContextCompat.getColor(this, R.color.colorTextPrimary))
        val transpColor = q6.b_2.b(ContextCompat.getColor(this, R.color.colorTextPrimary))
        val backColor = q6.b_2.b(ContextCompat.getColor(this, R.color.colorPrimary))
        val options = j_2(
            iconColor = stdColor, disabledColor= transpColor, backgroundColor = backColor)
        binding.toolbar.d(BoldCommand(boldIcon, options))
        binding.toolbar.d(ItalicCommand(italicIcon, options))
        binding.toolbar.d(UnderlineCommand(underlineIcon, options))
        binding.toolbar.d(TextColorCommand2(colorManager))
        binding.toolbar.d(TextColorCommand(colorManager))
         binding.toolbar.d(JustifyLeftCommand(justifyLeftIcon, options))
         binding.toolbar.d(JustifyCenterCommand(justifyCenterIcon, options))
         binding.toolbar.d(JustifyRightCommand(justifyRightorIcon, options))
        binding.toolbar.d(InsertUnorderedListCommand(insertUnorderedListIcon, options))
        binding.toolbar.d(InsertOrderedListCommand(insertOrderedListIcon, options))
        binding.toolbar.d(InsertCheckboxCommand(todoIcon, options))
        val addImageCameraCommand = AddImageCommand(object : AddImageCallback {
            override fun requestImage(imageSelected: (imageUrl: String, altText: String?) -> Unit) {
                takePhotoManager.setPhotoCallback(object : PhotoPickerManager.PhotoCallback {
                    override fun onError() {
                    }

                    override fun onCancel() {
                    }

                    override fun onPhotoReady(pathToFile: String) {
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
        addImageCameraCommand.k().o(options.f())
        addImageCameraCommand.k().p(options.g())
        addImageCameraCommand.k().m(options.l())

        val addImageGalleryCommand = InsertImageCommand(object : AddImageCallback {
            override fun requestImage(imageSelected: (imageUrl: String, altText: String?) -> Unit) {
                takePhotoManager.setPhotoCallback(object : PhotoPickerManager.PhotoCallback {
                    override fun onError() {
                    }

                    override fun onCancel() {
                    }

                    override fun onPhotoReady(pathToFile: String) {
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
        addImageGalleryCommand.k().o(options.f())
        addImageGalleryCommand.k().p(options.g())
        addImageGalleryCommand.k().m(options.l())

        binding.toolbar.d(addImageCameraCommand)
        binding.toolbar.d(addImageGalleryCommand)
        binding.titleText.setOnClickListener {
            binding.editor.b0(object : o6.b_2 {
                override fun a(html: String) {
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
        binding.editor.setPadding(resources.displayMetrics.density.toInt()*8)

        val noteHtml = spInteractor.getNote(noteId.toString())
        if(noteHtml!=null) {
            binding.titleText.requestFocus()
            binding.editor.e0(noteHtml)
        }
        else if(initText!=null) {
            binding.titleText.requestFocus()
            binding.editor.e0(initText!!)
        }
        else
            binding.editor.a0  {
                initText = it
            }

        binding.editor.L  {
                binding.editor.getJavaScriptExecutor().C("sans-serif")
                binding.editor.setEditorFontFamily("sans-serif")
            }
        // Requests the editor's html once a second
        val obs = io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        disposable = obs.subscribe {
            Log.d(TAG, "initEditor: tick")
            binding.editor.b0(object : o6.b_2 {
                override fun a(html: String) {
                }
            })}

    }
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RichTextEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        noteId = intent.getLongExtra(NOTE_ID, 0)
        eventManager.getEventByIdRx(noteId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ taskEvent: Event24Me ->
                initText = taskViewModel.joinNotesHtml(taskEvent.notes!!)
                initEditor()
        }) { }
        OverScrollDecoratorHelper.setUpOverScroll(binding.toolbar)
        binding.toolbar.setScrollbarFadingEnabled(false)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures())

            if (!showOnce) {
                showOnce = true
                binding.editor.Y(300L)
            }
            ViewCompat.c0(window.decorView,
                insets.s(insets.k(),
                newInsets.b,insets.l(),insets.j()))
        }

    }
    private var showOnce = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        permissionsService.a(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

     fun launchCamera() {
        takePhotoManager.takePhoto()
    }
    fun launchGallery(){
        takePhotoManager.pickFromGallery()
    }
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        takePhotoManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (!binding.toolbar.a())
            binding.editor.b0(object : o6.b_2 {
                override fun a(html: String) {
                    if (initText != html) {
                        showExitDialog()
                    } else {
                        scheduleFinish()
                    }
                }
            })


    }

    fun showKeyboard(view: View){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {

        const val NOTE_ID = "NOTE_ID"
        const val HTML_NOTE = "HTML_NOTE"
        const val TAG = "EditNoteActivity"
    }


}
