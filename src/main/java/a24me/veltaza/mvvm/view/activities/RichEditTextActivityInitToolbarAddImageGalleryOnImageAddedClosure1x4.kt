/*
 * Callback that calls the held activity's launchGallery each time it is invoked.
 */
package a24me.veltaza.mvvm.view.activities

class RichEditTextActivityInitToolbarAddImageGalleryOnImageAddedClosure1x4(private val activity: RichEditTextActivity): Function0<Unit> {
    override fun invoke() {
        activity.launchGallery()
    }

}
