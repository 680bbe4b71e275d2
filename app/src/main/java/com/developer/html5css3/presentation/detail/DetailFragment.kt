/*
 * Shows one body's HTML page from the app assets in a WebView, with a toolbar title, back
 * navigation and a font-size dialog. The body id from the navigation arguments is requested in
 * onCreate, and the view model's getBody flow is then collected while the view is started. Each
 * emission sets the title, loads the asset page and marks the body as read through updateStatus.
 * WebView settings are applied before collection begins. The dialog moves the font size between
 * the view model and the WebView in both directions.
 */
package com.developer.html5css3.presentation.detail

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import by.kirich1409.viewbindingdelegate.viewBinding
import com.developer.html5css3.R
import com.developer.html5css3.databinding.FragmentDetailBinding
import com.developer.html5css3.domain.model.Body
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailFragment : Fragment(R.layout.fragment_detail) {

    private val binding: FragmentDetailBinding by viewBinding()
    private val viewModel: DetailViewModel by viewModel()
    private val args by navArgs<DetailFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so the request is made once per
        // fragment instance and not again each time the view is recreated.
        viewModel.getBody(args.bodyId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are applied here, before collection starts, so the font size and dark mode are
        // in place before renderBodyState loads any body page.
        initWebView()
        initViewModel()
    }

    private fun initViewModel() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. Because it is tied to viewLifecycleOwner, binding is never touched after
            // the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getBody.collect { body -> renderBodyState(body) }
            }
        }
    }

    private fun renderBodyState(body: Body) {
        setupToolbar(body.name.orEmpty())
        binding.webView.loadUrl("file:///android_asset/${body.file}.html")
        // A null parentId is sent as 0. This runs on every emission, so each rendered body is
        // marked read.
        updateReadState(body.parentId ?: 0, body.id)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String = "") {
        binding.webView.loadUrl("file:///android_asset/$url.html")
        binding.webView.settings.apply {
            // The size is read from the view model, so a size chosen in the dialog carries over
            // when the view is rebuilt.
            minimumFontSize = viewModel.fontSize
            javaScriptEnabled = true
            // On API 33 and later, algorithmic darkening lets the WebView darken content when the
            // app theme is dark. Older versions set force dark explicitly from the night-mode bits
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(this, true)
                }
            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    val checkThemeForWebView =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    when (checkThemeForWebView) {
                        Configuration.UI_MODE_NIGHT_NO -> WebSettingsCompat.setForceDark(
                            this,
                            WebSettingsCompat.FORCE_DARK_OFF
                        )
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.setForceDark(
                            this,
                            WebSettingsCompat.FORCE_DARK_OFF
                        )
                        Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(
                            this,
                            WebSettingsCompat.FORCE_DARK_ON
                        )
                    }
                }
            }
        }
    }

    private fun setupToolbar(titleToolbar: String) {
        binding.toolbar.apply {
            title = titleToolbar
            // Each emission sets the listeners again; a new listener replaces the previous one
            // rather than adding a second.
            setNavigationOnClickListener(::onNavigationClick)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    private fun onNavigationClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_font -> showAlertDialog()
        }
        // Returns true for every item, so all menu clicks count as handled.
        return true
    }

    private fun showAlertDialog() {
        // There is no parent view because the dialog supplies the container once setView is
        // called.
        val customAlertDialog = layoutInflater.inflate(R.layout.custom_dialog, null)
        val seekBar: SeekBar? = customAlertDialog.findViewById(R.id.seek_bar)
        seekBar?.isFocusable = true
        seekBar?.isEnabled = true
        // Seek bar positions map to the font sizes 14, 16, 18, 24 and 30
        when (viewModel.fontSize) {
            14 -> seekBar?.progress = 0
            16 -> seekBar?.progress = 1
            18 -> seekBar?.progress = 2
            24 -> seekBar?.progress = 3
            30 -> seekBar?.progress = 4
        }

        // The listener is attached after the initial progress is set, so positioning the bar does
        // not write a size back.
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                // Reads the bar's current position; for example, position 3 sets the size to 24.
                when (seekBar.progress) {
                    0 -> viewModel.fontSize = 14
                    1 -> viewModel.fontSize = 16
                    2 -> viewModel.fontSize = 18
                    3 -> viewModel.fontSize = 24
                    4 -> viewModel.fontSize = 30
                }
                // The WebView is updated live while dragging, without reloading the page.
                binding.webView.settings.minimumFontSize = viewModel.fontSize
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(customAlertDialog)
            .show()

        // The dialog has no built-in buttons, so this custom button is the only one that closes
        // it.
        val dismissButton = customAlertDialog.findViewById<Button>(R.id.btDismissCustomDialog)
        dismissButton.setOnClickListener {
            onDismissClick(alertDialog, it)
        }
    }

    private fun onDismissClick(alertDialog: AlertDialog, view: View?) {
        alertDialog.dismiss()
    }

    private fun updateReadState(parentId: Int, bodyId: Int) {
        // Forwards both ids to the view model, which decides how the read state is stored.
        viewModel.updateStatus(parentId, bodyId)
    }
}
