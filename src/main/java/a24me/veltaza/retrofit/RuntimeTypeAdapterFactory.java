/*
 * Lets Gson read and write a base type whose JSON objects carry a label field naming the concrete
 * subtype. registerSubtype fills two mirrored maps with unique class and label pairs. When Gson
 * asks for an adapter of the base type, create builds one delegate adapter per registered subtype.
 * Reading parses the whole object into a tree, looks up the label and hands the tree to that
 * label's delegate. Writing looks up the value's exact class, lets its delegate build the tree and
 * then puts the label in front. maintainType decides whether the label stays a real field and
 * whether subclasses of the base type are matched too.
 */
package a24me.veltaza.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson factory that reads and writes a polymorphic base type, telling the subtypes apart by a label
 * field ("type" unless given), as gson-extras' RuntimeTypeAdapterFactory does.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
  private final Class<?> baseType;
  private final String typeFieldName;
  /**
   * registerSubtype keeps these two maps in step, so each label maps to one class and back.
   * LinkedHashMap keeps registration order.
   */
  private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
  private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
  /**
   * When true, reading leaves the label in the object, writing expects the subtype itself to hold
   * it, and create also matches subclasses of baseType.
   */
  private final boolean maintainType;

  private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName, boolean maintainType) {
    if (typeFieldName == null || baseType == null) {
      throw new NullPointerException();
    }
    this.baseType = baseType;
    this.typeFieldName = typeFieldName;
    this.maintainType = maintainType;
  }

  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName, boolean maintainType) {
    return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, maintainType);
  }

  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
    return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, false);
  }

  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
    return new RuntimeTypeAdapterFactory<>(baseType, "type", false);
  }

  /** The name NetworkModule uses for {@link #of(Class)}. */
  public static <T> RuntimeTypeAdapterFactory<T> builder(Class<T> baseType) {
    return of(baseType);
  }

  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
    if (type == null || label == null) {
      throw new NullPointerException();
    }
    // Either a repeated class or a repeated label is rejected, which keeps the two maps exact
    // inverses of each other.
    if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
      throw new IllegalArgumentException("types and labels must be unique");
    }
    labelToSubtype.put(label, type);
    subtypeToLabel.put(type, label);
    return this;
  }

  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
    // The label defaults to the simple class name, so registering a class Foo gives the label
    // "Foo". Two classes with the same simple name in different packages collide and throw.
    return registerSubtype(type, type.getSimpleName());
  }

  @Override
  public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    if (type == null) {
      return null;
    }
    Class<?> rawType = type.getRawType();
    // Without maintainType only the exact base class is handled. A request for a registered
    // subtype itself returns null, so Gson falls back to its other factories and that subtype is
    // written without a label.
    boolean handle = maintainType ? baseType.isAssignableFrom(rawType) : baseType.equals(rawType);
    if (!handle) {
      return null;
    }
    final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
    final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
    final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
    for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
      // getDelegateAdapter skips this factory, so a delegate does not come back here and recurse.
      TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
      labelToDelegate.put(entry.getKey(), delegate);
      subtypeToDelegate.put(entry.getValue(), delegate);
    }

    // nullSafe makes a null value read and write as JSON null without reaching read or write.
    return new TypeAdapter<R>() {
      @Override
      public R read(JsonReader in) throws IOException {
        // The whole object is read into a tree first, because the label may sit anywhere among the
        // fields.
        JsonElement jsonElement = jsonElementAdapter.read(in);
        JsonElement labelJsonElement;
        if (maintainType) {
          labelJsonElement = jsonElement.getAsJsonObject().get(typeFieldName);
        } else {
          // remove also strips the label from the tree, so the delegate never sees a field the
          // subtype does not declare.
          labelJsonElement = jsonElement.getAsJsonObject().remove(typeFieldName);
        }
        if (labelJsonElement == null) {
          throw new JsonParseException("cannot deserialize " + baseType
              + " because it does not define a field named " + typeFieldName);
        }
        String label = labelJsonElement.getAsString();
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
        if (delegate == null) {
          throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
              + label + "; did you forget to register a subtype?");
        }
        // The delegate reads the same tree, which now has no label when maintainType is false.
        return delegate.fromJsonTree(jsonElement);
      }

      @Override
      public void write(JsonWriter out, R value) throws IOException {
        // The exact runtime class is used, so an unregistered subclass of a registered subtype
        // fails here even though its parent is registered.
        Class<?> srcType = value.getClass();
        String label = subtypeToLabel.get(srcType);
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
        if (delegate == null) {
          throw new JsonParseException("cannot serialize " + srcType.getName()
              + "; did you forget to register a subtype?");
        }
        JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
        if (maintainType) {
          // With maintainType the subtype's own tree is written as it is, and the label is
          // whatever field that tree holds.
          jsonElementAdapter.write(out, jsonObject);
          return;
        }
        JsonObject clone = new JsonObject();
        // A subtype that already has a field with this name is refused, so the label can never be
        // written twice.
        if (jsonObject.has(typeFieldName)) {
          throw new JsonParseException("cannot serialize " + srcType.getName()
              + " because it already defines a field named " + typeFieldName);
        }
        // The label is added before the copied fields so that it comes first in the output, as in
        // {"type":"Foo", ...the subtype's fields}.
        clone.add(typeFieldName, new JsonPrimitive(label));
        for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
          clone.add(e.getKey(), e.getValue());
        }
        jsonElementAdapter.write(out, clone);
      }
    }.nullSafe();
  }
}
