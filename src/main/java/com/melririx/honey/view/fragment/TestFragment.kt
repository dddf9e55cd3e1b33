/*
 * Shows a profile-style screen on the mine layout with placeholder text, and each clickable view
 * shows a message. onViewCreated sets the first texts, hides the user id and icon, then binds the
 * clicks. onResume always runs after that and calls showDefaultState, which overwrites those texts
 * and shows both views again. The binding exists only between onCreateView and onDestroyView, and
 * all methods here reach views through it.
 */
package com.melririx.honey.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melririx.honey.databinding.FragmentMineBinding
import com.melririx.honey.exts.showMessage

class TestFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null

    /**
     * The force unwrap throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    val binding: FragmentMineBinding
        get() = _binding!!

    companion object {
        fun createInstance(): TestFragment {
            return TestFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the values set by initViews are replaced each time the
        // fragment returns to the foreground.
        showDefaultState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindClickListeners()
    }

    /**
     * 初始化各种控件的初始状态
     */
    private fun initViews() {
        // 设置默认的文字提示
        binding.tvNickname.text = "小伙伴，点我登录"
        binding.tvDescription.text = "这个人很懒，什么也没留下～"
        binding.tvCommentNumber.text = "0"
        
        // 初始时隐藏这两个控件
        binding.tvUserId.visibility = View.INVISIBLE
        // These stay hidden only until the first onResume, where showDefaultState makes them
        // visible.
        binding.ivNoSuit.visibility = View.INVISIBLE
    }

    /**
     * 绑定各种按钮的点击事件
     */
    fun bindClickListeners() {
        // Each listener passes the clicked view on, but the handlers ignore it and all show the
        // same empty message.
        binding.llMenu1.setOnClickListener { onMenu1Click(it) }
        binding.llMenu2.setOnClickListener { onMenu2Click(it) }
        binding.tvNickname.setOnClickListener { onMenu3Click(it) }
        binding.ivHead.setOnClickListener { onMenu4Click(it) }
        binding.ivUpdate.setOnClickListener { onMenu5Click(it) }
        binding.ivSetting.setOnClickListener { onMenu6Click(it) }
    }

    /**
     * 菜单项1的点击事件
     *
     * @param view 点击的视图
     */
    private fun onMenu1Click(view: View) {
        showMessage("")
    }

    /**
     * 菜单项2的点击事件
     *
     * @param view 点击的视图
     */
    private fun onMenu2Click(view: View) {
        showMessage("")
    }

    /**
     * 菜单项3的点击事件 - 用户昵称
     *
     * @param view 点击的视图
     */
    private fun onMenu3Click(view: View) {
        showMessage("")
    }

    /**
     * 菜单项4的点击事件 - 用户头像
     *
     * @param view 点击的视图
     */
    private fun onMenu4Click(view: View) {
        showMessage("")
    }

    /**
     * 菜单项5的点击事件
     *
     * @param view 点击的视图
     */
    private fun onMenu5Click(view: View) {
        showMessage("")
    }

    /**
     * 菜单项6的点击事件
     *
     * @param view 点击的视图
     */
    private fun onMenu6Click(view: View) {
        showMessage("")
    }

    /**
     * 显示默认状态的界面
     */
    fun showDefaultState() {
        // A blank nickname replaces the login prompt set in initViews, so the nickname view shows
        // no text after resume.
        binding.tvNickname.text = ""
        binding.tvDescription.text = "欢迎使用简化版应用"
        binding.tvCommentNumber.text = "5"
        binding.tvUserId.text = ""
        binding.tvUserId.visibility = View.VISIBLE
        binding.ivNoSuit.visibility = View.VISIBLE
    }
}
