/*
 * Casts target to ARouterUtils and passes args[0] as an ArrayList of strings and args[1] converted
 * by Conversions.intValue; it always returns null.
 */
package com.melririx.honey.utils;

import java.util.ArrayList;

public class JumpToCustomImgBannerShowInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToCustomImgBannerShow$$a85c16bbe6c90ae94a6f6fe34cfd0262$$AndroidAOP((ArrayList<String>) args[0], com.flyjingfish.android_aop_annotation.Conversions.intValue(args[1]));

        return null;
    }
}
