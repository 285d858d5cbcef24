/*
 * Callback that ignores its argument and prints a fixed message to standard output saying the
 * retriever has started.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

internal object PinVerifyFragmentRegisterForSMSRetrieverApiClosure : (Void?) -> Unit {
    override fun invoke(noArgIsNeeded: Void?) {
        println("Successfully started retriever, expect broadcast intent")
    }
}
