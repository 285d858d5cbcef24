/*
 * Describes one navigation action as a NavDirections value. A private map holds the optional
 * phoneType argument. getArguments turns that map into a Bundle and uses MOBILE when nothing was
 * stored. equals, hashCode and toString read the same map together with the action id.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import a24me.veltaza.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state, and the private constructor stops it from being created, so it serves only as a
 * container for the nested action type.
 */
public class BusinessPersonalFragmentDirections {
  private BusinessPersonalFragmentDirections() {
  }

  public static class ActionBusinessPersonalFragmentToPhoneCheckFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A missing "phoneType" key is treated differently from a
     * stored null by both getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionBusinessPersonalFragmentToPhoneCheckFragment() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the key is present, its value is written even if it is null. A null passes the first
      // test and goes through putParcelable.
      if (arguments.containsKey("phoneType")) {
        PHONE_TYPE phoneType = (PHONE_TYPE) arguments.get("phoneType");
        if (Parcelable.class.isAssignableFrom(PHONE_TYPE.class) || phoneType == null) {
          __result.putParcelable("phoneType", (Parcelable) Parcelable.class.cast(phoneType));
        } else if (Serializable.class.isAssignableFrom(PHONE_TYPE.class)) {
          __result.putSerializable("phoneType", (Serializable) Serializable.class.cast(phoneType));
        } else {
          // Reached only when the type implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(PHONE_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With nothing stored, the Bundle still carries MOBILE, so the receiving side always finds
        // the key.
        __result.putSerializable("phoneType", PHONE_TYPE.MOBILE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_businessPersonalFragment_to_phoneCheckFragment;
    }

    @SuppressWarnings("unchecked")
    public PHONE_TYPE getPhoneType() {
      // Returns null when the key was never set, not the MOBILE fallback that getArguments writes.
      return (PHONE_TYPE) arguments.get("phoneType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBusinessPersonalFragmentToPhoneCheckFragment that = (ActionBusinessPersonalFragmentToPhoneCheckFragment) object;
      // Two instances are unequal if only one of them has the key, even when the other's stored
      // value is null.
      if (arguments.containsKey("phoneType") != that.arguments.containsKey("phoneType")) {
        return false;
      }
      if (getPhoneType() != null ? !getPhoneType().equals(that.getPhoneType()) : that.getPhoneType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses a 31-multiplier combination. With a null phone type the first step gives 31*1+0 = 31,
      // and the next gives 961 + actionId.
      result = 31 * result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBusinessPersonalFragmentToPhoneCheckFragment(actionId=" + getActionId() + "){"
          + "phoneType=" + getPhoneType()
          + "}";
    }
  }
}
