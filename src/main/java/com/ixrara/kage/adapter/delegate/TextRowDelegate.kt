package com.ixrara.kage.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A plain row from one of the platform's list item layouts: text1, and text2 where the layout has
 * it.
 */
abstract class TextRowDelegate<T>(private val layout: Int = android.R.layout.simple_list_item_1) :
    ItemViewBinder<T, TextRowDelegate.TextRowHolder>() {

    class TextRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val text1: TextView = view.findViewById(android.R.id.text1)
        @JvmField val text2: TextView? = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextRowHolder {
        return TextRowHolder(inflater.inflate(layout, parent, false))
    }
}
