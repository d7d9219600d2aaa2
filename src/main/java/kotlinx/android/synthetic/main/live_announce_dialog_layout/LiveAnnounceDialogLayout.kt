package kotlinx.android.synthetic.main.live_announce_dialog_layout

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.netease.biz_live.R

// What the Kotlin Android Extensions plugin generated for live_announce_dialog_layout: a Fragment's
// view lookup by id.
val Fragment.et_input: AppCompatEditText
    get() = requireView().findViewById(R.id.et_input)
