/*
 * Shows a service QR code image and saves it to the gallery on long press. loadData asks the view
 * model for the service bean, and observeData reacts by loading its qrcode through Glide into
 * ImageTarget. ImageTarget then fills bitmap and the image view. A long press calls savePic, which
 * passes through an AOP join point before the real save runs in savePic$$AndroidAOP.
 */
package com.melririx.honey.view

import android.graphics.Bitmap
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.honey.BaseAppBVMActivity
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.permission.Permissions
import com.melririx.honey.databinding.ActivitySavePicBinding
import com.melririx.honey.model.WechatServiceBean
import com.melririx.honey.utils.ImageGalleryUtils
import com.melririx.honey.viewmodel.SavePicViewModel
import com.bumptech.glide.Glide

@Route(path = "/app/SavePicActivity")
class SavePicActivity :
    BaseAppBVMActivity<ActivitySavePicBinding, SavePicViewModel>(BindingInflater) {
    /**
     * Filled by ImageTarget when Glide delivers the image; it is null before that, so an early
     * long press saves nothing.
     */
    var bitmap: Bitmap? = null

    /**
     * 请求
     */
    override fun loadData() {
        viewModel?.getWechatService()
    }

    /**
     * 监听
     */
    override fun observeData() {
        viewModel?.wechatServiceBean?.observe(this, FunctionObserver {
            it.loadQrCode()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivQrCode?.setOnLongClickListener { _ ->
            savePic()
            // Returning true consumes the long press, so no regular click follows.
            true
        }
    }

    /**
     * 加载图片
     */
    private fun WechatServiceBean.loadQrCode() {
        Glide.with(this@SavePicActivity).asBitmap().load(qrcode).into(ImageTarget(this@SavePicActivity))
    }

    override fun createViewModel(): SavePicViewModel = SavePicViewModel()

    /**
     * Built lazily once; its invoke method routes the join point back to savePic$$AndroidAOP on
     * this activity.
     */
    private val savePicPoint by lazy {
        AndroidAopJoinPoint("", SavePicActivity::class.java, "savePic",
            "savePic\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, _ -> (target as SavePicActivity).`savePic$$AndroidAOP`() }, false)
        }
    }

    /**
     * 保存图片
     */
    @Permissions(
        value = ["android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE"],
        titleName = "保存图片"
    )
    fun savePic() {
        savePicPoint.joinPointExecute(null, null)
    }

    fun `savePic$$AndroidAOP`() {
        bitmap?.let {
            ImageGalleryUtils.insertImageRecord(this, it, "客服联系", "客服")
        }
    }
}
