package com.melririx.honey.utils;

import android.content.Context;

/**
 * Casts target to ImageSaver and args[2] to Function1, and converts args[1] through Conversions.stringValue.
 */
public class SaveImgInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageSaver)target).saveImgAop((Context) args[0], com.flyjingfish.android_aop_annotation.Conversions.stringValue(args[1]), (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) args[2]);
        return null;
    }

}
