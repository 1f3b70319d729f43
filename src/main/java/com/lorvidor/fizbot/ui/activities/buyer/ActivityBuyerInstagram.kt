/*
 * Builds a marketing post image for one buyer and passes it to Instagram through a chain of
 * service callbacks, each of which moves back to the UI thread. createPost gets a process URL,
 * getInstagramCaptions fetches caption text, checkConversion polls that URL every three seconds,
 * and downloadImage saves the image and shows it. Saving opens InstagramShareDialog, and its send
 * action copies the captions and shares the file.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Handler
import android.os.Looper
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.ImageHelper
import com.lorvidor.fizbot.helpers.utils.FileHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.InstagramShareInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.InstagramShareDialog
import kotlinx.android.synthetic.main.layout_buyer_instagram.*
import java.io.File

class ActivityBuyerInstagram : BaseActivity(R.layout.layout_buyer_instagram), FormViewInterface, InstagramShareInterface {

    private lateinit var fileHelper: FileHelper
    private var shareDialog: InstagramShareDialog? = null

    /**
     * The string fields start empty and are filled in chain order; an empty response stops the
     * chain before later steps run.
     */
    private var buyerId = ""
    /**
     * Set only after a successful download. sendInstagramBtnClicked shows an error instead of
     * sharing while it is null.
     */
    var file: File? = null
    private var instagramTags = ""
    private var processURL = ""
    /**
     * Schedules the conversion polls on the main thread. onDestroy clears it so no poll runs after
     * the activity is gone.
     */
    private val pollHandler = Handler(Looper.getMainLooper())

    override fun initializeVariables() {
        super.initializeVariables()

        bottomFormView.formViewInterface = this
        fileHelper = FileHelper(this)
    }

    override fun loadUI() {
        super.loadUI()

        // Every service call needs the buyer id, so the screen closes without one.
        if (intent.getStringExtra("buyerId") == null) {
            finish()
            return
        }

        buyerId = intent.getStringExtra("buyerId").orEmpty()
        createPost()
    }

    private fun createPost() {
        // The spinner stays up through captions and every poll. It is cleared only on a failure or
        // when the download returns.
        startLoading()

        marketingService.createPost(buyerId, utilPreferences.instagramColor.orEmpty()) { response ->
            runOnUiThread {
                // A failed status or an empty process URL ends the flow with an alert whose
                // dismissal closes the screen.
                if (!response.status || response.data.isNullOrEmpty()) {
                    finishLoading()
                    showErrorAlert { finish() }
                    return@runOnUiThread
                }

                processURL = response.data.orEmpty()
                getInstagramCaptions()
            }
        }
    }

    fun getInstagramCaptions() {
        marketingService.getInstagramCaptions(buyerId) { response ->
            runOnUiThread {
                if (!response.status || response.data.isNullOrEmpty()) {
                    finishLoading()
                    showErrorAlert { finish() }
                    return@runOnUiThread
                }

                instagramTags = response.data.orEmpty()
                checkConversion()
            }
        }
    }

    fun checkConversion() {
        marketingService.checkConversion(processURL) { response ->
            runOnUiThread {
                // A poll scheduled earlier can still answer after the activity is finishing, so
                // its result is dropped.
                if (isFinishing || isDestroyed) return@runOnUiThread
                if (response.status) {
                    downloadImage(response.data.orEmpty())
                } else {
                    // Not ready yet, ask again in 3 seconds
                    pollHandler.postDelayed({
                        checkConversion()
                    }, 3000)
                }
            }
        }
    }

    fun downloadImage(url: String) {
        // Uses whole seconds, e.g. 12345678 ms gives "/post_12345.jpeg". Two downloads in the same
        // second get the same name.
        val fileName = File.separator + "post_" + (System.currentTimeMillis() / 1000) + ".jpeg"

        fileHelper.downloadFile(url, fileName) { response ->
            runOnUiThread {
                finishLoading()

                if (!response.status) {
                    showErrorAlert()
                    return@runOnUiThread
                }

                file = response.data
                finishLoading()

                file?.let {
                    val bmp = ImageHelper.getBitmapFromFile(it)
                    post_image.setImageBitmap(bmp)
                }
            }
        }
    }

    override fun saveBtnClicked() {
        // The dialog opens only when a bitmap can be taken from post_image.
        val bmp = ImageHelper.getBitmapFromView(post_image)

        if (bmp != null) {
            shareDialog = InstagramShareDialog()
            shareDialog?.showDialog(this, instagramTags)
        }
    }

    override fun sendInstagramBtnClicked() {
        shareDialog?.dismissAllowingStateLoss()

        val clipboard: ClipboardManager? = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager

        // The captions serve as both the clip label and the text, leaving them on the clipboard
        // before Instagram opens.
        val clip = ClipData.newPlainText(instagramTags, instagramTags)
        clipboard?.setPrimaryClip(clip)

        if (file == null) {
            showErrorAlert()
            return
        }

        // If permission is denied, nothing further happens and no alert is shown.
        permissionHelper.checkAndRequestPermission(PermissionType.WRITE_EXTERNAL_STORAGE) {
            if (it) {
                startInstagram()
            }
        }
    }

    private fun startInstagram() {
        // The launch intent is used only to check that the Instagram package is installed. If it
        // is missing, nothing happens.
        val launchIntent = packageManager.getLaunchIntentForPackage("com.instagram.android")

        if (launchIntent != null) {
            fileHelper.shareFileToInstagram(file)
        }
    }

    override fun onDestroy() {
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
