/*
 * Callback contract for the user panel to report a logout.
 */
package io.zaltevia.car.mine.userpanel

interface MineUserListener {
    fun onLogout()

}
