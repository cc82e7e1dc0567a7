/*
 * Binds list entries, cast to LocalMusic, to rows of the item_music layout, putting the title and
 * artist into text views and loading album art into the row image through the request chain
 * started by OooO0O0_2.OooO0O0. The cover is looked up by album id under the media album-art
 * content URI, with a transition built from 300 and false. The corners are rounded by 3dp
 * converted to pixels: the code adds 0.5 and truncates, so density 2.75 gives 8.25 + 0.5 = 8.75,
 * which becomes 8 px.
 */
package com.ixrara.kage.adapter;

import OooO0O0.OooO0o0.OooO00o.OooO;
import OooO0O0.OooO0o0.OooO00o.OooO0O0_2;
import OooO0O0.OooO0o0.OooO00o.OooO0oO;
import OooO0O0.OooO0o0.OooO00o.OooO0oo;
import OooO0O0.OooO0o0.OooO00o.OooOO0o.OooOOOO.OooO0OO.OooOo;
import OooO0O0.OooO0o0.OooO00o.OooOO0o.OooOOOO.OooO0o0.OooO0OO_2;
import OooO0O0.OooO0o0.OooO00o.OooOOOo.OooOO0.OooO00o;

import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import com.ixrara.kage.R;
import com.ixrara.kage.media.audio.LocalMusic;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MusicListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

  public MusicListAdapter() {
    super(R.layout.item_music, null);
  }

  @Override
  public void convert(BaseViewHolder holder, Object obj) {
    // Any entry that is not a LocalMusic makes this cast throw ClassCastException. A null entry
    // passes the cast and leaves the row unbound.
    LocalMusic item = (LocalMusic) obj;
    if (item != null) {
      holder.setText(R.id.music_title, item.title)
          .setText(R.id.music_summary, item.artist);

      ImageView musicImage = holder.itemView.findViewById(R.id.music_image);
      // Rows whose layout lacks music_image skip the cover load but keep their text.
      if (musicImage != null) {
        OooO0oo requestManager = OooO0O0_2.OooO0O0(getContext());
        Uri musicCover = Uri.withAppendedPath(
            Uri.parse("content://media/external/audio/albumart"), String.valueOf(item.albumId));
        OooO0oO request = requestManager.OooO0o0();
        // Use the album cover URI as the request model
        request.Oooo000 = musicCover;
        request.Oooo0O0 = true;
        OooO transition = new OooO0OO_2();
        OooO00o transitionFactory = new OooO00o(300, false);
        // The factory and then the transition are each handed to this helper with a not-null
        // message before being stored in the next field.
        OooO0O0.OooO0O0.OooO00o.OooO00o.OooO00o.OooO00o(transitionFactory, "Argument must not be null");
        transition.OooO00o = transitionFactory;
        OooO0O0.OooO0O0.OooO00o.OooO00o.OooO00o.OooO00o(transition, "Argument must not be null");
        request.OooOooo = transition;
        request.Oooo0 = false;
        // Corner radius of 3dp converted to pixels
        OooOo roundedCorners = new OooOo(
            (int) (Resources.getSystem().getDisplayMetrics().density * 3.0F + 0.5F));
        ((OooO0oO) request.OooO00o((OooO0O0.OooO0o0.OooO00o.OooOOOo.OooO0o0_2) new OooO0O0.OooO0o0.OooO00o.OooOOOo.OooO0o0_2()
            .OooO00o(roundedCorners, true)).OooO00o(R.drawable.ic_album_default)).OooO00o(musicImage);
      }
    }
  }
}
