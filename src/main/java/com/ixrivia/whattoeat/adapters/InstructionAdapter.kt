/*
 * Shows a list of Instruction rows through data binding and passes the tapped row's instruction to
 * the listener. Lists are submitted through ListAdapter and diffed with DIFF_CALLBACK. Rows match
 * by id and are rebound only when the old and new instructions are no longer equal.
 */
package com.ixrivia.whattoeat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.databinding.ItemInstructionBinding
import com.ixrivia.whattoeat.model.ui.Instruction

class InstructionAdapter(private val listener: ItemClickListener) :
    ListAdapter<Instruction, InstructionAdapter.InstructionViewHolder>(
        DIFF_CALLBACK
    ) {

    interface ItemClickListener {
        fun onInstructionClickListener(item: Instruction?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        return InstructionViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Keeps its binding and listener for its whole life; the click listener is attached once at
     * creation and reused across every rebind.
     */
    class InstructionViewHolder(
        private val itemInstructionBinding: ItemInstructionBinding,
        private val listener: ItemClickListener,
    ) : RecyclerView.ViewHolder(itemInstructionBinding.root),
        View.OnClickListener {

        init {
            itemInstructionBinding.root.setOnClickListener(this)
        }

        fun bind(item: Instruction) {
            itemInstructionBinding.instruction = item
            // Applies the instruction now, so a recycled row shows it before it is laid out.
            itemInstructionBinding.executePendingBindings()
        }


        override fun onClick(v: View?) {
            // The instruction is read from the binding at click time, so it is the one from the
            // latest bind.
            listener.onInstructionClickListener(itemInstructionBinding.instruction)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                listener: ItemClickListener,
            ): InstructionViewHolder {
                // Inflated without attaching, since RecyclerView adds the view to parent itself.
                return InstructionViewHolder(
                    ItemInstructionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Instruction> =
            object : DiffUtil.ItemCallback<Instruction>() {
                override fun areItemsTheSame(oldItem: Instruction, newItem: Instruction): Boolean {
                    // The id decides which old and new rows are the same instruction;
                    // areContentsTheSame then uses full equality to decide whether that row needs
                    // rebinding.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Instruction,
                    newItem: Instruction,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
