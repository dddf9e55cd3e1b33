package com.melririx.honey.utils;

/**
 * args[0] goes through j1.d_2.c before jumpToHome. The result is always null.
 */
public class JumpToHomeInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToHome(j1.d_2.c(args[0]));
        return null;
    }
}
