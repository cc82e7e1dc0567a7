/*
 * Binds each device entry to a row of the item_device layout, filling the title and address text
 * and turning the numeric connection state into a status string. The constructor adds the status
 * view id to the inherited OooOO0o collection before any row is bound.
 */
package com.ixrara.kage.adapter;

import app.core.device.model.info.DeviceItem;

import androidx.annotation.NonNull;

import com.ixrara.kage.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeviceAdapter extends BaseQuickAdapter<DeviceItem, BaseViewHolder> {

  public DeviceAdapter() {
    super(R.layout.item_device, null);
    // Register the status view id with the adapter
    int[] viewIds = new int[]{R.id.status};
    for (int viewId : viewIds) {
      OooOO0o.add(viewId);
    }
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, DeviceItem item) {
    holder.setText(R.id.title, item.name);
    holder.setText(R.id.address, item.address);
    // Only states 0, 1 and 2 set the status text. Any other value, such as 3, leaves whatever text
    // the reused row already showed.
    switch (item.state) {
      case 0:
        holder.setText(R.id.status, R.string.connect_state_bond_none);
        break;
      case 1:
        holder.setText(R.id.status, R.string.connect_state_connecting);
        break;
      case 2:
        holder.setText(R.id.status, R.string.connect_state_connected);
        break;
    }
  }
}
