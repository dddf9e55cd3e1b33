// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation.base;

import java.lang.annotation.Annotation;

/** A cut that may also stand before suspend functions; it runs like any other cut. */
public interface BasePointCutSuspend<T extends Annotation> extends BasePointCut<T> {
}
