/*
 * Plays the video at the "url" string extra in the layout's VideoView, with media controls, and
 * closes the screen at once when that extra is missing or empty.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityHelpVideo : BaseActivity(R.layout.activity_help_video) {

    override fun loadUI() {
        super.loadUI()
        var url: String = ""
        if (intent.getStringExtra("url") != null) {
            url = intent.getStringExtra("url") ?: ""
        }
        // A missing extra leaves url as the empty string, so both a missing and an empty extra end
        // the activity before the video view is touched.
        if (url.isEmpty()) {
            finish()
        }
        else {
            val videoUri = Uri.parse(url)

            findViewById<VideoView>(R.id.video_view).setMediaController(MediaController(this))
            findViewById<VideoView>(R.id.video_view).setVideoURI(videoUri)
            findViewById<VideoView>(R.id.video_view).requestFocus()
            findViewById<VideoView>(R.id.video_view).start()
        }
    }
}
