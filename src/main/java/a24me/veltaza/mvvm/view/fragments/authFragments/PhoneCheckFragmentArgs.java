/*
 * Reads the phoneType navigation argument from a Bundle. fromBundle checks the argument's type,
 * rejects an explicit null and substitutes MOBILE when the key is missing. It stores the result in
 * a private map, which the getter, equals, hashCode and toString all read.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneCheckFragmentArgs implements NavArgs {
  /**
   * Holds a phoneType entry after fromBundle, since both of its branches put one.
   */
  private final HashMap arguments = new HashMap();

  private PhoneCheckFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PhoneCheckFragmentArgs fromBundle(Bundle bundle) {
    PhoneCheckFragmentArgs __result = new PhoneCheckFragmentArgs();
    // Makes classes stored in the Bundle load through this class's loader when the value is
    // unpacked.
    bundle.setClassLoader(PhoneCheckFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneType")) {
      PHONE_TYPE phoneType;
      // This test depends only on the type, not on the Bundle. For a Parcelable or Serializable
      // type it always passes, and the value is read with a plain get.
      if (Parcelable.class.isAssignableFrom(PHONE_TYPE.class) || Serializable.class.isAssignableFrom(PHONE_TYPE.class)) {
        phoneType = (PHONE_TYPE) bundle.get("phoneType");
      } else {
        throw new UnsupportedOperationException(PHONE_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value fails here, unlike a missing key. For example, a
      // Bundle filled with putSerializable("phoneType", null) makes fromBundle throw
      // IllegalArgumentException.
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneType", phoneType);
    } else {
      // A missing key falls back to MOBILE, the same default the directions class writes.
      __result.arguments.put("phoneType", PHONE_TYPE.MOBILE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PHONE_TYPE getPhoneType() {
    return (PHONE_TYPE) arguments.get("phoneType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhoneCheckFragmentArgs that = (PhoneCheckFragmentArgs) object;
    // Compares key presence first, then the values themselves, treating two nulls as equal.
    if (arguments.containsKey("phoneType") != that.arguments.containsKey("phoneType")) {
      return false;
    }
    if (getPhoneType() != null ? !getPhoneType().equals(that.getPhoneType()) : that.getPhoneType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the phone type's hash. A null value would give 31 + 0 = 31.
    result = 31 * result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneCheckFragmentArgs{"
        + "phoneType=" + getPhoneType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();
  }
}
