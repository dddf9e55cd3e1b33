/*
 * Lets the user edit their nickname, signature, three checkbox flags and avatar, then submits them
 * through ScriptTalkViewModel and closes the screen once the update reports success. Tapping the
 * avatar calls selectImage, which runs through selectImagePoint. Its body opens either the system
 * photo picker or an EasyPhotos album, and both feed cropImage. The UCrop result comes back in
 * onActivityResult and becomes headImg. saveInfo runs through saveInfoPoint, whose body builds a
 * UserInfoUpdateBean and calls updateUserInfo, and the updateInfoSuccess observer set up in
 * initView hides the loading view and finishes. initData fills the form from AccountUtils.
 */
package com.melririx.honey.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.melririx.honey.BaseAppBVMActivity
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.annotations.CheckNetwork
import com.melririx.honey.aop.permission.Permissions
import com.melririx.honey.databinding.ActivityUserInfoSettingBinding
import com.melririx.honey.exts.limitInputLength
import com.melririx.honey.model.UserInfoUpdateBean
import com.melririx.honey.utils.ImageCropper
import com.melririx.honey.utils.ImageLoaderImpl
import com.melririx.honey.utils.LocalImageCacheManager
import com.melririx.honey.viewmodel.ScriptTalkViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import timber.log.Timber
import com.melririx.base.utils.AccountUtils
import com.hjq.toast.ToastUtils
import com.melririx.base.extensions.runSafely
import com.melririx.base.extensions.click
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop

@Route(path = "/app/UserInfoSettingActivity")
class UserInfoSettingActivity :
    BaseAppBVMActivity<ActivityUserInfoSettingBinding, ScriptTalkViewModel>(ActivityUserInfoSettingBinding::inflate) {

    @JvmField
    @Autowired
    var scriptId: String? = null
    /**
     * Stays null until a crop succeeds, and is passed to updateUserInfo as it is, so saving
     * without picking a new avatar sends null for the image.
     */
    var headImg: Uri? = null

    override fun createViewModel(): ScriptTalkViewModel = ScriptTalkViewModel()

    override fun initView() {
        // Passes 10 as the nickname limit and 200 as the signature limit, each paired with the
        // label that shows its current length.
        binding.etUserNick.limitInputLength(binding.tvUserNameNowLength, 10)
        binding.etUserSign.limitInputLength(binding.tvUserIntroNowLength, 200)
        // Loading is hidden on every emission, but the screen only finishes on true, so a false or
        // null result leaves the form open for another attempt.
        viewModel?.updateInfoSuccess?.observe(this) {
            runSafely {
                hideLoading()
                if (it == true) finish()
            }
        }
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarEnable(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(com.melririx.common.R.color.common_color_ffffff)
            .navigationBarDarkIcon(true)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSave.click { saveInfo() }
        binding.viewHead.click {
            Timber.d("dev---------点击头像")
            selectImage()
        }
        binding.cbCheckBoy.click { }
        binding.cbCheckGirl.click { }
        binding.cbCheckOther.click { }
        // 键盘弹出时隐藏保存按钮
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The insets are returned without being consumed, so child views still receive them
            // after the save button's visibility is toggled.
            binding.tvSave.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            insets
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPhotoPicked(uri)
        }

    private fun onPhotoPicked(uri: Uri?) {
        // The picker delivers null when the user backs out without choosing, and in that case
        // nothing happens.
        uri?.let {
            cropImage(uri)
        }
    }

    fun cropImage(imgUri: Uri?) {
        imgUri?.let {
            // The millisecond timestamp gives each crop its own output file name, so an earlier
            // cropped file is not reused.
            ImageCropper.startSquareCrop(this, it, "cro_img_${System.currentTimeMillis()}.jpg")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 裁剪请求码
        if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped result replaces headImg and is previewed in ivHeadImg right away.
            ImageCropper.handleCropResult(
                requestCode,
                resultCode,
                data,
                onSuccess = {
                    headImg = it
                    Glide.with(this)
                        .load(headImg)
                        .placeholder(com.melririx.resource.R.mipmap.wd_tx)
                        .into(binding.ivHeadImg)
                },
                onError = {
                    ToastUtils.show("裁剪失败: ${it.message}")
                }
            )
        }
    }

    /**
     * Built lazily on the first save, with this activity as target; the InvokeMethod casts the
     * target back and calls the body method.
     */
    private val saveInfoPoint by lazy {
        AndroidAopJoinPoint("", UserInfoSettingActivity::class.java, "saveInfo",
            "saveInfo\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, _ -> (target as UserInfoSettingActivity).`saveInfo$$AndroidAOP`() }, false)
        }
    }

    @CheckNetwork(toastText = "请检查网络")// AOP 网络缺失
    fun saveInfo() {
        // Both arguments are null because saveInfo takes no parameters.
        saveInfoPoint.joinPointExecute(null, null)
    }

    fun `saveInfo$$AndroidAOP`() {
        val info = UserInfoUpdateBean()
        info.nick = binding.etUserNick.text?.toString()
        info.sign = binding.etUserSign.text?.toString()
        // Each checkbox becomes "1" or "0", the same encoding initData reads back with its == "1"
        // checks.
        info.tj_girl = if (binding.cbCheckGirl.isChecked) "1" else "0"
        info.tj_boy = if (binding.cbCheckBoy.isChecked) "1" else "0"
        info.tj_other = if (binding.cbCheckOther.isChecked) "1" else "0"
        // The loading view is shown before the request starts and is hidden only by the
        // updateInfoSuccess observer.
        showLoading(true)
        viewModel?.updateUserInfo(headImg, info)
    }


    /**
     * Mirrors saveInfoPoint for selectImage. The body runs only when joinPointExecute proceeds
     * through the InvokeMethod.
     */
    private val selectImagePoint by lazy {
        AndroidAopJoinPoint("", UserInfoSettingActivity::class.java, "selectImage",
            "selectImage\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, _ -> (target as UserInfoSettingActivity).`selectImage$$AndroidAOP`() }, false)
        }
    }

    @Permissions(
        titleName = "获取本机图片或视频",
        titleAfterName = "，请选择 “全部照片和视频”",
        value = [
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )// AOP 动态权限申请
    private fun selectImage() {
        selectImagePoint.joinPointExecute(null, null)
    }

    private fun `selectImage$$AndroidAOP`() {
        Timber.d("dev--------- 我有权限")
        runSafely {
            Timber.d("dev--------- 我有权限")
            // 未获得相册权限时改用系统图片选择器
            if (!XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                Timber.d("dev--------- 我有权限")
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                Timber.d("dev--------- 我有权限")
                EasyPhotos.createAlbum(this, true, false, ImageLoaderImpl.getInstance())
                    .setCount(1)
                    .setFileProviderAuthority("com.melririx.honey.provider")
                    .start(object : SelectCallback() {
                        override fun onResult(
                            photos: ArrayList<Photo>,
                            select: Boolean
                        ) {
                            // firstOrNull guards against an empty result, and a photo with no uri
                            // is skipped, so only a real image reaches cropImage.
                            photos.firstOrNull()?.uri?.let { cropImage(it) }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }

    }

    override fun initData() {
        // If no user info is stored, the form stays empty and the avatar keeps its layout default.
        AccountUtils.getUserInfo()?.let {
            binding.etUserNick.setText(it.nick)
            binding.etUserSign.setText(it.sign)
            binding.cbCheckGirl.isChecked = it.tj_girl == "1"
            binding.cbCheckBoy.isChecked = it.tj_boy == "1"
            binding.cbCheckOther.isChecked = it.tj_other == "1"
            // The avatar source comes from LocalImageCacheManager.getAvailableSource for head_img,
            // with the wd_tx placeholder shown while it loads.
            Glide.with(this)
                .load(LocalImageCacheManager.getAvailableSource(this, it.head_img))
                .placeholder(com.melririx.resource.R.mipmap.wd_tx)
                .into(binding.ivHeadImg)
        }
    }
}
