package com.melririx.honey.utils;

import java.util.ArrayList;

/**
 * The cast of args[0] to ArrayList<String> is unchecked; element types are not verified.
 */
public class JumpToCustomImgBannerShowInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {

        ((ARouterUtils)target).jumpToCustomImgBannerShow((ArrayList<String>) args[0], j1.d_2.b(args[1]));

        return null;
    }
}
