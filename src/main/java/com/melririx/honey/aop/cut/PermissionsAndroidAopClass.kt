package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator
import com.melririx.honey.aop.permission.PermissionsAspect

/**
 * Supplies a new PermissionsAspect each time newInstance is called.
 */
class `Permissions$$AndroidAopClass` : BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return PermissionsAspect()
    }
}
