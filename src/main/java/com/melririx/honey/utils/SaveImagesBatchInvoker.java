/*
 * Casts target to ImageSaver and forwards args[0] as a Context, args[1] as a string list and
 * args[2] as a callback taking two Integers to saveImagesBatchAop; it returns null.
 */
package com.melririx.honey.utils;

import android.content.Context;

import java.util.List;

public class SaveImagesBatchInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageSaver)target).saveImagesBatchAop((Context) args[0], (List<String>) args[1], (kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit>) args[2]);
        return null;
    }
}
