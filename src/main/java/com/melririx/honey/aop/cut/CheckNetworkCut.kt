/*
 * Gates a call marked with CheckNetwork on network availability, in one of two modes chosen by the
 * annotation's invokeListener flag.
 */
package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.melririx.honey.aop.annotations.CheckNetwork
import com.melririx.honey.aop.utils.AndroidAop
import com.melririx.honey.aop.utils.NetworkUtils
import com.melririx.honey.exts.showMessage

class CheckNetworkCut : BasePointCut<CheckNetwork> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckNetwork): Any? {
        // In listener mode the global AndroidAop listener decides, and it receives the join point,
        // the annotation and the current connectivity. If no listener is set, the call simply
        // runs.
        return if (anno.invokeListener) {
            val listener = AndroidAop.onCheckNetworkListener
            if (listener == null) {
                joinPoint.proceed()
            } else {
                listener.invoke(
                    joinPoint, anno, NetworkUtils.isConnectedAvailableNetwork()
                )
            }
        } else {
            val isAvailable = NetworkUtils.isConnectedAvailableNetwork()
            if (isAvailable) {
                joinPoint.proceed()
            } else {
                // When offline, an empty toastText shows no message, and the call is skipped with
                // a null result.
                if (anno.toastText.isNotEmpty()) {
                    anno.toastText.showMessage()
                }
                null
            }
        }
    }
}
