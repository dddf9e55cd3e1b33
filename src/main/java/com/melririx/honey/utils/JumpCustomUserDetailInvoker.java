package com.melririx.honey.utils;

import android.net.Uri;

/**
 * args[0] is cast to Uri, so any other type throws ClassCastException.
 */
public class JumpCustomUserDetailInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ARouterUtils)target).jumpCustomUserDetail((Uri) args[0]);
        return null;
    }
}
