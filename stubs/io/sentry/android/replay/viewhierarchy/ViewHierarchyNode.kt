/*
 * Stand-in for Sentry's view hierarchy node (not served).
 */
package io.sentry.android.replay.viewhierarchy

class ViewHierarchyNode
