package com.yandex.div.core.view2

import com.yandex.div.internal.Assert
import com.yandex.div.internal.KAssert
import com.yandex.div.internal.core.DivVisitor
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import com.yandex.div2.DivSize

internal open class DivValidator : DivVisitor<Boolean>() {

    /**
     * Validates div data.
     */
    open fun validate(div: Div, resolver: ExpressionResolver): Boolean {
        return visit(div, resolver)
    }

    override fun defaultVisit(data: Div, resolver: ExpressionResolver): Boolean = true

    /**
     * Validates div grid layout.
     * Check:
     *  - divs do not overflow their owns grid's columns count
     *  - divs do not overlap with another div
     */
    override fun visit(data: Div.Grid, resolver: ExpressionResolver): Boolean {
        val columns = data.value.columnCount.evaluate(resolver).safeToInt()
        // columnFillCount[k] is the number of rows column k stays occupied, counted from the
        // current row.
        val columnFillCount = IntArray(columns)

        var matchParentWidthCount = 0
        var matchParentHeightCount = 0
        for (divItem in data.value.items) {
            // find the column with smallest height
            val minHeight = columnFillCount.minOrNull() ?: 0
            val startColumn = columnFillCount.indexOf(minHeight)
            // update heights according to the position of the current div
            for (k in columnFillCount.indices) {
                columnFillCount[k] = (columnFillCount[k] - minHeight).coerceAtLeast(0)
            }
            // validate div properties
            val divValue = divItem.value()
            // A missing span counts as one cell.
            val spanCount = divValue.columnSpan?.evaluate(resolver)?.safeToInt() ?: 1
            val divHeight = divValue.rowSpan?.evaluate(resolver)?.safeToInt() ?: 1
            // check if the current div overflows its parent
            val endColumn = startColumn + spanCount
            if (endColumn > columns) {
                return false
            }
            // check if the current div overlaps another one
            for (k in startColumn until endColumn) {
                // A column still covered by an earlier row span means the items overlap.
                if (columnFillCount[k] > 0) {
                    return false
                }
                columnFillCount[k] = divHeight
            }

            // count match_parent-sized divs for further evaluation
            if (divValue.width is DivSize.MatchParent) {
                matchParentWidthCount++
            }
            if (divValue.height is DivSize.MatchParent) {
                matchParentHeightCount++
            }
        }

        // check for unspecified match_parent-sized divs (grid size is wrap_content)
        if (data.value.width is DivSize.WrapContent && matchParentWidthCount == data.value.items.size) {
            return false
        }
        if (data.value.height is DivSize.WrapContent && matchParentHeightCount == data.value.items.size) {
            return false
        }

        // check if all rows in a div have the same height
        for (k in columnFillCount.indices) {
            // The last row must end flush. Fills of [2,1] left by row spans of 2 and 1 fail this
            // check.
            if (columnFillCount[k] != columnFillCount.maxOrNull()) {
                return false
            }
        }

        return true
    }
}

/**
 * Converts to Int, clamping out-of-range values and reporting them when assertions are enabled.
 */
private fun Long.safeToInt(): Int {
    // Shifting right by 31 leaves only 0 or -1 when the value fits in an Int. For example, 2^31
    // shifts to 1 and is clamped to Int.MAX_VALUE.
    val high = this shr 31
    if (high == 0L || high == -1L) {
        return toInt()
    }
    if (Assert.isEnabled()) {
        KAssert.fail { "Unable convert '$this' to Int" }
    }
    return if (this > 0L) Int.MAX_VALUE else Int.MIN_VALUE
}
