package com.melririx.honey;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * desc   :  内部sdk初始化
 */
public class AppSdkInitInvoker implements InvokeMethod {
    /**
     * target must be an AppApplication, or a ClassCastException is thrown; this always returns null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AppApplication) target).initSdk$$293823f22b27a099cf9de472ec7ac4a2$$AndroidAOP();
        return null;
    }
}
