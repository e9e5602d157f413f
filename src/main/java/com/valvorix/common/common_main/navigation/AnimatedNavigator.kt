/*
 * Subclasses Cicerone's androidx AppNavigator so that every fragment transaction it sets up gets
 * one fixed set of screen animations.
 */
package com.valvorix.common.common_main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_resources.R

class AnimatedNavigator(
    activity: FragmentActivity,
    containerId: Int
) : AppNavigator(activity, containerId) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The arguments are enter, exit, pop-enter and pop-exit, so going back reuses the forward
        // animations. The screen and both fragments are ignored.
        fragmentTransaction.setCustomAnimations(
                R.anim.screen_enter,
                R.anim.screen_exit,
                R.anim.screen_enter,
                R.anim.screen_exit
        )

    }
}
