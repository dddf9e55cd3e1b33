/*
 * Supplies the inflate function that builds the save-picture screen's view binding from a
 * LayoutInflater.
 */
package com.melririx.honey.view

import android.view.LayoutInflater
import com.melririx.honey.databinding.ActivitySavePicBinding

object BindingInflater : (LayoutInflater) -> ActivitySavePicBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySavePicBinding {
        return ActivitySavePicBinding.inflate(inflater)
    }
}
