/*
 * Enumerates load modes; ONLINE_ONLY is the only mode defined.
 */
package app.load

enum class LoadMode {
    ONLINE_ONLY
}
