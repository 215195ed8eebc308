// Part of the in-memory Firebase stand-in: a copy of one node; getValue(Class) fills a bean by setters or fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(FirebaseDatabase.copy(value), valueType);
    }

    private static Object convert(Object v, Class<?> type) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            // A number asked for as a String becomes its text here, while Firebase's class mapper
            // throws a DatabaseException for that conversion.
            if (type == String.class) return String.valueOf(v);
        }
        if (!(v instanceof Map) || type.isAssignableFrom(v.getClass())) {
            return v;
        }
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            Object bean = c.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String name = (String) e.getKey();
                Method setter = null;
                for (Method m : type.getMethods()) {
                    if (m.getParameterCount() == 1 && m.getName().equals(
                            "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1))) {
                        setter = m;
                    }
                }
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getParameterTypes()[0]));
                } else {
                    for (Class<?> t = type; t != null; t = t.getSuperclass()) {
                        try {
                            Field f = t.getDeclaredField(name);
                            f.setAccessible(true);
                            f.set(bean, convert(e.getValue(), f.getType()));
                            break;
                        } catch (NoSuchFieldException ignored) {
                            // look in the superclass
                        }
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            // Firebase's mapper reports mapping failures as DatabaseException rather than
            // IllegalStateException.
            throw new IllegalStateException("Cannot map the node to " + type.getName(), e);
        }
    }
}
