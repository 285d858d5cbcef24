// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth, not served by Maven
// here): raised when a sign-in credential (e.g. an SMS code) is wrong.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
  public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
    super(errorCode, detailMessage);
  }
}
