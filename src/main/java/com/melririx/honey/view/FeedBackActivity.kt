/*
 * Feedback screen that either lists earlier feedback entries from the view model or shows a form
 * for a description, an 11-digit phone number and up to three gallery images. The submit button
 * has two roles, chosen by its text: "提交" sends the form through the view model, and any other
 * text switches from the list back to the form. Picked image URIs are kept in imageUris, and
 * refreshImageViews turns that list into the three thumbnail slots and the add button. A global
 * layout listener hides the submit button while the content area is shorter than its first
 * measured height, as when the keyboard opens. Image picking goes through an AOP join point that
 * leads from the permission-annotated selectImage to the method that opens the chooser.
 */
package com.melririx.honey.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.melririx.honey.BaseAppBVMActivity
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.permission.Permissions
import com.melririx.honey.databinding.ActivityFeedBackBinding
import com.melririx.honey.utils.ARouterUtils
import com.melririx.honey.view.adapter.FeedbackAdapter
import com.melririx.honey.viewmodel.FeedBackViewModel

import com.hjq.toast.ToastUtils

import java.io.File

import com.melririx.base.extensions.singleClick

import com.melririx.base.extensions.dpToPx

import com.melririx.base.extensions.observeNullable

/**
 * @desc 意见反馈
 */
@Route(path = "/app/FeedBackActivity")
class FeedBackActivity :
    BaseAppBVMActivity<ActivityFeedBackBinding, FeedBackViewModel>(ActivityFeedBackBinding::inflate) {
    /**
     * onActivityResult matches this code to recognise results that come back from the image
     * chooser.
     */
    private val imageRequestCode = 27
    /**
     * Index n of this list fills thumbnail slot n+1 and is removed by delete button n+1, so order
     * matters.
     */
    private val imageUris = mutableListOf<Uri>()

    // 懒加载 Adapter
    private val adapter by lazy { FeedbackAdapter(this) }
    /**
     * Int.MIN_VALUE means no baseline has been recorded yet, and the first layout pass stores one.
     */
    private var lastScrollBottom = Int.MIN_VALUE
    /**
     * Only the first bottom is ever stored, so every later pass compares against that baseline.
     * For example, with a baseline of 2000, a bottom of 1200 hides the button, and a return to
     * 2000 shows it again after a delay.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        binding.llContent.getGlobalVisibleRect(rect)

        if (lastScrollBottom == Int.MIN_VALUE) {
            lastScrollBottom = rect.bottom
            return@OnGlobalLayoutListener
        }

        if (rect.bottom < lastScrollBottom) {
            // 键盘弹出
            binding.tvSubmit.visibility = View.GONE
        } else {
            // 键盘被收回
            runDelayed({
                // The 200 ms delay keeps the button hidden until the layout has settled after the
                // keyboard closes.
                binding.tvSubmit.visibility = View.VISIBLE
            }, 200)
        }
    }



    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 初始化图片选择监听
        binding.flAdd.singleClick {
            selectImage()
        }

        // 图片删除按钮点击事件
        binding.ivDelete1.singleClick { removeImage(0) }
        binding.ivDelete2.singleClick { removeImage(1) }
        binding.ivDelete3.singleClick { removeImage(2) }

        // 点击跳转到保存图片页面
        binding.llCustomerService.singleClick {
            ARouterUtils.jumpToNeedLogin("/app/SavePicActivity")
        }

        // 输入框监听
        binding.etIme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A description of only whitespace trims to length 0, so the button stays disabled,
            // and a null Editable counts as empty too.
            override fun afterTextChanged(s: Editable?) {
                val desc = s?.trim()
                val descLength = desc?.length ?: 0
                if (descLength > 0) {
                    binding.tvSubmit.isEnabled = true
                } else {
                    binding.tvSubmit.isEnabled = false
                }
            }
        })

        binding.tvSubmit.singleClick {
            // The button's label decides which role it has, and the feedbackList observer sets
            // that label.
            if (it.text == "提交") {
                // 调用接口提交
                val content = binding.etIme.text?.trim().toString()
                val phone = binding.etPhone.text?.trim().toString()

                // This check needs exactly 11 characters starting with "1". A 10-character number,
                // or one starting with "0", only shows the toast.
                if (phone.length == 11 && phone.startsWith("1")) {
                    // The button is disabled before the request so repeated taps cannot send
                    // twice, and a false result from feedbackSuccess enables it again.
                    binding.tvSubmit.isEnabled = false
                    viewModel?.submitFeedback(content, phone, imageUris)
                } else {
                    ToastUtils.show("请输入正确手机号")
                }

            } else {
                // 重新提交
                showFeedbackForm()
                it.text = "提交"
                // The button stays disabled until the description watcher next sees non-empty
                // text.
                it.isEnabled = false
            }
        }


        binding.llContent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // The list this requests decides the first screen, through the feedbackList observer.
        viewModel?.getFeedBackList()
    }


    @SuppressLint("SetTextI18n")
    override fun observeData() {
        binding.etIme.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter uses the untrimmed length, so "abc " shows 4/200.
                binding.tvCount.text = "${s.toString().length}/200"
            }

        })

        // A non-empty list shows the list and relabels the button, so the next tap opens the form.
        // A null or empty list shows the form.
        viewModel?.feedbackList?.observeNullable(this) { result ->
            if (result.isNullOrEmpty().not()) {
                adapter.setData(result)
                binding.layoutFeedbackForm.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvSubmit.isEnabled = true
                binding.tvSubmit.text = "反馈与建议"
            } else {
                showFeedbackForm()
            }
        }

        viewModel?.feedbackSuccess?.observeNullable(this) { result ->
            if (result!!) {
                ToastUtils.show("意见反馈已提交")
                finish()
            } else {
                binding.tvSubmit.isEnabled = true
            }
        }
    }



    /**
     * Positions past the end are ignored, yet the slots are still refreshed. Removing index 0
     * shifts later images down one slot, and the refresh reloads them.
     */
    private fun removeImage(position: Int) {
        if (position < imageUris.size) {
            imageUris.removeAt(position)
        }
        refreshImageViews()
    }

    private fun showFeedbackForm() {
        binding.layoutFeedbackForm.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
    }

    /**
     * Positions 0 to 2 map to the three image views. Any other or null position, or a missing
     * file, loads nothing. Corners are rounded by 10 dp converted to pixels.
     */
    private fun loadThumbnail(position: Int?, file: File) {
        if (FileUtils.isFileExists(file)) {

            val thumbnail = position?.let {
                when (it) {
                    0 -> binding.ivImage1
                    1 -> binding.ivImage2
                    2 -> binding.ivImage3
                    else -> null
                }
            }

            thumbnail?.let {
                Glide
                    .with(this)
                    .load(file)
                    .transform(CenterCrop(), RoundedCorners(10.dpToPx.toInt()))
                    .into(it)
            }

        }
    }

    private fun refreshImageViews() {
        val size = imageUris.size

        // Slot n is shown when size > n. For size 2, slots 1 and 2 are visible and slot 3 is gone.
        binding.rlImg1.visibility = if (size > 0) View.VISIBLE else View.GONE
        binding.rlImg2.visibility = if (size > 1) View.VISIBLE else View.GONE
        binding.rlImg3.visibility = if (size > 2) View.VISIBLE else View.GONE

        // The add button disappears once three images are attached, which stops further picks.
        binding.flAdd.visibility = if (size > 2) View.GONE else View.VISIBLE

        imageUris.forEachIndexed { position, uri ->
            val file = UriUtils.uri2File(uri)
            // 加载图片
            loadThumbnail(position, file!!)
        }
    }

    /**
     * The invoke method casts the target back to this activity and calls selectImage$$AndroidAOP,
     * which holds the picker code.
     */
    private val selectImagePoint by lazy {
        AndroidAopJoinPoint("", FeedBackActivity::class.java, "selectImage",
            "selectImage\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, _ -> (target as FeedBackActivity).`selectImage$$AndroidAOP`() }, false)
        }
    }

    /**
     * 从相册选择图片
     */
    @SuppressLint("IntentReset")

    @Permissions(
        value = [Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE], titleName = "获取本机图片或视频"
    )
    private fun selectImage() {
        // This call passes no arguments, and the chooser opens only if the join point goes on to
        // the invoke method.
        selectImagePoint.joinPointExecute(null, null)
    }

    private fun `selectImage$$AndroidAOP`() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, and the type
        // limits it to images.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), imageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results for other request codes are ignored.
        if (imageRequestCode == requestCode && (Activity.RESULT_OK == resultCode)) {
            data!!.data?.let { uri ->

                try {
                    val sourceFile = UriUtils.uri2File(uri)

                    // The limit is 1,048,576 bytes, so a file of exactly that size is accepted and
                    // one more byte is rejected.
                    if (sourceFile.length() > 1024 * 1024) {
                        ToastUtils.show("图片最大不能超过1M")
                    } else {
                        imageUris.add(uri)
                        refreshImageViews()
                    }

                } catch (e:Exception){
                    // Any exception while turning the URI into a file ends in this toast, and
                    // nothing is added.
                    ToastUtils.show("图片读取失败")
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createViewModel() = FeedBackViewModel()
}
