/*
 * Returns a suspend block that seeds a queue with root and calls walkTree on each of root's
 * children, all sharing that queue.
 */
package unnamed

fun walkChildren(
    root: PathResult,
    childrenProvider: ChildrenProvider,
    isForward: Boolean,
): suspend PathScope.() -> Unit = {
    val queue = ArrayDeque<PathResult>().apply { addLast(root) }
    for (child in childrenProvider.list(root)) {
        walkTree(childrenProvider, queue, child, isForward, false)
    }
}
