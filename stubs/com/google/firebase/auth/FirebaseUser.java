// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served by Maven here): a signed-in Firebase
// user. Nobody signs in here, so no instance is handed out by FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
  /** The user's phone number, or null. */
  public abstract String getPhoneNumber();

  /** Fetches the user's ID token. */
  public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
