// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served by Maven here): the credential type
// FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public abstract class AuthCredential {
  public abstract String getProvider();
}
