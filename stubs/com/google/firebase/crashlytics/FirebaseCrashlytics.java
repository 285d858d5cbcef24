// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, served only by Google's Maven, not
// reachable here): the app only reports non-fatal exceptions through it; here they go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "non-fatal", throwable);
  }
}
