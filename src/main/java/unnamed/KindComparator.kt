/*
 * One Comparator over Any whose ordering rule is picked by kind: files, byte arrays, pairs, layout
 * nodes, doubles, ints, and several types compared by static helpers. compare casts both arguments
 * to the type its kind expects, so mixing kinds and element types throws ClassCastException during
 * sorting. Any kind above 11, or a negative one, falls to the final branch.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import com.applovin.impl.f9
import com.applovin.impl.jk
import com.applovin.impl.m6
import com.applovin.impl.nq
import com.applovin.impl.oq
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

class KindComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (kind) {
            0 -> {
                val left = a as File
                val right = b as File
                // Arguments are swapped, so the file modified most recently sorts first.
                return right.lastModified().compareTo(left.lastModified())
            }
            1 -> {
                return CrashlyticsReportPersistence.d(a as File, b as File)
            }
            2 -> {
                return CrashlyticsReportPersistence.c(a as File, b as File)
            }
            3 -> {
                val left = a as ByteArray
                val right = b as ByteArray

                // Length decides first, so [9] sorts before [0, 0] whatever the contents. Arrays
                // of equal length compare byte by byte as signed values: [1, 2] against [1, 5]
                // gives 2 - 5 = -3. A byte of -1 sorts before 0.
                if (left.size == right.size) {
                    for (index in left.indices) {
                        if (left[index] != right[index]) {
                            return left[index] - right[index]
                        }
                    }

                    return 0
                } else {
                    return left.size - right.size
                }
            }
            4 -> {
                val left = a as Pair<*, *>
                val right = b as Pair<*, *>

                // Pairs are ordered by span, second minus first. For (2, 7) against (0, 3) the
                // spans are 5 and 3, giving 2, so the wider pair sorts later.
                return ((left.second as Number).toInt() - (left.first as Number).toInt()) -
                ((right.second as Number).toInt() - (right.first as Number).toInt())
            }
            5 -> {
                val left = a as LayoutNode
                val right = b as LayoutNode
                val leftWeight = left.D.o.A
                val rightWeight = right.D.o.A

                // The value read through D.o.A decides first, and A() breaks ties.
                return if (leftWeight == rightWeight) {
                    left.A().compareTo(right.A())
                } else {
                    leftWeight.compareTo(rightWeight)
                }
            }
            6 -> {
                return SessionReportingCoordinator.c(
                    a as CrashlyticsReport.CustomAttribute,
                    b as CrashlyticsReport.CustomAttribute
                )
            }
            7 -> {
                val left = a as Double
                val right = b as Double
                return left.compareTo(right)
            }
            8 -> {
                return com.applovin.impl.f2.b(a as f9, b as f9)
            }
            9 -> {
                return jk.b.b(a as jk.b, b as jk.b)
            }
            10 -> {
                return m6.d(a as Int, b as Int)
            }
            11 -> {
                return m6.c(a as Int, b as Int)
            }
            else -> {
                return nq.b(a as oq, b as oq)
            }
        }
    }
}
