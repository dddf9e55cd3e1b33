package com.melririx.honey.utils;

/**
 * Ignores args. The target must be an ARouterUtils or the cast throws.
 */
public class JumpToLoginInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToLogin();
        return null;
    }
}
