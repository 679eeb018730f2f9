package com.usebutton.sdk.internal.util;

import java.lang.reflect.Field;

/**
 ** Util class to access reflection to dynamically access classes if they exist.
 **/
public class ReflectionUtils {

    /**
     * @param className class where the working object can be found
     * @param fieldName name of the actual field
     * @param <T> type of the generic
     * @return value the static field holds or null if it can't be found
     */
    public static <T> T getValueFromStaticField(String className, String fieldName) {
        try {
            // Any failure, such as a missing class, no public field or a non-static field, yields
            // null, so null can also mean the field itself holds null.
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getField(fieldName);
            Object value = field.get(null);
            return (T) value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param className class where the working object can be found
     * @param requiredInterface interface that the expected object implements
     * @param <T> type of the generic
     * @return fresh instance of the expected Class or null if it can't be found
     */
    public static <T> T instantiate(String className, Class requiredInterface) {
        try {
            Class<?> workingClass = Class.forName(className);
            Class<?>[] interfaces = workingClass.getInterfaces();
            // Only interfaces the class declares directly are matched; one inherited from a
            // superclass or a superinterface is not, and the result is null.
            for (Class<?> anInterface : interfaces) {
                if (anInterface.equals(requiredInterface)) {
                    // Needs an accessible no-argument constructor; failures here also return null.
                    return (T) workingClass.newInstance();
                }
            }
        } catch (Exception e) {
            // Fail
        }
        return null;
    }
}
