// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth, not served): the sign-out the app calls on logout.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthUI {
  private static final AuthUI INSTANCE = new AuthUI();

  private AuthUI() {}

  public static AuthUI getInstance() {
    return INSTANCE;
  }

  /** Signs the user out; there is no Firebase session here, so the task completes at once. */
  public Task<Void> signOut(Context context) {
    return Tasks.forResult(null);
  }
}
