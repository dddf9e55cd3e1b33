package com.melririx.honey.utils;

/**
 * Ignores args, casts target to VideoSaver, and always returns null.
 */
public class CheckPermissionInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((VideoSaver)target).checkPermission();
        return null;
    }
}
