package com.melririx.honey.utils;

/**
 * args[0] goes through Conversions.stringValue before jumpToMsgDetailAop. The result is always null.
 */
public class JumpToMsgDetailInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToMsgDetailAop(com.flyjingfish.android_aop_annotation.Conversions.stringValue(args[0]));
        return null;
    }
}
