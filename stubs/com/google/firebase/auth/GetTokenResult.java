// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth, not served by Maven here): holds a user's
// Firebase ID token.
package com.google.firebase.auth;

public class GetTokenResult {
  private final String token;

  public GetTokenResult(String token) {
    this.token = token;
  }

  /** The ID token, or null when there is none. */
  public String getToken() {
    return token;
  }
}
