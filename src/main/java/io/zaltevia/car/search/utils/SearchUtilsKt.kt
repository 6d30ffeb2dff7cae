/*
 * Looks inside the activity's first fragment, when it is a NavHostFragment, for a child of the
 * given class. It returns null otherwise, and first() throws when there are no fragments.
 */
package io.zaltevia.car.search.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun <F : Fragment> AppCompatActivity.getFragment(fragmentClass: Class<F>): F? {
    val fragment = supportFragmentManager.fragments.first()
    if (fragment is NavHostFragment) {
        return fragment.childFragmentManager.fragments.find {
            fragmentClass.isAssignableFrom(it.javaClass)
        } as F?
    }

    return null
}
