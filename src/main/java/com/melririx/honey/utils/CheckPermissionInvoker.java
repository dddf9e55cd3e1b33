/*
 * Casts target to VideoSaver and calls checkPermission, ignoring args; invoke always returns null.
 */
package com.melririx.honey.utils;

public class CheckPermissionInvoker implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VideoSaver)target).checkPermission();
        return null;
    }
}
