/*
 * Casts target to ARouterUtils and calls jumpToLoginAop, ignoring args; the result is always null.
 */
package com.melririx.honey.utils;

public class JumpToLoginInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToLoginAop();
        return null;
    }
}
