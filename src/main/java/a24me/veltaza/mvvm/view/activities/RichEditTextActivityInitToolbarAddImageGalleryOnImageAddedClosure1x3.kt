/*
 * A single shared no-argument callback whose invocation has no effect.
 */
package a24me.veltaza.mvvm.view.activities

object RichEditTextActivityInitToolbarAddImageGalleryOnImageAddedClosure1x3: Function0<Unit> {
    override fun invoke() {
    }
}
