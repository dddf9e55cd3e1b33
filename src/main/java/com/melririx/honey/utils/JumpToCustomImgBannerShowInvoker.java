package com.melririx.honey.utils;

import java.util.ArrayList;

/**
 * The cast of args[0] to ArrayList<String> is unchecked; element types are not verified.
 */
public class JumpToCustomImgBannerShowInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToCustomImgBannerShow((ArrayList<String>) args[0], com.flyjingfish.android_aop_annotation.Conversions.intValue(args[1]));

        return null;
    }
}
