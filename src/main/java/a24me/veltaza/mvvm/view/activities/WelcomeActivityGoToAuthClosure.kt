/*
 * Supplies a ProgressDialogHelper.OnDoneListener whose done callback takes no action.
 */
package a24me.veltaza.mvvm.view.activities

import app.veltaza.managers.ProgressDialogHelper

/**
 * The internal constructor restricts instantiation to the same module.
 */
class WelcomeActivityGoToAuthClosure internal constructor() : ProgressDialogHelper.OnDoneListener {
    override fun done() {}
}
