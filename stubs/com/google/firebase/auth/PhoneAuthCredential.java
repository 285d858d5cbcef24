// Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth, not served by Maven here): a phone
// number + SMS code credential. Only Firebase creates it; no phone verification runs here, so none is ever made.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
  private PhoneAuthCredential() {}

  @Override
  public String getProvider() {
    return "phone";
  }

  /** The credential for a verification id and the SMS code typed for it (PhoneAuthProvider.getCredential). */
  static PhoneAuthCredential forCode(String verificationId, String smsCode) {
    return new PhoneAuthCredential();
  }
}
