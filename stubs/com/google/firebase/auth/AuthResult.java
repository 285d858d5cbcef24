// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served by Maven here): the outcome of a
// successful sign-in.
package com.google.firebase.auth;

public interface AuthResult {
  FirebaseUser getUser();
}
