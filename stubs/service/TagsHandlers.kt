// Stand-in AppStream service (test code, not the real service): the Tags operations.
package standin

internal fun StandInService.registerTags() {
}
