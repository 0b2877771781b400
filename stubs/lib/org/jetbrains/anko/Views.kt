// Stands in for anko's find<T>() (not served): findViewById, typed.
package org.jetbrains.anko

import android.view.View

inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id) as T
