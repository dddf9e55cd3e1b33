package com.melririx.honey.utils;

import android.net.Uri;

/**
 * args[0] is cast to Uri, so any other type throws ClassCastException.
 */
public class JumpCustomUserDetailInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ARouterUtils)target).jumpCustomUserDetail((Uri) args[0]);
        return null;
    }
}
