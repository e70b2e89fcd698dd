/*
 * Forwards each StateTapJoy emission to the fragment's onTapjoyState, along with the eight Long
 * values fixed when this observer was built, in first-to-eighth order.
 */
package com.norvirix.yoomwi.ui.fragments.main

import androidx.lifecycle.Observer
import com.norvirix.yoomwi.domain.models.StateTapJoy

class MarsTaskScreenFragmentTapjoyStateObserver(val first: Long, val fragment: MarsTaskScreenFragment, val second: Long, val third: Long, val fourth: Long, val fifth: Long, val sixth: Long, val seventh: Long, val eighth: Long
) : Observer<StateTapJoy> {
    override fun onChanged(value: StateTapJoy) {
        fragment.onTapjoyState(first, second, third, fourth, fifth, sixth,seventh,eighth, value)
    }

}
