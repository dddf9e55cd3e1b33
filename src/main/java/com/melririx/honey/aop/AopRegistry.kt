/*
 * Registers creators for CheckLogin, CheckNetwork, CustomIntercept, SingleClick and Permissions,
 * each keyed by its annotation class's full name. AndroidAOP asks a creator for a point cut
 * through newInstance; the Permissions one yields a PermissionsAspect.
 */
package com.melririx.honey.aop

import com.flyjingfish.android_aop_annotation.utils.JoinAnnoCutUtils
import com.melririx.honey.aop.annotations.CheckLogin
import com.melririx.honey.aop.annotations.CheckNetwork
import com.melririx.honey.aop.annotations.CustomIntercept
import com.melririx.honey.aop.annotations.SingleClick
import com.melririx.honey.aop.cut.`CheckLogin$$AndroidAopClass`
import com.melririx.honey.aop.cut.`CheckNetwork$$AndroidAopClass`
import com.melririx.honey.aop.cut.`CustomIntercept$$AndroidAopClass`
import com.melririx.honey.aop.cut.`Permissions$$AndroidAopClass`
import com.melririx.honey.aop.cut.`SingleClick$$AndroidAopClass`
import com.melririx.honey.aop.permission.Permissions

/**
 * Ties each annotation to the creator of its cut, the registration AndroidAOP's Gradle plugin
 * would write; called once at start, before any woven method runs.
 */
object AopRegistry {

    /**
     * Only creators are stored here; cuts such as SingleClickCut are built later through
     * newInstance, and each call gives a fresh one.
     */
    fun registerAll() {
        JoinAnnoCutUtils.registerCreator(CheckLogin::class.java.name, `CheckLogin$$AndroidAopClass`())
        JoinAnnoCutUtils.registerCreator(CheckNetwork::class.java.name, `CheckNetwork$$AndroidAopClass`())
        JoinAnnoCutUtils.registerCreator(CustomIntercept::class.java.name, `CustomIntercept$$AndroidAopClass`())
        JoinAnnoCutUtils.registerCreator(SingleClick::class.java.name, `SingleClick$$AndroidAopClass`())
        JoinAnnoCutUtils.registerCreator(Permissions::class.java.name, `Permissions$$AndroidAopClass`())
    }
}
