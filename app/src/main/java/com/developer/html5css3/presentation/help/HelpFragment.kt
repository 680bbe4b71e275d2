/*
 * Shows the help screen and goes back to the previous destination by popping the navigation back
 * stack when the toolbar's navigation icon is tapped.
 */
package com.developer.html5css3.presentation.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.developer.html5css3.R
import com.developer.html5css3.databinding.FragmentHelpBinding

class HelpFragment : Fragment(R.layout.fragment_help) {

    private val binding by viewBinding(FragmentHelpBinding::bind)

    /**
     * The unused view parameter lets this method serve as the toolbar's click listener by
     * reference.
     */
    private fun navigateBack(view: View) =
        findNavController().popBackStack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(this::navigateBack)
    }
}
