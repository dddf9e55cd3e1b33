/*
 * Casts target to ARouterUtils and args[0] to Uri, then calls its matching method; the result is
 * always null.
 */
package com.melririx.honey.utils;

import android.net.Uri;

public class JumpCustomUserDetailInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ARouterUtils)target).jumpCustomUserDetail$$e67365c82f3f3cc3f5bad2f86bb20f59$$AndroidAOP((Uri) args[0]);
        return null;
    }
}
