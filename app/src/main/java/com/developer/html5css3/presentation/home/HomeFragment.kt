/*
 * Shows chapters with their sections in an expandable list and opens a lesson or the help screen.
 * The list is rebuilt from the latest heads and bodies whenever either flow emits, and a new
 * adapter is set each time. Collection only runs while the view lifecycle is at least started.
 */
package com.developer.html5css3.presentation.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.developer.html5css3.R
import com.developer.html5css3.databinding.FragmentHomeBinding
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.model.Head
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(R.layout.fragment_home) {

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val viewModel: HomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The help item is handled here. Any other item returns false, so other handlers can take
        // it.
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. combine emits only after both
            // flows have produced a value, then again on each new value from either.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.heads().combine(viewModel.bodies(), ::Pair)
                    .collect { (heads, bodies) -> renderList(heads, bodies) }
            }
        }
    }

    /**
     * Each chapter lists the sections whose parentId is its id.
     */
    private fun renderList(heads: List<Head>, bodies: List<Body>) {
        // Each head gets the sections whose parentId is its id, in the order of bodies. A head
        // with no sections gets an empty list, and a body matching no head appears nowhere. This
        // costs heads times bodies comparisons, for example 13 × 114.
        val sections = heads.map { head -> bodies.filter { it.parentId == head.id } }
        binding.expandableListView.setAdapter(
            HomeAdapter(requireContext(), binding.expandableListView, heads, sections, ::openDetail)
        )
    }

    private fun openDetail(bodyId: Int) {
        // The clicked body's id becomes the detail screen's argument.
        findNavController().navigate(HomeFragmentDirections.openDetailFragment(bodyId))
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_help) return false
        findNavController().navigate(HomeFragmentDirections.openHelpFragment())
        return true
    }
}
