package com.melririx.honey.utils;

import android.content.Context;

/**
 * Casts target to ImageSaver and args[2] to v6.l_2, and converts args[1] through j1.d_2.c.
 */
public class SaveImgInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageSaver)target).saveImgAop((Context) args[0], j1.d_2.c(args[1]), (v6.l_2) args[2]);
        return null;
    }

}
