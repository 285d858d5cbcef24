/*
 * Lists the five outcomes a signup attempt can end with.
 */
package a24me.veltaza.mvvm.viewmodel

enum class SignupState {
    SUCCESS, FAIL, ALREADY_EXIST, WRONG_PASS, NO_USER
}
