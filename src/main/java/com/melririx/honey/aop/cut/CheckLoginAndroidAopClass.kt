/*
 * Gives the AOP library a new CheckLoginCut on each call to newInstance.
 */
package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

class `CheckLogin$$AndroidAopClass` : BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return CheckLoginCut()
    }
}
