/*
 * Stand-in for a helper class of the sign-in plugin: pairs an annotation type with its value, and
 * returns what it is given.
 */
package io.flutter.plugins.googlesignin;

import java.util.AbstractMap;
import java.util.Map;

public final class d_2 {
    public static Map.Entry<Class<?>, Object> s(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    public static <T> T B(T value) {
        return value;
    }
}
