/*
 * Maps the root of user_manage_dialog_layout and its twelve children, a RelativeLayout plus eleven
 * TextViews, to final fields. inflate builds the tree and passes the root to bind. bind tries each
 * child ID in turn and constructs the binding only after all twelve resolve. A failed lookup stops
 * the search and raises a NullPointerException naming that ID, so later IDs are not checked.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class UserManageDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvPause;

    @NonNull
    public final TextView tvPostMessage;

    @NonNull
    public final TextView tvUserAudioOn;

    @NonNull
    public final TextView tvUserBeauty;

    @NonNull
    public final TextView tvUserCameraOn;

    @NonNull
    public final TextView tvUserCameraSwitch;

    @NonNull
    public final TextView tvUserFilter;

    @NonNull
    public final TextView tvUserManage;

    /**
     * Private, so every instance comes from bind after all twelve lookups have succeeded. The
     * parameter order follows the lookup order.
     */
    private UserManageDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RelativeLayout rlTop,
                                          @NonNull TextView tvClose,
                                          @NonNull TextView tvExit,
                                          @NonNull TextView tvExtra,
                                          @NonNull TextView tvPause,
                                          @NonNull TextView tvPostMessage,
                                          @NonNull TextView tvUserAudioOn,
                                          @NonNull TextView tvUserBeauty,
                                          @NonNull TextView tvUserCameraOn,
                                          @NonNull TextView tvUserCameraSwitch,
                                          @NonNull TextView tvUserFilter,
                                          @NonNull TextView tvUserManage) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.tvClose = tvClose;
        this.tvExit = tvExit;
        this.tvExtra = tvExtra;
        this.tvPause = tvPause;
        this.tvPostMessage = tvPostMessage;
        this.tvUserAudioOn = tvUserAudioOn;
        this.tvUserBeauty = tvUserBeauty;
        this.tvUserCameraOn = tvUserCameraOn;
        this.tvUserCameraSwitch = tvUserCameraSwitch;
        this.tvUserFilter = tvUserFilter;
        this.tvUserManage = tvUserManage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserManageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserManageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout is inflated unattached, and the add is done only when asked. That step needs
        // a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.user_manage_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserManageDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being looked up, so a break reports the first gap. For example, if
        // rl_top through tv_post_message resolve but tv_user_audio_on does not, the exception
        // names tv_user_audio_on.
        missingId:
        {
            // rl_top and tv_close are also used by user_click_dialog_layout. Each binding searches
            // only under its own root, so the shared IDs do not mix the two trees.
            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = rootView.findViewById(id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_pause;
            TextView tvPause = rootView.findViewById(id);
            if (tvPause == null) {
                break missingId;
            }

            id = R.id.tv_post_message;
            TextView tvPostMessage = rootView.findViewById(id);
            if (tvPostMessage == null) {
                break missingId;
            }

            id = R.id.tv_user_audio_on;
            TextView tvUserAudioOn = rootView.findViewById(id);
            if (tvUserAudioOn == null) {
                break missingId;
            }

            id = R.id.tv_user_beauty;
            TextView tvUserBeauty = rootView.findViewById(id);
            if (tvUserBeauty == null) {
                break missingId;
            }

            id = R.id.tv_user_camera_on;
            TextView tvUserCameraOn = rootView.findViewById(id);
            if (tvUserCameraOn == null) {
                break missingId;
            }

            id = R.id.tv_user_camera_switch;
            TextView tvUserCameraSwitch = rootView.findViewById(id);
            if (tvUserCameraSwitch == null) {
                break missingId;
            }

            id = R.id.tv_user_filter;
            TextView tvUserFilter = rootView.findViewById(id);
            if (tvUserFilter == null) {
                break missingId;
            }

            id = R.id.tv_user_manage;
            TextView tvUserManage = rootView.findViewById(id);
            if (tvUserManage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new UserManageDialogLayoutBinding((ConstraintLayout) rootView, rlTop, tvClose,
                    tvExit, tvExtra, tvPause, tvPostMessage, tvUserAudioOn, tvUserBeauty,
                    tvUserCameraOn, tvUserCameraSwitch, tvUserFilter, tvUserManage);
        }
        // id here is one of the R.id values just tried, so getResourceName gets an ID from this
        // package's resources when it builds the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
