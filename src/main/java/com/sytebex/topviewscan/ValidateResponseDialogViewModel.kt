/*
 * Builds a full-screen dialog that cannot be cancelled and shows the result of a ticket
 * validation: show() binds the response, colours the window blue, green or red, and plays a
 * positive or negative sound. The constructor inflates the layout and opens both raw sound
 * descriptors once, and every show call reuses them, creating a new MediaPlayer for each playback.
 * Pressing the close button notifies the optional DialogStateListener before the dialog is
 * dismissed.
 */
package com.sytebex.topviewscan

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModel
import android.content.res.AssetFileDescriptor
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sytebex.topviewscan.databinding.DialogValidateResponseBinding
import com.sytebex.topviewscan.model.ValidateResponse
import java.io.FileDescriptor
import java.io.IOException

/**
 * The Activity supplies the context for the inflater, the Dialog and the raw resources; the
 * dialog, binding and descriptors are built once here and reused by every call to show.
 */
class ValidateResponseDialogViewModel(activity: Activity) : ViewModel() {

    private var listener: DialogStateListener? = null
    private val binding: DialogValidateResponseBinding
    private var dialog: Dialog
    private val positiveSoundFile: AssetFileDescriptor
    private val negativeSoundFile: AssetFileDescriptor

    init {
        // Inflating with a null parent and attachToRoot false leaves binding.root free to be
        // handed to the dialog as its content view.
        binding = DataBindingUtil.inflate<DialogValidateResponseBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_validate_response,
                null,
                false)
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so the close button is the way
        // out.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // openRawResourceFd returns a descriptor into the package file plus a start offset and
        // length, which execSoundFile passes on to the player.
        positiveSoundFile = activity.getResources().openRawResourceFd(R.raw.positive)
        negativeSoundFile = activity.getResources().openRawResourceFd(R.raw.negative)

    }

    fun show(response: ValidateResponse?, authCode: String) {

        // A null response is bound as is, and authCode is still shown below.
        binding.setModel(response)

        // The safe call turns a null response into a null admissionType, so a null response or an
        // empty type hides both the title and the value.
        if (!response?.admissionType.isNullOrEmpty()) {
            binding.textviewAdmissiontypeVal.setVisibility(View.VISIBLE)
            binding.textviewAdmissiontypeTitle.setVisibility(View.VISIBLE)
            binding.textviewAdmissiontypeVal.setText(response?.admissionType)
        } else {
            binding.textviewAdmissiontypeVal.setVisibility(View.GONE)
            binding.textviewAdmissiontypeTitle.setVisibility(View.GONE)
        }

        binding.tvScanAuthcode.setText(authCode)

        // Valid tickets choose blue or green from the digital flag and play the positive sound;
        // anything else, a null response included, gets red and the negative sound.
        if (response != null && response.isValid) {
            // Digital tickets get a blue background, other valid tickets green
            if (response.digital!!) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLUE))
            } else {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.GREEN))
            }
            execSoundFile(positiveSoundFile, positiveSoundFile.getFileDescriptor())
        } else {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.RED))
            execSoundFile(negativeSoundFile, negativeSoundFile.getFileDescriptor())
        }
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Each show sets a new click handler in place of the previous one; the listener hears
        // about the dismissal before the dialog closes.
        binding.buttonClose.setOnClickListener {
            listener?.onDialogDismissd()
            dialog.dismiss()
        }
    }

    /**
     * Because the descriptor points into a shared file, the offset and length restrict playback to
     * this resource's bytes. prepare runs synchronously, so start can follow at once; an
     * IOException from setDataSource or prepare is printed, no sound plays and the dialog is still
     * shown.
     */
    private fun execSoundFile(soundFile: AssetFileDescriptor, fd: FileDescriptor) {
        try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(fd, soundFile.getStartOffset(), soundFile.getLength())
            mediaPlayer.isLooping = false
            // Each player is released once its sound has played.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepare()
            mediaPlayer.start()

        } catch (e: IOException) {

            e.printStackTrace()
        }

    }


    /**
     * Passing null removes the listener, and the close button then only dismisses.
     */
    public fun setDialogStateListener(listener: DialogStateListener?) {
        this.listener = listener
    }


    interface DialogStateListener {
        fun onDialogDismissd()
    }


}
