/*
 * Home screen whose two buttons each open another screen, regions or text; it keeps no state and
 * does not finish itself, so Back returns here.
 */
package com.dorvivel.vpn.tool.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorvivel.vpn.tool.R
import f.BaseActivity

class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.home, null))
        findViewById<View>(R.id.regionsBtn).setOnClickListener { startActivity(Intent(this, RegionsActivity::class.java)) }
        findViewById<View>(R.id.textBtn).setOnClickListener { startActivity(Intent(this, TextActivity::class.java)) }
    }
}
