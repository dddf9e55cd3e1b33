// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation.base;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

import java.lang.annotation.Annotation;

/**
 * The code run in place of a method carrying annotation T. It decides whether and when the method
 * runs (joinPoint.proceed()); what it returns is what the call returns.
 */
public interface BasePointCut<T extends Annotation> {

    Object invoke(ProceedJoinPoint joinPoint, T anno);
}
