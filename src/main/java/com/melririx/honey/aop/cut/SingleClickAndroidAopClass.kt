package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

/**
 * Supplies a new SingleClickCut each time newInstance is called.
 */
class `SingleClick$$AndroidAopClass` : BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return SingleClickCut()
    }
}
