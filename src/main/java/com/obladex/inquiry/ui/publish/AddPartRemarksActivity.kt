/*
 * Edits the remarks for one part on an inquiry: up to three images, one voice clip and a text note
 * of up to 50 characters. initData copies an existing InquiryDetail into the view model. New
 * images come from the camera (request 1) or the gallery (request 2); each is compressed, added to
 * carImgs and uploaded. Voice records while iv_tall is held down and is uploaded when stopVoice
 * runs. The player mp is kept and reused until onDestroy; the recorder mr is created for each
 * recording and set to null after it stops.
 */
package com.obladex.inquiry.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toast
import com.obladex.base.ui.adapter.AddImgAdapter
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityAddPartRemarksBinding
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import top.zibin.luban.OnCompressListener

class AddPartRemarksActivity : BaseActivity<ActivityAddPartRemarksBinding, AddPartRemarksViewModel>() {
    lateinit var mAdapter  :AddImgAdapter
    private var mp:MediaPlayer?=null
    private var mr :MediaRecorder?=null
    override var title="配件备注信息"
    /**
     * Target file for the camera shot. It is saved across activity recreation so that the
     * request-1 result can still find the file.
     */
    private  var photoPath = ""
    /**
     * Set by startRecording; stays empty when the voice directory cannot be created, and stopVoice
     * then skips the upload.
     */
    private  var voicePath = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", photoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoPath = savedInstanceState.getString("photo_path") ?: ""
    }
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_add_part_remarks

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Loads the "inquiry_detail" entry from the "bundle" extra. upImgs keeps the stored relative
     * paths, while carImgs gets the same paths with the host prefix for display. For example,
     * images "a.jpg,b.jpg" gives two entries in each list and a count of 2.
     */
    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            val inquiryDetail= it.getSerializable("inquiry_detail") as? InquiryDetail
            // The !! throws when the extra is missing or is not an InquiryDetail.
            viewModel?.inquiryDetail = inquiryDetail!!
            if (!viewModel?.inquiryDetail?.images.isNullOrEmpty())
            {
                val images  = viewModel?.inquiryDetail?.images?.split(",")
                viewModel?.upImgs?.addAll(images!!.toMutableList())
                viewModel?.carImgs?.addAll(images!!.map {
                    "http://files.example" + it
                })
                viewModel?.setCountText(images!!.size)
            }

            if (!inquiryDetail!!.voice.isNullOrBlank())
            {
                // countTime takes voiceTime as a Long, or 0 when it is absent.
                viewModel?.countTime = inquiryDetail.voiceTime?.toLong() ?: 0L

                showDuration("http://files.example"+inquiryDetail.voice!!)
            }
            if (!inquiryDetail.remark.isNullOrBlank())
            {
                viewModel?.remark?.set(inquiryDetail.remark)
            }

        }

    }
    /**
     * Preparing a network source blocks, so this runs on a worker thread. Locking on the activity
     * keeps overlapping taps from using the shared player at the same time.
     */
    private fun play(path:String){
        thread {
            synchronized(this@AddPartRemarksActivity) {
            if (mp == null)
            {
                mp  = MediaPlayer()
            }
            try {
                // reset() returns the reused player to idle so it can accept a new data source.
                mp?.reset()
                mp?.setDataSource("http://files.example"+path)
                mp?.prepare()
                mp?.start()
            }catch (e:Exception){
                e.printStackTrace()
            }
            }
        }

    }

    /**
     * Treats the duration as whole seconds under one minute, or exactly 60. For example, 7 gives
     * "0:07", 42 gives "0:42" and 60 gives "1:00".
     */
    private fun showDuration(path:String) {
        val time = getDuration(path)
        if (time == 60) {
            viewModel?.time?.set("1:00")
        } else {
            if (time < 10) {
                viewModel?.time?.set("0:0$time")
            } else {
                viewModel?.time?.set("0:$time")
            }
        }
    }
    /**
     * Calls run in the order MediaRecorder requires: source, format, output file and encoder, then
     * prepare and start. The file name is voice_ followed by a yyyyMMddHHmmss timestamp.
     */
    private fun startRecording(){
        mr = MediaRecorder()
        mr?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mr?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        val date = Date()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val name = "voice_" + sdf.format(date) + ".mp3"
        val dir = Constants.VOICE_PATH
        voicePath = if (FileUtils.createOrExistsDir(dir)) {
            dir + File.separator + name
        } else {
            ""
        }
        mr?.setOutputFile(voicePath)
        mr?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        try {
            // The timer and the voice row are switched on before prepare and start are called.
            viewModel?.countVoiceTime()
            viewModel?.showVoice?.set(true)
            mr?.prepare()
            mr?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When both the microphone and storage permissions are already held, recording starts right
     * away.
     */
    fun requestPermission()
    {        val permission = RxPermissions(this)
        if (permission.isGranted(Manifest.permission.RECORD_AUDIO) && permission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startRecording()
            } else {
                permission.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        // On this path, when the request grants both permissions, nothing is
                        // recorded. The button is reset, the timer is cancelled and stopVoice
                        // runs, so the user has to press again.
                        if (it)
                        {
                            findViewById<ImageButton>(R.id.iv_tall).setImageResource(R.mipmap.ic_mc_normal)
                            viewModel?.cancelTime()
                            stopVoice()
                        }else{
                               // On denial, offers a dialog that leads to this app's system
                               // settings page.
                               showBasicDialog(title = "提示", content = "应用需要录音和存储权限为您提供服务，是否去设置?", callback = {
                                   // open this app's system settings page so the user can grant the permissions
                                   startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                               })
                        }

                    }
            }
    }
    override fun initListener() {
        val selectDialog = popup as? SelectImgPopup
        // The camera option creates a fresh file path first. The photo option lets the user pick
        // only the free slots: with one image already present, 3 - 1 = 2.
        selectDialog?.setOnSelectedListener{ type ->
            if (type ==  SelectType.CAMERA) {
                popup?.dismiss()
                photoPath = photoPath()
                camera(photoPath)
            }else if (type == SelectType.PHOTO){
                popup?.dismiss()
                phone(maxSelectable = 3-(viewModel?.carImgs?.size)!!)
            }
        }
        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            if (!viewModel?.inquiryDetail?.voice.isNullOrBlank())
            {

                // Passes the relative path; play adds the host prefix itself.
                play(viewModel?.inquiryDetail?.voice!!)
            }else{
                toast("暂无语音")
            }
        }
        // Drops the reference to the voice clip and resets the duration label and countTime.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            viewModel?.inquiryDetail?.voice = null
            viewModel?.time?.set(getString(R.string.inquiry_record_time))
            viewModel.countTime = 0
        }
        // Returning true consumes every event, so ACTION_UP and ACTION_CANCEL still reach this
        // listener and end the recording.
        findViewById<ImageButton>(R.id.iv_tall).setOnTouchListener { v, event ->

            when(event.action)
            {
                MotionEvent.ACTION_DOWN->{
                    findViewById<ImageButton>(R.id.iv_tall).setImageResource(R.mipmap.ic_mc_press)
                    requestPermission()
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                    findViewById<ImageButton>(R.id.iv_tall).setImageResource(R.mipmap.ic_mc_normal)
                    viewModel?.cancelTime()
                    stopVoice()
                }
            }
            true
        }
        findViewById<EditText>(R.id.et_info).filters = arrayOf(InputFilter.LengthFilter(50))
        findViewById<EditText>(R.id.et_info).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length out of the 50-character limit, for example "12/50".
                viewModel?.countRemarks?.set("${s?.length}/50")
            }

        })

    }

    /**
     * Clearing the listeners first means no callbacks fire while the recorder is being torn down.
     * stop() throws if recording never really started; the upload is then skipped. The finally
     * block always releases the recorder and sets it to null, so the next startRecording creates a
     * new one. When mr is already null, every call here does nothing.
     */
    private fun stopVoice()
    {
        try {
            mr?.setOnErrorListener(null)
            mr?.setOnInfoListener(null)
            mr?.setPreviewDisplay(null)
            mr?.stop()
            if (mr != null && !voicePath.isBlank())
            {
                viewModel?.uploadAudio(voicePath)
            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        } finally {
            mr?.reset()
            mr?.release()
            mr = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // stop() throws IllegalStateException when the player never reached a started or
            // paused state.
            mp?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        mp?.release()
        mp = null
    }
    override fun initAdapter() {
        // The adapter is capped at 3 images. The add tile hides the keyboard and opens the picker
        // popup. Delete updates the count and then removes the same index from upImgs, which
        // relies on carImgs and upImgs staying in the same order.
        mAdapter = AddImgAdapter(viewModel?.carImgs!!,3,
            {
                KeyboardUtils.hideSoftInput(this)
                popup?.let {
                    if (!it.isShowing)
                    {
                        it.showPopupWindow()
                    }
                }
            },{position->
                viewModel?.setCountText(mAdapter.getCount())
                viewModel?.upImgs?.removeAt(position)
            },{pos->
                YImagesDialog(this,viewModel?.carImgs,pos).show()
             }
        )
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = GridLayoutManager(context,3)
            setHasFixedSize(true)
            addItemDecoration(VerticalDividerItemDecoration.Builder(context).drawable(R.drawable.shape_divider_6).build())
            adapter = mAdapter
        }
    }

    override fun initView() {
        popup = SelectImgPopup(this)
        super.initView()
    }

    /**
     * Request 1 is the camera and request 2 is the gallery; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
        {
            when(requestCode)
            {
                1->{
                    if (!photoPath.isBlank())
                    {
                        // count records how many uploads are expected: 1 for a camera shot, or the
                        // number of photos picked.
                        viewModel?.count?.getAndSet(1)
                        luban(arrayListOf(photoPath))?.setCompressListener(object :OnCompressListener{
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.carImgs?.add(it.absolutePath)
                                    mAdapter.notifyDataSetChanged()
                                    viewModel?.uploadImg(it.absolutePath)
                                }
                            }
                            // If compression fails, the uncompressed original is added and
                            // uploaded in its place.
                            override fun onError(e: Throwable?) {  onSuccess(File(photoPath))}
                            override fun onStart() {}

                        })?.launch()

                    }
                }
                2->{
                    data?.let {
                        val photos = Matisse.obtainPathResult(data)
                        viewModel?.count?.getAndSet(photos.size)
                        // Each photo is compressed and uploaded on its own. Picking 2 photos sets
                        // count to 2 and leads to two uploadImg calls.
                        photos?.forEach { photo->
                            luban(arrayListOf(photo))?.setCompressListener(object :OnCompressListener{
                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel?.carImgs?.add(it.absolutePath)
                                        mAdapter.notifyDataSetChanged()
                                        viewModel?.uploadImg(it.absolutePath)
                                    }
                                }
                                override fun onError(e: Throwable?) {  onSuccess(File(photo))}
                                override fun onStart() {}

                            })?.launch()
                        }
                    }

                }
            }
        }
    }

    override fun initViewObservable() {
        // The view model's stop event ends the recording through the same path as releasing the
        // button.
        viewModel?.stopEvent?.observe(this, Observer {
            stopVoice()
        })
        viewModel?.dismissEvent?.observe(this, Observer {
            // Runs on the UI thread because it touches the dialog and the image count.
            runOnUiThread {
                viewModel?.dismissDialog()
                viewModel?.setCountText(mAdapter.getCount())
            }
        })
    }

}
