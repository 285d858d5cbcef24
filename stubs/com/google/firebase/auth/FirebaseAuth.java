// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, served only by Google's Maven, not reachable
// here): there is no Firebase backend, so no user is ever signed in and sign-in attempts fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseAuth() {}

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /** The signed-in user, or null; never anyone here. */
  public FirebaseUser getCurrentUser() {
    return null;
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    return Tasks.forException(new FirebaseException("Firebase Auth is not available in this build"));
  }

  public void signOut() {
    // no session to end
  }
}
