/*
 * Lists region names from a string array as single-choice rows; each row's position is its region
 * number, checked when it equals the stored selection, and a click hands that Region to
 * onRegionClick.
 */
package core

import ads.App
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvivel.vpn.tool.R
import com.dorvivel.vpn.tool.v.Region
import settings.Settings

class RegionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onRegionClick: (Region) -> Unit = {}
    private val names = App.context.resources.getStringArray(R.array.regions)

    override fun getItemCount() = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position doubles as the number, so reordering the array changes which region a stored
        // number means.
        val region = Region(position.toLong(), names[position])
        (holder.itemView as CheckedTextView).run {
            text = region.name
            isChecked = region.number == Settings.selectedRegion
            setOnClickListener { onRegionClick(region) }
        }
    }
}
