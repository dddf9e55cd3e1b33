// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation.base;

/** Makes the cut of one annotation (the X$$AndroidAopClass classes); see utils.JoinAnnoCutUtils. */
public interface BasePointCutCreator {

    BasePointCut<?> newInstance();
}
