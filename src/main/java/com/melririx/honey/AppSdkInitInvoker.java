package com.melririx.honey;

import n1.j_2;

/**
 * desc   :  内部sdk初始化
 */
public class AppSdkInitInvoker implements j_2 {
    /**
     * o must be an AppApplication, or a ClassCastException is thrown; this always returns null.
     */
    @Override
    public Object invoke(Object o, Object[] objects) {
        ((AppApplication) o).initSdk$$293823f22b27a099cf9de472ec7ac4a2$$AndroidAOP();
        return null;
    }
}
