/*
 * Holds typed references to the views of seat_live_anchor_layout, so callers skip repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by ID in a fixed order and builds the instance only if all of them are
 * found. A missing view ends in a NullPointerException that names it. Every field is final and set
 * once in the constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorActionView;
import com.netease.biz_live.yunxin.live.ui.widget.LinkSeatsAudienceRecycleView;
import com.netease.biz_live.yunxin.live.ui.widget.SingleAudienceView;

/**
 * 主播端多人直播
 */
public final class SeatLiveAnchorLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind passes this same view for clRooter too, so the two fields
     * hold one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SingleAudienceView audienceSeatView;

    @NonNull
    public final LinkSeatsAudienceRecycleView audienceSeatsView;

    /**
     * Not a separate child: bind fills it by casting rootView itself, so it is the object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clRooter;

    @NonNull
    public final RecyclerView entraceList;

    @NonNull
    public final RecyclerView entraceListHorizontal;

    @NonNull
    public final TextView tvUserLinkInfo;

    @NonNull
    public final AnchorActionView viewAction;

    private SeatLiveAnchorLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull SingleAudienceView audienceSeatView,
                                        @NonNull LinkSeatsAudienceRecycleView audienceSeatsView,
                                        @NonNull ConstraintLayout clRooter,
                                        @NonNull RecyclerView entraceList,
                                        @NonNull RecyclerView entraceListHorizontal,
                                        @NonNull TextView tvUserLinkInfo,
                                        @NonNull AnchorActionView viewAction) {
        this.rootView = rootView;
        this.audienceSeatView = audienceSeatView;
        this.audienceSeatsView = audienceSeatsView;
        this.clRooter = clRooter;
        this.entraceList = entraceList;
        this.entraceListHorizontal = entraceListHorizontal;
        this.tvUserLinkInfo = tvUserLinkInfo;
        this.viewAction = viewAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the add happens below. attachToParent true needs a non-null parent, because
        // parent.addView is called on it directly.
        View root = inflater.inflate(R.layout.seat_live_anchor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatLiveAnchorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null the break leaves id naming
        // that view. For example, if audience_seat_view is found but audience_seats_view is not,
        // the message carries the resource name of audience_seats_view.
        missingId:
        {
            id = R.id.audience_seat_view;
            SingleAudienceView audienceSeatView = rootView.findViewById(id);
            if (audienceSeatView == null) {
                break missingId;
            }

            id = R.id.audience_seats_view;
            LinkSeatsAudienceRecycleView audienceSeatsView = rootView.findViewById(id);
            if (audienceSeatsView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout. No ID
            // lookup is done for this field.
            ConstraintLayout clRooter = (ConstraintLayout) rootView;

            id = R.id.entrace_list;
            RecyclerView entraceList = rootView.findViewById(id);
            if (entraceList == null) {
                break missingId;
            }

            id = R.id.entrace_list_horizontal;
            RecyclerView entraceListHorizontal = rootView.findViewById(id);
            if (entraceListHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_user_link_info;
            TextView tvUserLinkInfo = rootView.findViewById(id);
            if (tvUserLinkInfo == null) {
                break missingId;
            }

            id = R.id.view_action;
            AnchorActionView viewAction = rootView.findViewById(id);
            if (viewAction == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so the binding never holds a null child.
            return new SeatLiveAnchorLayoutBinding((ConstraintLayout) rootView, audienceSeatView,
                    audienceSeatsView, clRooter, entraceList, entraceListHorizontal, tvUserLinkInfo,
                    viewAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
