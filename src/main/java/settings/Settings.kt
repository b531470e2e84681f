/*
 * Stores settings in one private preferences file; the selected region defaults to 0, and putLong
 * writes synchronously.
 */
package settings

import ads.App

object Settings {
    val preferences = this
    val selectedRegion get() = shared.getLong("regionSelected", 0)
    private val shared get() = App.context.getSharedPreferences("settings", 0)

    fun putLong(key: String, value: Long) = shared.edit().putLong(key, value).commit()
}
