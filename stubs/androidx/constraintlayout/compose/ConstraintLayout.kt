// Stand-in for constraintlayout-compose: each child is placed by links from its start, end, top
// and bottom to the parent's or another child's edges (a child linked on both sides is centred
// between them).
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor(internal val id: Int) {
    val start = Anchor(this, Edge.Start)
    val end = Anchor(this, Edge.End)
    val top = Anchor(this, Edge.Top)
    val bottom = Anchor(this, Edge.Bottom)
}

enum class Edge { Start, End, Top, Bottom }

class Anchor internal constructor(internal val ref: ConstrainedLayoutReference?, internal val edge: Edge)

class Link internal constructor(val target: Anchor, val margin: Dp)

class LinkSlot internal constructor(private val links: MutableMap<Edge, Link>, private val edge: Edge) {
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
        links[edge] = Link(anchor, margin)
    }
}

class ConstrainScope internal constructor(internal val links: MutableMap<Edge, Link>) {
    val parent = ConstrainedLayoutReference(-1)
    val start = LinkSlot(links, Edge.Start)
    val end = LinkSlot(links, Edge.End)
    val top = LinkSlot(links, Edge.Top)
    val bottom = LinkSlot(links, Edge.Bottom)
}

class ConstraintLayoutScope internal constructor() {
    private var count = 0

    /**
     * Destructuring stops at six references here, while constraintlayout-compose's createRefs
     * allows up to sixteen.
     */
    class Refs internal constructor(private val scope: ConstraintLayoutScope) {
        operator fun component1() = scope.newRef()
        operator fun component2() = scope.newRef()
        operator fun component3() = scope.newRef()
        operator fun component4() = scope.newRef()
        operator fun component5() = scope.newRef()
        operator fun component6() = scope.newRef()
    }

    internal fun newRef() = ConstrainedLayoutReference(count++)

    fun createRefs() = Refs(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        val links = mutableMapOf<Edge, Link>()
        ConstrainScope(links).constrainBlock()
        return this.then(ConstraintData(ref, links))
    }
}

private class ConstraintData(val ref: ConstrainedLayoutReference, val links: Map<Edge, Link>) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@ConstraintData
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(Constraints(maxWidth = constraints.maxWidth)) }
        val data = measurables.map { it.parentData as? ConstraintData }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val x = IntArray(placeables.size)
        val y = IntArray(placeables.size)
        val byId = data.withIndex().associate { (i, d) -> d?.ref?.id to i }

        // Edge position of an anchor, from the children placed so far; the parent's bottom is
        // unknown (null) while the height is not yet known (negative).
        fun edge(anchor: Anchor, height: Int): Int? {
            val i = byId[anchor.ref?.id]
            return when {
                anchor.ref == null || anchor.ref.id < 0 || i == null -> when (anchor.edge) {
                    Edge.Start, Edge.Top -> 0
                    Edge.End -> width
                    Edge.Bottom -> height.takeIf { it >= 0 }
                }
                else -> when (anchor.edge) {
                    Edge.Start -> x[i]
                    Edge.End -> x[i] + placeables[i].width
                    Edge.Top -> y[i]
                    Edge.Bottom -> y[i] + placeables[i].height
                }
            }
        }

        // Centred between two links, else against the one there is.
        fun position(low: Int?, high: Int?, size: Int) = when {
            low != null && high != null -> (low + high - size) / 2
            high != null -> high - size
            else -> low ?: 0
        }

        fun resolve(height: Int) = repeat(placeables.size) {
            placeables.forEachIndexed { i, p ->
                val links = data[i]?.links ?: return@forEachIndexed
                fun at(e: Edge) = links[e]?.let { link -> edge(link.target, height)?.plus(link.margin.roundToPx() * if (e == Edge.End || e == Edge.Bottom) -1 else 1) }
                x[i] = position(at(Edge.Start), at(Edge.End), p.width)
                y[i] = position(at(Edge.Top), at(Edge.Bottom), p.height)
            }
        }
        resolve(-1)
        val contentHeight = placeables.indices.maxOfOrNull { y[it] + placeables[it].height } ?: 0
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        resolve(height)
        layout(width, height) {
            placeables.forEachIndexed { i, p -> p.place(x[i], y[i]) }
        }
    }
}
