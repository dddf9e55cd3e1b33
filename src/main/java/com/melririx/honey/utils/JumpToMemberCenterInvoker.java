/*
 * Passes args[0], cast to Integer, to jumpToMemberCenterAop on target cast to ARouterUtils, and
 * returns null.
 */
package com.melririx.honey.utils;

// 跳转到会员中心
public class JumpToMemberCenterInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ARouterUtils)target).jumpToMemberCenterAop((Integer) args[0]);
        return null;
    }
}
