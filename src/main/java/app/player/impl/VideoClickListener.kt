/*
 * Forwards every click on the view to VideoPlayer.onVideoClick with the player given at
 * construction.
 */
package app.player.impl

import android.view.View

import com.ixrara.kage.media.video.VideoPlayer

class VideoClickListener(private val player: VideoPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        VideoPlayer.onVideoClick(player)
    }
}
