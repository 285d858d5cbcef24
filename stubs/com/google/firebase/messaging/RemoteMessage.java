// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served by Maven here): a push
// message with its sender, data payload and optional notification.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
  private final String from;
  private final Map<String, String> data;
  private final Notification notification;

  public RemoteMessage(String from, Map<String, String> data, Notification notification) {
    this.from = from;
    this.data = data != null ? data : Collections.<String, String>emptyMap();
    this.notification = notification;
  }

  public String getFrom() {
    return from;
  }

  public Map<String, String> getData() {
    return data;
  }

  /** The notification payload, or null. */
  public Notification getNotification() {
    return notification;
  }

  public static class Notification {
    private final String body;

    public Notification(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
