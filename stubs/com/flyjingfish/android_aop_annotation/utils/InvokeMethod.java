// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation.utils;

/** Runs the original body of a woven method on target with args; returns its result (null for void). */
public interface InvokeMethod {

    Object invoke(Object target, Object[] args);
}
