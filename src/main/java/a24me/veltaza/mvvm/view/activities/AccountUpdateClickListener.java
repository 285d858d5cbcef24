/*
 * Click listener that captures a name dialog's state. That state is the two input fields, a
 * progress bar, the first and last name strings, the account, the dialog and a callback. On each
 * click it passes all of them, plus the clicked view, to BaseActivity.saveNameFromDialog.
 */
package a24me.veltaza.mvvm.view.activities;

import a24me.veltaza.mvvm.model.responses.signupResponse.Account;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * Forwards clicks to the name-saving handler of {@link BaseActivity}.
 */
public final class AccountUpdateClickListener implements View.OnClickListener {
  public final BaseActivity activity;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final ProgressBar progressBar;

  /**
   * Fixed at construction, unlike the text in the EditText fields, which can change afterwards.
   */
  public final String firstName;

  public final String lastName;

  public final Account account;

  public final AlertDialog dialog;

  public final NameUpdatedListener listener;

  public AccountUpdateClickListener(BaseActivity activity, EditText firstNameInput,
      EditText lastNameInput, ProgressBar progressBar, String firstName, String lastName,
      Account account, AlertDialog dialog, NameUpdatedListener listener) {
    this.activity = activity;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.progressBar = progressBar;
    this.firstName = firstName;
    this.lastName = lastName;
    this.account = account;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // The listener holds no logic of its own, so every click forwards the same captured objects
    // unchanged.
    BaseActivity.saveNameFromDialog(activity, firstNameInput, lastNameInput, progressBar, firstName, lastName, account, dialog, listener, view);
  }
}
