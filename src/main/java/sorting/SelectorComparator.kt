/*
 * Orders values by a sequence of selector functions, comparing by each in turn and moving to the
 * next only on a tie.
 */
package sorting

import kotlin.comparisons.compareValues

class SelectorComparator(private val selectors: Array<(Any?) -> Comparable<*>?>) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        for (selector in selectors) {
            // compareValues places null before any non-null value.
            val result = compareValues(selector(o1), selector(o2))
            if (result != 0)
                return result
        }
        return 0
    }
}
