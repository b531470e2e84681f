/*
 * Hand-written view bindings: each class inflates its layout without a parent and looks up its
 * child views once in the constructor, so a missing id throws when the binding is built rather
 * than on first use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dorvivel.vpn.tool.R

class LaunchBinding(val root: View) {
    val progressLaunch: ProgressBar = root.findViewById(R.id.progressLaunch)

    companion object {
        // A null parent means the root's layout_ attributes are not applied at inflation.
        fun inflate(inflater: LayoutInflater) = LaunchBinding(inflater.inflate(R.layout.launch, null))
    }
}

class RegionsBinding(val root: View) {
    val backBtn: View = root.findViewById(R.id.backBtn)
    val frameLayout: ViewGroup = root.findViewById(R.id.frameLayout)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        fun inflate(inflater: LayoutInflater) = RegionsBinding(inflater.inflate(R.layout.regions, null))
    }
}

class TextBinding(val root: View) {
    val backBtn: View = root.findViewById(R.id.backBtn)
    val cardWait: View = root.findViewById(R.id.cardWait)
    val imgWait: View = root.findViewById(R.id.imgWait)
    val webView: WebView = root.findViewById(R.id.webView)

    companion object {
        fun inflate(inflater: LayoutInflater) = TextBinding(inflater.inflate(R.layout.text, null))
    }
}
