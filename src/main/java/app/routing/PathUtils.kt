package app.routing

import distance.Distance
import draw.DrawScope
import geometry.PackedOffset
import segment.FlagLookup
import segment.RouteSegment
import segment.SegmentKeys
import kotlin.math.abs

/**
 * The logic behind when to add the group indicator to a specific parent segment.
 */
internal object PathUtils {

    /**
     * Sums the horizontal and vertical distances between the position centers of consecutive segments and
     * returns whether the vertical sum is smaller than the horizontal one. Fewer than two segments count as compact.
     */
    internal fun isCompact(segments: List<RouteSegment>): Boolean {
        // Guard needed because reduce throws on an empty list; with two or more segments
        // zipWithNext yields at least one pair.
        if (segments.size < 2) {
            return true
        }
        val diffs = segments
            .zipWithNext { previous: RouteSegment, current: RouteSegment ->
                PackedOffset(Distance.packed(
                    abs(previous.position().center().first - current.position().center().first),
                    abs(previous.position().center().second - current.position().center().second)
                ))
            }
            .reduce(PackedOffset::plus)
        // Ties count as not compact. Example: centers (0,0), (4,1), (6,3) give diffs (4,1) + (2,2)
        // = (6,3); 3 < 6, so compact.
        return diffs.second < diffs.first
    }

    /**
     * Considers if the segment has bounds or a parent flag.
     */
    internal fun hasSegmentFlags(segment: RouteSegment): Boolean {
        return FlagLookup.getOrNull(segment.flags(), SegmentKeys.BOUNDS) != null ||
                FlagLookup.getOrNull(segment.flags(), SegmentKeys.PARENT) != null
    }

    /**
     * When showing a group of points, we want to show how they connect together.
     */
    internal fun drawGroupedSegments(current: RouteSegment, scope: DrawScope) {
        // A group gets an indicator of its own.
        if (FlagLookup.getOrNull(current.flags(), SegmentKeys.GROUP) != null) {
            // This indicator is added before the parent checks, so it still appears when a later
            // check returns early.
            scope.add(
                DrawScope.Segment.create(
                    0,
                    0,
                    0,
                    0,
                    false,
                    current.flags().get(SegmentKeys.SELECTED) {
                        false
                    }
                )
            )
        }

        // Check if we're part of a parent group
        val parent = current.parent() ?: return
        if (FlagLookup.getOrNull(parent.flags(), SegmentKeys.PARENT) == null) {
            return
        }

        // Skip parents whose bounds are negative
        val bounds = FlagLookup.getOrNull(parent.flags(), SegmentKeys.BOUNDS)
        // A parent with no bounds flag still goes on; only a negative width or height stops it.
        if (bounds != null && (bounds.width < 0 || bounds.height < 0)) {
            return
        }

        // Ensure it is selected
        if (!current.flags().has(SegmentKeys.SELECTED)) {
            return
        }

        // Get a sublist containing only selected
        val children = parent.children(false)
            .filter { it.flags().has(SegmentKeys.SELECTED) }
        if (children.isEmpty()) {
            return
        }

        // Decided over the selected children only, so the index below is a position among selected
        // siblings, not among all children.
        val compact = isCompact(children)
        // Only the entry whose id matches current is drawn; compact puts the index in the third
        // argument, otherwise in the first.
        children.forEachIndexed { index, segment ->
            if (segment.id == current.id) {
                scope.add(
                    DrawScope.Segment.create(
                        if (compact) 0 else index,
                        1,
                        if (compact) index else 0,
                        1,
                        false,
                        segment.flags().get(SegmentKeys.SELECTED) { false }
                    )
                )
            }
        }
    }
}
