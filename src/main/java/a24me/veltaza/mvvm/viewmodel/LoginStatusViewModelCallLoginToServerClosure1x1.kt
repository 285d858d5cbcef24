/*
 * Coroutine block that ignores its scope and stores an empty string as the user's password in
 * preferences.
 */
package a24me.veltaza.mvvm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class LoginStatusViewModelCallLoginToServerClosure1x1(
    private val viewModel: LoginStatusViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getSpInteractor().saveUserPassword("")
    }
}
