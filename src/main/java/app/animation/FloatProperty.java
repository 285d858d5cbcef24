package app.animation;

import android.util.Property;

// Abstract base class for float-valued properties
public abstract class FloatProperty<T> extends Property<T, Float> {
    public FloatProperty(String name) {
        super(Float.class, name);
    }


}
