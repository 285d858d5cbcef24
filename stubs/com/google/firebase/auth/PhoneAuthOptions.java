// Stand-in for com.google.firebase.auth.PhoneAuthOptions (firebase-auth, not served by Maven here): the settings of a
// phone-number verification request, built with newBuilder(...).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
  private final FirebaseAuth auth;
  private final String phoneNumber;
  private final long timeoutMillis;
  private final Activity activity;
  private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder builder) {
    auth = builder.auth;
    phoneNumber = builder.phoneNumber;
    timeoutMillis = builder.timeoutMillis;
    activity = builder.activity;
    callbacks = builder.callbacks;
  }

  public static Builder newBuilder(FirebaseAuth auth) {
    return new Builder(auth);
  }

  FirebaseAuth getAuth() {
    return auth;
  }

  String getPhoneNumber() {
    return phoneNumber;
  }

  long getTimeoutMillis() {
    return timeoutMillis;
  }

  Activity getActivity() {
    return activity;
  }

  PhoneAuthProvider.OnVerificationStateChangedCallbacks getCallbacks() {
    return callbacks;
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private long timeoutMillis;
    private Activity activity;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    public Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder setTimeout(Long timeout, TimeUnit unit) {
      this.timeoutMillis = unit.toMillis(timeout);
      return this;
    }

    public Builder setActivity(Activity activity) {
      this.activity = activity;
      return this;
    }

    public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    public PhoneAuthOptions build() {
      // Only the auth, number and callbacks are checked here. A builder whose setTimeout was never
      // called passes, with a timeout of 0 ms, whereas Firebase's builder rejects a missing
      // auto-retrieval timeout.
      if (auth == null || phoneNumber == null || callbacks == null) {
        throw new NullPointerException("FirebaseAuth, phone number and callbacks are required");
      }
      return new PhoneAuthOptions(this);
    }
  }
}
