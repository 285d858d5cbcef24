// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, served only by Google's
// Maven, not reachable here): the service that receives push messages and new registration tokens. Nothing delivers
// messages here; subclasses override the callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}
}
