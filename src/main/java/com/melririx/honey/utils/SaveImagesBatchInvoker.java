package com.melririx.honey.utils;

import android.content.Context;

import java.util.List;

/**
 * The cast of args[1] to List<String> is unchecked; element types are not verified.
 */
public class SaveImagesBatchInvoker implements n1.j_2 {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageSaver)target).saveImagesBatchAop((Context) args[0], (List<String>) args[1], (v6.p_2) args[2]);
        return null;
    }
}
