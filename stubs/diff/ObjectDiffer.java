// Stand-in for the unidentified object-diff library the app used (R8 name T2.c, alias diff.ObjectDiffer):
// compares two objects field by field (through reflection, superclass fields included) and lists the fields whose
// values differ. The id function names the compared objects in the diffs.
package diff;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class ObjectDiffer {
    private ObjectDiffer() {}

    /** One field that differs between the two objects. */
    public static final class Diff {
        private final Object id;
        private final String fieldName;
        private final Object before;
        private final Object after;

        public Diff(Object id, String fieldName, Object before, Object after) {
            this.id = id;
            this.fieldName = fieldName;
            this.before = before;
            this.after = after;
        }

        public Object getId() { return id; }
        public String getFieldName() { return fieldName; }
        public Object getBefore() { return before; }
        public Object getAfter() { return after; }

        @Override public String toString() {
            return "Diff{" + id + "." + fieldName + ": " + before + " -> " + after + "}";
        }
    }

    public static List<Diff> compare(Object before, Object after, Function<Object, Object> idOf) {
        List<Diff> diffs = new ArrayList<>();
        if (before == null || after == null) {
            if (before != after) diffs.add(new Diff(null, "", before, after));
            return diffs;
        }
        Object id = idOf == null ? null : idOf.apply(after);
        for (Class<?> c = before.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (!c.isInstance(after)) continue;
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                try {
                    field.setAccessible(true);
                    Object a = field.get(before);
                    Object b = field.get(after);
                    if (!Objects.equals(a, b)) diffs.add(new Diff(id, field.getName(), a, b));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that cannot be read is not compared
                }
            }
        }
        return diffs;
    }
}
