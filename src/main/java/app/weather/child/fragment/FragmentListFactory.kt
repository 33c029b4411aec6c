package app.weather.child.fragment

import androidx.fragment.app.Fragment

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

// Supplies a new, empty fragment list each time it is invoked.
object FragmentListFactory : Lambda<ArrayList<Fragment>>(0), () -> ArrayList<Fragment> {
    /**
     * Each call builds a new list, so callers never share one instance.
     */
    override fun invoke(): ArrayList<Fragment> = arrayListOf()
}
