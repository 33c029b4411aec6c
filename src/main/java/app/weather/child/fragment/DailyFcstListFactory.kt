package app.weather.child.fragment

import com.briteren.weather.data.DailyFcst

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

// Supplies a new, empty daily forecast list each time it is invoked.
object DailyFcstListFactory : Lambda<ArrayList<DailyFcst>>(0), () -> ArrayList<DailyFcst> {
    /**
     * Each call returns a new list, so no caller shares another's entries.
     */
    override fun invoke(): ArrayList<DailyFcst> = arrayListOf()
}
