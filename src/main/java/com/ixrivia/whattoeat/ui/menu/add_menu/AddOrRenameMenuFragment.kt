/*
 * Shows a titleless dialog that either adds a new menu or renames the one held in the
 * activity-shared MenuViewModel, choosing by isCurrentlyEditing. The opening screen must set
 * isCurrentlyEditing, and currentMenu for a rename, before the dialog opens, because the texts are
 * picked once in onViewCreated. Confirm rejects an empty name with an inline error, which clears
 * once text is typed. Otherwise it hands the name to the ViewModel and closes.
 */
package com.ixrivia.whattoeat.ui.menu.add_menu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.FragmentAddOrRenameMenuBinding
import com.ixrivia.whattoeat.ui.menu.MenuViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOrRenameMenuFragment : Hilt_AddOrRenameMenuFragment() {
    private var _binding: FragmentAddOrRenameMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Activity scope lets this dialog see the values set by the screen that opened it.
     */
    private val viewModel: MenuViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddOrRenameMenuBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setUpTexts()
        handleAddOrRenameMenu()
    }

    private fun setUpTexts() {
        if (viewModel.isCurrentlyEditing == true) {
            binding.menuEditTextLayout.setHint(R.string.rename_menu_hint)
            binding.titleTv.setText(R.string.rename_menu_text)
        } else {
            binding.menuEditTextLayout.setHint(R.string.add_menu_hint)
            binding.titleTv.setText(R.string.add_menu_text)
        }
    }

    private fun handleAddOrRenameMenu() {
        binding.confirmButton.setOnClickListener {
            val menuName : String = binding.menuEditText.text.toString()
            // A name made only of spaces passes, since isEmpty does not trim.
            when (menuName.isEmpty()) {
                true -> {
                    binding.menuEditTextLayout.error = "من فضلك أضف إسم للقائمة"
                    binding.menuEditTextLayout.isErrorEnabled = true
                }
                false -> {
                    if(viewModel.isCurrentlyEditing == true){
                        // With no current menu nothing is renamed, yet the dialog still closes.
                        viewModel.currentMenu?.let { currentMenu ->
                            viewModel.updateMenuName(currentMenu,menuName)
                        }
                    }else{
                        viewModel.addMenu(menuName)
                    }
                    // The dialog closes right after launching the save; viewModelScope, not this
                    // dialog, carries the write to completion.
                    dismiss()
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.menuEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // This only removes the error; clearing the field again does not bring it back
                // until Confirm is pressed.
                if (charSequence.toString().isNotEmpty()) {
                    binding.menuEditTextLayout.isErrorEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held.
        _binding = null
    }

    private fun setupUI() {

    }
}
