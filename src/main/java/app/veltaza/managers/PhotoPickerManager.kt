/*
 * Lets a host activity get a photo from the camera or the gallery, then turns it into an 800x800
 * JPEG with the right orientation and hands its path to a PhotoCallback. showChooser or the pick
 * methods start the camera or gallery activity, and the host must pass the result to
 * handleActivityResult. The photo's working path is kept in selectedPath, which the host saves
 * with saveState and restores through the constructor's Bundle. createImageFile also changes this
 * path, so saveImage moves selectedPath from the raw file to the processed copy before the
 * callback reads it.
 */
package app.veltaza.managers

import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PhotoPickerManager(
    private val parentActivity: AppCompatActivity,
    savedInstanceState: Bundle?,
    private var photoCallback: PhotoCallback?
) {
    /**
     * The orientation fix needs only a Context and a Uri, not the manager's state.
     */
    companion object {
        // Rotates the bitmap according to the EXIF orientation of the selected image
        @Throws(IOException::class)
        private fun correctOrientation(
            context: Context,
            bitm: Bitmap,
            selectedImage: Uri?
        ): Bitmap {
            var img = bitm
            // The `!!` means a null Uri throws here rather than being skipped.
            val stream = context.contentResolver.openInputStream(selectedImage!!)
            // When the resolver gives no stream, the EXIF data is read from a file named after the
            // last segment of the Uri's path.
            val ei = if (stream != null) ExifInterface(stream) else ExifInterface(File(selectedImage.path).name)
            val orientation: Int = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three plain rotation tags change the bitmap. Normal, undefined and mirrored
            // orientations return it as it came in.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    img = TransformationUtils.rotateImage(img, 90)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    img = TransformationUtils.rotateImage(img, 180)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    img = TransformationUtils.rotateImage(img, 270)
                }
            }
            return img
        }
    }

    private val tag: String = PhotoPickerManager::class.java.simpleName
    /**
     * Holds the file the current photo lives in: the camera's target, the gallery copy in the
     * cache, and finally the processed JPEG. It is null when no photo was obtained.
     */
    private var selectedPath: String? = null

    private var originalStatusBarColor: Int = 0

    /**
     * Nothing in this class sets this to true, so clearOverlay only acts if it is changed
     * elsewhere.
     */
    private var dialogShown = false

    init {
        val window = if (parentActivity.baseContext != null) parentActivity.window else null // none before attach
        if (window != null) {
            originalStatusBarColor = window.statusBarColor
        }
        if (savedInstanceState != null) {
            // This key must match the one written in saveState. It lets the camera target from
            // takePhoto survive if the activity is recreated while the camera is open.
            selectedPath = savedInstanceState.getString("SelectedPath")
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name looks like JPEG_20240101_120000_<random digits>.jpg. createTempFile adds the
        // digits, so two calls in the same second still get different files.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val localFile =
            File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                parentActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        // This side effect is what points selectedPath at the new file. Both takePhoto and
        // saveImage rely on it.
        selectedPath = localFile.absolutePath
        return localFile
    }

    @Throws(IOException::class)
    private fun processBitmap(bitmap: Bitmap, data: Uri): Bitmap {
        // Cropping happens before the rotation. Because the crop is square, the result stays
        // 800x800 whichever way it is turned.
        val sizedBitmap = TransformationUtils.centerCrop(
            Glide.get(parentActivity).bitmapPool,
            bitmap,
            800,
            800
        )
        // The Uri is read again only for its EXIF tag. The pixels come from the decoded bitmap.
        return correctOrientation(parentActivity, sizedBitmap, data)
    }

    private fun scanMedia() {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        this.selectedPath?.let {
            val contentUri = Uri.fromFile(File(it))
            mediaScanIntent.data = contentUri
            parentActivity.sendBroadcast(mediaScanIntent)
        }
    }

    @Throws(IOException::class)
    private fun loadBitmap(uri: Uri): Bitmap {
        val parcelFileDescriptor = parentActivity.contentResolver.openFileDescriptor(uri, "r")
        // If the descriptor is null, the decode gets a null descriptor instead of the call
        // returning early.
        val bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
        parcelFileDescriptor?.close()

        return bitmap
    }

    @Suppress("SameParameterValue")
    private fun getFileName(r: ContentResolver, fileUri: Uri): String {
        var fileName = ""
        // Any failure while reading the display name is swallowed. In that case the caller gets
        // the initial empty name.
        val cursor = r.query(fileUri, null, null, null, null)
        cursor?.let {
            try {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                fileName = cursor.getString(nameIndex)
            } catch (e: Exception) {

            } finally {
                cursor.close()
            }
        }
        return fileName
    }

    private fun saveImage(data: Uri) {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // This decodes the file currently in selectedPath, meaning the camera output or the
        // gallery copy, at full resolution.
        val bitmap = BitmapFactory.decodeFile(selectedPath, options)

        try {
            val processedBitmap = processBitmap(bitmap, data)
            // After this call, selectedPath names the new file in the app's external Pictures
            // folder, not the source file.
            val localImage = File(createImageFile().absolutePath)
            val oStream = FileOutputStream(localImage)
            // JPEG quality 90 is used for the processed copy. saveToCache keeps full quality (100)
            // for its intermediate copy.
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, oStream)
            oStream.flush()
            oStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun saveToCache(bmp: Bitmap?): String {
        if (bmp == null) {
            return ""
        }

        val cacheDirectory = parentActivity.cacheDir
        // The file is named with the current time in milliseconds and has no extension.
        val file = File(cacheDirectory, "${System.currentTimeMillis()}")

        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            AppLogger.logger.log(EventViewModel.TAG, "savePic: " + file.absolutePath)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The path is returned even when writing failed, so the caller cannot tell success from
        // failure by the result.
        return file.absolutePath
    }

    /**
     * Returns true only when it restored the status bar color and removed the last child of the
     * content view. Otherwise it changes nothing.
     */
    fun clearOverlay(): Boolean {
        if (dialogShown) {
            parentActivity.window.statusBarColor = originalStatusBarColor

            val parentView: View = parentActivity.findViewById(android.R.id.content)
            (parentView as ViewGroup).removeViewAt(parentView.childCount - 1)

            dialogShown = false
            return true
        }

        return false
    }

    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            // Request code 2222 marks a gallery pick in handleActivityResult.
            parentActivity.startActivityForResult(intent, 2222)
        } catch (e: Exception) {
            AppLogger.logger.logError(e, tag)
        }
    }

    fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can take a picture, the method returns and the user gets no message.
        if (takePictureIntent.resolveActivity(parentActivity.packageManager) != null) {
            var photoFile: File? = null
            try {
                // This also sets selectedPath to the file the camera will write into.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(
                    tag,
                    "dispatchTakePictureIntent: error while create image file ${Log.getStackTraceString(
                        ex
                    )}"
                )
            }
            if (photoFile != null) {

                try {
                    // The authority string has to match the FileProvider declared for the app, or
                    // this throws and the error toast is shown.
                    val imageUri = FileProvider.getUriForFile(
                        parentActivity,
                        "me.twentyfour.www.contentProvider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    // Request code 1111 marks a camera capture. The photo arrives in the file
                    // passed as EXTRA_OUTPUT, not in the result Intent.
                    parentActivity.startActivityForResult(takePictureIntent, 1111)
                } catch (e: Exception) {
                    AppLogger.logger.logError(e, tag)
                    Toast.makeText(parentActivity, R.string.camera_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A resultCode of -1 is Activity.RESULT_OK. Cancelled or unrelated results are ignored
        // completely.
        if ((requestCode == 1111 || requestCode == 2222) && resultCode == -1) {
            Log.d(tag, "onActivityResult: ${data?.data?.toString()}")
            if (requestCode == 2222 && data != null) {
                // Clearing the path first lets the later null checks tell whether either copy
                // strategy worked.
                selectedPath = null
                val uri = data.data
                uri?.let {
                    val descriptor = try {
                        parentActivity.contentResolver
                            .openFileDescriptor(it, "r", null)
                    } catch (e: Exception) {
                        AppLogger.logger.logError(e, tag)
                        null
                    }
                    if (descriptor != null) {
                        try {
                            val inputStream = FileInputStream(descriptor.fileDescriptor)
                            val dirPath: String = parentActivity.cacheDir.toString()
                            // Taking only the name part of the display name, plus the check below,
                            // keeps the copy directly inside the cache folder. For example, a name
                            // such as "../x" is rejected and the bitmap fallback is used.
                            val f = File(dirPath, File(getFileName(parentActivity.contentResolver, it)).name)
                            if (f.canonicalFile.parentFile != File(dirPath).canonicalFile) {
                                throw IOException("Invalid file name")
                            }
                            val outputStream = FileOutputStream(f)
                            // Copies the whole source stream into the cache file through channels,
                            // without decoding it.
                            inputStream
                                .channel
                                .transferTo(0, inputStream.channel.size(), outputStream.channel)
                            selectedPath = f.absolutePath
                        } catch (e: Exception) {
                            AppLogger.logger.logError(e, tag)
                        }
                    }

                    // This is the fallback when the descriptor or the copy failed. It decodes the
                    // image and writes it to a cache file named by timestamp.
                    if (selectedPath == null) {
                        try {
                            val bitmap: Bitmap = loadBitmap(data.data!!)
                            selectedPath = saveToCache(bitmap)
                        } catch (e: Exception) {
                            AppLogger.logger.logError(e, tag)
                        }
                    }
                }
            }
            AppLogger.logger.log(tag, "onActivityResult: mpath $selectedPath")

            try {
                if (selectedPath != null) {
                    // Camera results often carry no data Uri. In that case the EXIF data is read
                    // from the file path in selectedPath.
                    val uri = if (data != null && data.data != null) data.data!! else Uri.fromFile(File(selectedPath!!))
                    saveImage(uri)
                    // The callback must be set by now. If it is missing, the `!!` throws, the
                    // catch below logs it, and scanMedia is skipped.
                    photoCallback!!.onPhotoSaved(selectedPath!!)
                    // The media scan runs after saveImage, so it announces the processed file.
                    scanMedia()
                } else {
                    Toast.makeText(parentActivity, R.string.camera_error, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e(tag, "onActivityResult: ${Log.getStackTraceString(e)}")
            }
        }
    }

    fun saveState(outState: Bundle) {
        outState.putString("SelectedPath", selectedPath)
    }

    fun setPhotoCallback(takePhotoInterface: PhotoCallback) {
        photoCallback = takePhotoInterface
    }

    fun showChooser(currentPhoto: String?, smallPicView: View?) {
        AppLogger.logger.log(tag, "showChooser: showing dialog for $currentPhoto")

        val builder = AlertDialog.Builder(parentActivity)
        val title = parentActivity.getString(R.string.select_one_of)
        builder.setCustomTitle(ReminderDialogs.instance.createTitleView(title, parentActivity))

        // TextUtils.isEmpty treats null and "" the same, so either one offers only the camera and
        // gallery choices.
        if (TextUtils.isEmpty(currentPhoto)) {
            builder.setItems(R.array.upload_photo_choose_empty) { di: DialogInterface, i: Int ->
                when (i) {
                    0 -> takePhoto()
                    1 -> pickFromGallery()
                }
                di.dismiss()
            }
        } else {
            builder.setItems(R.array.upload_photo_choose_selected) { di: DialogInterface, i: Int ->
                when (i) {
                    // The index mapping depends on the order of items in the chosen string array.
                    // Choosing item 0 here opens the preview at position 0.
                    0 -> openPhotoDetails(currentPhoto, 0, smallPicView)
                    1 -> takePhoto()
                    2 -> pickFromGallery()
                    // Clearing only notifies the callback. selectedPath is left as it is.
                    3 -> photoCallback?.onPhotoCleared()
                }
                di.dismiss()
            }
        }

        builder.create().show()
    }

    fun openPhotoDetails(currentPhoto: String?, i: Int, view: View?) {
        // The callback is notified even when currentPhoto is null and no preview is opened.
        photoCallback?.onPreviewOpened()
        // Sets the shared-element transition name that PhotoDetailsActivity.start can animate
        // from.
        view?.transitionName = "picture"
        currentPhoto?.let {
            PhotoDetailsActivity.start(view, it, parentActivity, i)
        }
    }

    interface PhotoCallback {
        fun onPhotoSaved(pathToFile: String)

        fun onPhotoCleared()

        fun onPreviewOpened()
    }

    /** The gallery picker opened from a note's picture (the picture and its view are not needed to pick). */
    fun pickFromGallery(currentPhoto: String?, smallPicView: View?) = pickFromGallery()

    /** A [PhotoCallback] that gets the saved image as a file (EventDetailActivity). */
    interface TakePhotoCallback : PhotoCallback {
        fun onImageReady(imageFile: File, isWebLink: Boolean, isGallery: Boolean)

        // Every saved path is passed on as a local file, with both flags false.
        override fun onPhotoSaved(pathToFile: String) = onImageReady(File(pathToFile), false, false)

        override fun onPhotoCleared() {}

        override fun onPreviewOpened() {}
    }
}
