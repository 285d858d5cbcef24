// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth, not served by Maven here): starts phone
// number verification. No SMS can be sent here, so every request reports failure (on the main thread, as Firebase does).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
  private PhoneAuthProvider() {}

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    // Only the callbacks are read from the options, so onCodeSent never fires, unlike Firebase,
    // which sends a code first.
    final OnVerificationStateChangedCallbacks callbacks = options.getCallbacks();
    new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
        new FirebaseException("Phone verification is not available in this build")));
  }

  /** Token for re-sending the SMS code; only Firebase hands these out. */
  public static class ForceResendingToken {
    protected ForceResendingToken() {}
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException e);

    public void onCodeSent(String verificationId, ForceResendingToken token) {}

    public void onCodeAutoRetrievalTimeOut(String verificationId) {}
  }

  /** The credential for the code sent for [verificationId]; signing in with it is checked by Firebase. */
  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return PhoneAuthCredential.forCode(verificationId, smsCode);
  }
}
