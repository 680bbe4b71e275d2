/*
 * Small helpers for contexts, preferences and windows: private preferences by name, an Int
 * preference used as a delegated property, the screen width in dp and the status bar colour.
 */
package com.developer.html5css3.common

import android.content.Context
import android.content.SharedPreferences
import android.view.Window
import androidx.core.content.ContextCompat
import com.developer.html5css3.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun Context.getSharedPreferences(name: String): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * An Int kept under [key], reading [default] until a value has been stored.
 */
fun SharedPreferences.int(default: Int, key: String): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key, default)

        // apply() writes to disk later but updates the in-memory map at once, so a read straight
        // after the set sees the new value.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
            edit().putInt(key, value).apply()
    }

/**
 * The screen width in dp.
 */
fun getScreenWidth(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Pixels are divided by density and truncated. For example, 1080 px at density 2.75 gives
    // 392.7, so 392.
    return (metrics.widthPixels / metrics.density).toInt()
}

fun setStatusBar(window: Window) {
    window.statusBarColor = ContextCompat.getColor(window.context, R.color.primary_dark)
}
