/*
 * Holds references to the views of user_click_dialog_layout: a top RelativeLayout and six
 * TextViews. inflate creates the tree and forwards the root to bind. bind resolves the seven child
 * IDs one after another and only then calls the private constructor, so a binding never holds a
 * null view. The first ID that fails to resolve is turned into its resource name and thrown as a
 * NullPointerException.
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

public final class UserClickDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by searching the whole tree under the root, so it may sit at any depth.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvLinkAudio;

    @NonNull
    public final TextView tvMuteTa;

    @NonNull
    public final TextView tvReplyTa;

    @NonNull
    public final TextView tvShieldTa;

    @NonNull
    public final TextView tvVideoLink;

    /**
     * Private, so instances come only from bind, once all seven lookups have succeeded.
     */
    private UserClickDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RelativeLayout rlTop, @NonNull TextView tvClose,
                                         @NonNull TextView tvLinkAudio,
                                         @NonNull TextView tvMuteTa,
                                         @NonNull TextView tvReplyTa,
                                         @NonNull TextView tvShieldTa,
                                         @NonNull TextView tvVideoLink) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.tvClose = tvClose;
        this.tvLinkAudio = tvLinkAudio;
        this.tvMuteTa = tvMuteTa;
        this.tvReplyTa = tvReplyTa;
        this.tvShieldTa = tvShieldTa;
        this.tvVideoLink = tvVideoLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserClickDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserClickDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent serves only for layout params here. When attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.user_click_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserClickDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID first, so a break carries the failing ID out. For example,
        // with rl_top and tv_close present but tv_link_audio absent, the exception names
        // tv_link_audio and no later ID is checked.
        missingId:
        {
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

            id = R.id.tv_link_audio;
            TextView tvLinkAudio = rootView.findViewById(id);
            if (tvLinkAudio == null) {
                break missingId;
            }

            id = R.id.tv_mute_ta;
            TextView tvMuteTa = rootView.findViewById(id);
            if (tvMuteTa == null) {
                break missingId;
            }

            id = R.id.tv_reply_ta;
            TextView tvReplyTa = rootView.findViewById(id);
            if (tvReplyTa == null) {
                break missingId;
            }

            id = R.id.tv_shield_ta;
            TextView tvShieldTa = rootView.findViewById(id);
            if (tvShieldTa == null) {
                break missingId;
            }

            id = R.id.tv_video_link;
            TextView tvVideoLink = rootView.findViewById(id);
            if (tvVideoLink == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new UserClickDialogLayoutBinding((ConstraintLayout) rootView, rlTop, tvClose,
                    tvLinkAudio, tvMuteTa, tvReplyTa, tvShieldTa, tvVideoLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
