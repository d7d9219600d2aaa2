/*
 * Hosts a tabbed pager of audience lists for one room inside a bottom-sheet style dialog. initView
 * binds the layout before calling the base initView. initData then gives the pager an adapter
 * built with the room ID and links the tab strip to the pager, so page switching and tab selection
 * stay in step. initParams sizes the window to half the screen along the side chosen by the
 * current orientation. onAccepted is public so that pages inside the dialog can report an accepted
 * seat back to whoever opened it.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.databinding.AudienceConnectDialogLayoutBinding
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.AudiencePageAdapter
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * 房间观众：空闲（邀请）、申请中（接受/拒绝）、麦上（挂断）三页，页序同AudiencePageAdapter；
 * 接受成功后onAccepted（房间显示上麦的观众）
 */
class AudienceConnectDialog(private val roomId: String, val onAccepted: (SeatInfo) -> Unit = {}) : BaseBottomDialog() {

    // Stays null until initView runs, and initData does nothing while it is null.
    private var binding: AudienceConnectDialogLayoutBinding? = null

    override fun getResourceLayout(): Int = R.layout.audience_connect_dialog_layout

    override fun initView(rootView: View) {
        binding = AudienceConnectDialogLayoutBinding.bind(rootView)
        super.initView(rootView)
    }

    override fun initData() {
        // Returns early if the layout has not been bound yet, so no adapter or tabs are set up.
        val binding = binding ?: return
        // 页在对话框里，用childFragmentManager
        binding.vpAudience.adapter = AudiencePageAdapter(childFragmentManager, roomId)
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the titles must be
        // applied after this call.
        binding.tabAudienceType.setupWithViewPager(binding.vpAudience)
        val titles = listOf(R.string.audience_tab_idle, R.string.audience_tab_apply, R.string.audience_tab_on_seat)
        // Titles are matched to tabs by index. getTabAt returns null for an index that has no tab,
        // so a title without a page is skipped instead of crashing.
        titles.forEachIndexed { index, title -> binding.tabAudienceType.getTabAt(index)?.setText(title) }
    }

    override fun initParams() {
        dialog?.window?.let {
            val params = it.attributes
            // 横屏占右半边，竖屏占下半屏
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                // For example, on a screen 2400 px wide the dialog is 1200 px wide, fills the full
                // height and is anchored to the right.
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // For example, on a screen 2000 px tall the dialog is 1000 px tall at full width,
                // anchored to the bottom.
                params.height = ScreenUtils.getScreenHeight() / 2
            }
            // Writing the attributes back to the window is what applies the new gravity and size.
            it.attributes = params
        }
        isCancelable = true
    }
}
