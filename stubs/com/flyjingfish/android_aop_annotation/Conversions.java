// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation;

/** Boxing and unboxing of arguments and results as woven code passes them through Object[]. */
public final class Conversions {

    private Conversions() {}

    public static Object intObject(int value) {
        return value;
    }

    public static int intValue(Object value) {
        return (Integer) value;
    }

    public static String stringValue(Object value) {
        return (String) value;
    }
}
