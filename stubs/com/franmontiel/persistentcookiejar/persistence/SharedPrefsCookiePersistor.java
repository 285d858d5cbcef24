// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor (PersistentCookieJar
// library, not served): keeps the persistent cookies in the "CookiePersistence" SharedPreferences, one entry per cookie
// (its Set-Cookie form), and reads them back with okhttp3.Cookie.parse.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
  private final SharedPreferences sharedPreferences;

  public SharedPrefsCookiePersistor(Context context) {
    this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
  }

  public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  private static String key(Cookie c) {
    return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
  }

  @Override
  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
      Object value = entry.getValue();
      if (!(value instanceof String)) {
        continue;
      }
      String key = entry.getKey();
      int bar = key.lastIndexOf('|');
      HttpUrl url = HttpUrl.parse(bar > 0 ? key.substring(0, bar) : key);
      Cookie cookie = url == null ? null : Cookie.parse(url, (String) value);
      if (cookie != null) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      // Each value saved here is the cookie's Set-Cookie text, and loadAll parses it back against
      // a url rebuilt from the key. PersistentCookieJar stores a serialized encoding of each
      // cookie instead.
      editor.putString(key(cookie), cookie.toString());
    }
    editor.commit();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(key(cookie));
    }
    editor.commit();
  }

  @Override
  public void clear() {
    sharedPreferences.edit().clear().commit();
  }
}
