// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (PersistentCookieJar library, not served).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
  /** Drops the session (non-persistent) cookies. */
  void clearSession();

  /** Drops all cookies, also the persisted ones. */
  void clear();
}
