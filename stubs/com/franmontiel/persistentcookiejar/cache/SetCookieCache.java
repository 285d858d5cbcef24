// Stand-in for com.franmontiel.persistentcookiejar.cache.SetCookieCache (PersistentCookieJar library, not served):
// a cookie set where a new cookie replaces the one with the same name, domain, path, secure and hostOnly flags.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  static String key(Cookie c) {
    return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name() + "|" + c.hostOnly();
  }

  @Override
  public synchronized void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) {
      String key = key(cookie);
      cookies.remove(key);
      cookies.put(key, cookie);
    }
  }

  @Override
  public synchronized void clear() {
    cookies.clear();
  }

  @Override
  public synchronized Iterator<Cookie> iterator() {
    return cookies.values().iterator();
  }
}
