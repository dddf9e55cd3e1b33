/*
 * Gives the AOP library a new DelayCut on each call to newInstance.
 */
package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

class `Delay$$AndroidAopClass` : BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return DelayCut()
    }
}
