/*
 * Loads the page named by the text_link string into the WebView. An animated wait card shows until
 * the WebViewClient reports the page finished, then the animation stops and the card is hidden.
 */
package com.dorvivel.vpn.tool.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorvivel.vpn.tool.R
import databinding.TextBinding
import f.BaseActivity
import utils.start

/**
 * This activity shows the page of [R.string.text_link] in a webView,
 * with a wait indicator until the page has finished loading.
 */
class TextActivity : BaseActivity() {

    private val binding: TextBinding by lazy {
        TextBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The back button goes through onBackPressed, so it acts like the system Back.
        binding.backBtn.setOnClickListener({ onBackPressed() })
        binding.cardWait.run {
            isVisible = true
            binding.imgWait.start()
        }
        binding.webView.run {
            webViewClient = object : WebViewClient() {

                // Can fire for later pages too. Hiding an already hidden card changes nothing.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.imgWait.run {
                        clearAnimation()
                        isInvisible = true
                    }
                    binding.cardWait.isGone = true
                }
            }
            // The client is set before loadUrl, so the finish callback is in place for the first
            // load.
            loadUrl(getString(R.string.text_link))
        }
    }

    private companion object {

        const val INITIAL_INDEX = 0
    }
}
