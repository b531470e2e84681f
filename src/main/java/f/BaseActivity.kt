/*
 * Shared base for the app's screens; it adds nothing to ComponentActivity.
 */
package f

import androidx.activity.ComponentActivity

open class BaseActivity : ComponentActivity()
