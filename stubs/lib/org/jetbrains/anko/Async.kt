// Stands in for anko's doAsync {} (not served): runs task on a background thread; what it throws
// is printed.
package org.jetbrains.anko

import kotlin.concurrent.thread

fun <T> T.doAsync(task: () -> Unit): Thread = thread(isDaemon = true) {
    try {
        task()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
