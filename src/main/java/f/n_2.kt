package f

import androidx.activity.ComponentActivity

open class n_2 : ComponentActivity()
