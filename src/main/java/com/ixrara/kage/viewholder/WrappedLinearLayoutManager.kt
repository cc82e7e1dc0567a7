package com.ixrara.kage.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout of the device list.
 */
class WrappedLinearLayoutManager(context: Context) : LinearLayoutManager(context)
