// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * One call of a woven method, as a cut sees it: its arguments, and proceed() to go on - to the
 * next cut of the method if there is one, else to the method's original body.
 */
public final class ProceedJoinPoint {

    private final Object mTarget;
    private final Object[] mArgs;
    private final InvokeMethod mInvokeMethod;
    private final List<BasePointCut<Annotation>> mCuts;
    private final List<Annotation> mAnnotations;
    private final int mIndex;

    ProceedJoinPoint(Object target, Object[] args, InvokeMethod invokeMethod,
                     List<BasePointCut<Annotation>> cuts, List<Annotation> annotations, int index) {
        mTarget = target;
        mArgs = args;
        mInvokeMethod = invokeMethod;
        mCuts = cuts;
        mAnnotations = annotations;
        mIndex = index;
    }

    /** Runs the cut at this point's index, or the original body when all cuts are passed. */
    Object run() {
        if (mIndex >= mCuts.size()) {
            return mInvokeMethod.invoke(mTarget, mArgs);
        }
        return mCuts.get(mIndex).invoke(this, mAnnotations.get(mIndex));
    }

    public Object[] getArgs() {
        return mArgs;
    }

    public Object proceed() {
        return new ProceedJoinPoint(mTarget, mArgs, mInvokeMethod, mCuts, mAnnotations, mIndex + 1).run();
    }
}
