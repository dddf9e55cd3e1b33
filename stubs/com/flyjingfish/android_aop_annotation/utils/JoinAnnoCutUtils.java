// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_annotation.utils;

import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry from an annotation's class name to the creator of its cut. The app registers each
 * X$$AndroidAopClass at start, e.g.
 * registerCreator(CheckLogin.class.getName(), new CheckLogin$$AndroidAopClass()).
 * Annotations must be kept at run time (@Retention(RUNTIME)) for a join point to see them.
 */
public final class JoinAnnoCutUtils {

    private static final ConcurrentHashMap<String, BasePointCutCreator> CREATORS = new ConcurrentHashMap<>();

    private JoinAnnoCutUtils() {}

    public static void registerCreator(String annotationName, BasePointCutCreator creator) {
        CREATORS.put(annotationName, creator);
    }

    /** The creator for the annotation, or null when none is registered (the method then runs unchecked). */
    public static BasePointCutCreator getCutClassCreator(String annotationName) {
        return CREATORS.get(annotationName);
    }
}
