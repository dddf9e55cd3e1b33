// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;
import com.flyjingfish.android_aop_annotation.utils.JoinAnnoCutUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Built by woven code for one annotated method (originalMethodName on targetClass): it reads the
 * method's annotations, finds each one's cut through JoinAnnoCutUtils, and on every call runs the
 * cuts in order; the last proceed() reaches the method's original body through the InvokeMethod.
 */
public final class AndroidAopJoinPoint {

    private final Class<?> mTargetClass;
    private final String mOriginalMethodName;
    private final Object mTarget;
    private Class<?>[] mArgClasses = new Class<?>[0];
    private Class<?> mReturnClass = Void.TYPE;
    private InvokeMethod mInvokeMethod;
    private final List<BasePointCut<Annotation>> mCuts = new ArrayList<>();
    private final List<Annotation> mAnnotations = new ArrayList<>();

    public AndroidAopJoinPoint(String classMethodKey, Class<?> targetClass, String originalMethodName,
                               String targetMethodName, boolean lambda, Object target) {
        mTargetClass = targetClass;
        mOriginalMethodName = originalMethodName;
        mTarget = target;
    }

    /** Cuts matched by class and method name rather than by annotation; this stand-in has none. */
    public void setCutMatchClassNames(String... names) {
        if (names.length > 0) {
            throw new UnsupportedOperationException("match-class cuts are not part of this AndroidAOP stand-in");
        }
    }

    public void setArgClasses(Class<?>... argClasses) {
        mArgClasses = argClasses;
    }

    /** The parameters' names, for the record only: no cut of this app reads them. */
    public void setParamNames(String... paramNames) {
    }

    public void setReturnClass(Class<?> returnClass) {
        mReturnClass = returnClass;
    }

    /**
     * Sets the way to the original body and makes the cuts, once: a cut keeps its state (such as
     * the last click time) from call to call. A suspend method's cuts run the same way.
     */
    @SuppressWarnings("unchecked")
    public void setInvokeMethod(InvokeMethod invokeMethod, boolean isSuspend) {
        mInvokeMethod = invokeMethod;
        Method method;
        try {
            method = mTargetClass.getDeclaredMethod(mOriginalMethodName, mArgClasses);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        for (Annotation annotation : method.getAnnotations()) {
            BasePointCutCreator creator = JoinAnnoCutUtils.getCutClassCreator(annotation.annotationType().getName());
            if (creator != null) {
                mCuts.add((BasePointCut<Annotation>) creator.newInstance());
                mAnnotations.add(annotation);
            }
        }
    }

    /**
     * Runs one call. A cut that does not proceed gives null, which a method returning a primitive
     * gets as its zero value.
     */
    public Object joinPointExecute(Object[] args, Continuation<?> continuation) {
        Object result = new ProceedJoinPoint(mTarget, args, mInvokeMethod, mCuts, mAnnotations, 0).run();
        if (result == null && mReturnClass.isPrimitive() && mReturnClass != Void.TYPE) {
            // the zero value of the primitive type: 0, false, '\0'...
            return Array.get(Array.newInstance(mReturnClass, 1), 0);
        }
        return result;
    }
}
