/*
 * Shows one picture full screen, opened through start with an optional shared-element animation.
 * start passes the picture source on only when it contains "http" or the caller's package name,
 * and it always passes the error drawable id. onCreate then picks what to load. A Base64 value
 * cached in SessionStore comes first, then a path containing this app's package name, loaded as a
 * file, and then whatever string is left. Tapping the thumbnail closes the screen.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SessionStore
import a24me.veltaza.utils.StringUtils2
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ZoomImageBinding
import app.di.GlideApp
import java.io.File

@AndroidEntryPoint
class PhotoDetailsActivity : Hilt_PhotoDetailsActivity() {

    lateinit var binding: ZoomImageBinding

    private fun onNavigationClick(activity: PhotoDetailsActivity, view:View) {
        // Closing after the transition plays the shared-element animation in reverse, back to the
        // caller's view.
        activity.finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK
        // Zero means no error drawable was given, so each load below falls back to the grey
        // contact box.
        val errorPic = intent.extras?.getInt(ARG_ERROR_PIC) ?: 0
        binding.thumbnail.setOnClickListener { this.onNavigationClick(this,it) }

        val data = intent.extras?.getString(ARG_PIC_DATA)
        // A cached Base64 picture wins over the intent data, which is then ignored entirely.
        if(StringUtils2.isValidString( SessionStore.getCachedValue())){
            val temp = SessionStore.getCachedValue()
            val b = Base64.decode(temp,Base64.DEFAULT)
            GlideApp.withFragment(this)
                .load(b)
                .error(if(errorPic == 0) R.drawable.ic_contact_box_grey else errorPic)
                .into(binding.zoomImage)
        }else{
            // A path holding the package name is read as a file, and the return skips the string
            // load below.
            if(data?.contains(packageName) == true){
                GlideApp.withFragment(this)
                        .load(File(data))
                        .error(if(errorPic == 0) R.drawable.ic_contact_box_grey else errorPic)
                        .into(binding.zoomImage)
                return
            }
            // Here data is a remote URL string, or null when start dropped the source.
            GlideApp.withFragment(this)
                    .load(data)
                    .error(if(errorPic == 0) R.drawable.ic_contact_box_grey else errorPic)
                    .into(binding.zoomImage)
        }
    }

    companion object {

        val TAG = this::class.java.simpleName
        const val ARG_ERROR_PIC = "ErrorPic"
        const val ARG_PIC_DATA = "PicData"

        fun start(view: View?, picData: String, caller: Activity, errorPic: Int) {
            val intent = Intent(caller, PhotoDetailsActivity::class.java)
            // Only remote URLs and files of this app are passed on
            if(!(picData.contains("http"))){
                if (picData.contains(caller.packageName)) {
                    intent.putExtra(ARG_PIC_DATA, picData)
                }
            }else{
                intent.putExtra(ARG_PIC_DATA, picData)
            }
            intent.putExtra(ARG_ERROR_PIC, errorPic)
            try {
                if (view != null)
                    // The given view is animated into the new screen under the name "picture".
                    // Without a view, the screen opens plainly.
                    caller.startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                            caller,
                            view,
                            "picture"
                        ).toBundle()
                    )
                else
                    caller.startActivity(intent)
            } catch (e: Exception) {
                // A failed start is only logged, so the caller carries on without the picture
                // screen.
                AppLogger.Logger.d(e, TAG)
            }
        }
    }
}
