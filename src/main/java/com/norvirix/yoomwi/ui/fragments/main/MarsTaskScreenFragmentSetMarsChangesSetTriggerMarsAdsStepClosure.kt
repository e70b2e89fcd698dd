/*
 * Binds SplashViewModel.setTriggerMarsAdsStep to a stored receiver as a two-argument function
 * value; invoke casts that receiver and forwards the String and Long unchanged.
 */
package com.norvirix.yoomwi.ui.fragments.main

import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarsTaskScreenFragmentSetMarsChangesSetTriggerMarsAdsStepClosure(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, SplashViewModel::class.java, "setTriggerMarsAdsStep", "setTriggerMarsAdsStep(Ljava/lang/String;J)V", 0), Function2<String, Long, Any?> {
        override fun invoke(p1: String, p2: Long) {
            (receiver as SplashViewModel).setTriggerMarsAdsStep(p1, p2)
        }
    }
