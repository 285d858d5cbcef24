// Stand-in for the unidentified object-diff library the app used (R8 name T2.c, alias diff.ObjectDiffer):
// compares two objects field by field (through reflection, superclass fields included) and lists the fields whose
// values differ. Values without an equals of their own are compared by their fields in turn, lists item by item.
// The id function names the compared objects in the diffs.
package diff;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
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
        return diffs(before, after, idOf == null ? null : idOf.apply(after), null);
    }

    /** The fields that differ, their values compared within [seen], or each field on its own where it is null. */
    private static List<Diff> diffs(Object before, Object after, Object id, IdentityHashMap<Object, Object> seen) {
        List<Diff> diffs = new ArrayList<>();
        for (Class<?> c = before.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (!c.isInstance(after)) continue;
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                try {
                    field.setAccessible(true);
                    Object a = field.get(before);
                    Object b = field.get(after);
                    if (!same(a, b, seen == null ? new IdentityHashMap<>() : seen)) diffs.add(new Diff(id, field.getName(), a, b));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that cannot be read is not compared
                }
            }
        }
        return diffs;
    }

    /** Whether the two values are equal, or hold equal fields (or items) where their class has no equals of its own. */
    private static boolean same(Object a, Object b, IdentityHashMap<Object, Object> seen) {
        if (Objects.equals(a, b)) return true;
        if (a == null || b == null || a.getClass() != b.getClass()) return false;
        if (a instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            if (x.size() != y.size()) return false;
            for (int i = 0; i < x.size(); i++) if (!same(x.get(i), y.get(i), seen)) return false;
            return true;
        }
        try {
            if (a.getClass().getMethod("equals", Object.class).getDeclaringClass() != Object.class) return false;
        } catch (NoSuchMethodException e) {
            return false;
        }
        return seen.put(a, b) != null || diffs(a, b, null, seen).isEmpty(); // true where already being compared further up
    }
}
