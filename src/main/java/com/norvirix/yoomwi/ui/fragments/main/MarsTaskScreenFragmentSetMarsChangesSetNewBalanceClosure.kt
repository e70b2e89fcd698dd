/*
 * Wraps a SplashViewModel receiver as a six-argument function value so setNewBalance can be passed
 * around; invoke casts the stored receiver and forwards all six arguments unchanged.
 */
package com.norvirix.yoomwi.ui.fragments.main

import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarsTaskScreenFragmentSetMarsChangesSetNewBalanceClosure(receiver: Any?) :
    FunctionReferenceImpl(6, receiver, SplashViewModel::class.java, "setNewBalance", "setNewBalance(Ljava/lang/String;JJZLcom/norvirix/yoomwi/domain/models/TypeEvent;Z)V", 0), Function6<String, Long, Long, Boolean, TypeEvent, Boolean, Any?> {
        override fun invoke(adId: String, balance: Long,prev:Long, withAnimation: Boolean, typeEvent: TypeEvent, addReferralCoins: Boolean) {
            // The cast throws ClassCastException if the constructor was given anything other than
            // a SplashViewModel.
            return (receiver as SplashViewModel).setNewBalance(adId, balance,prev, withAnimation,typeEvent, addReferralCoins)
        }
    }
