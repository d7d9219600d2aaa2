/*
 * Gives typed access to the views of silk_list_dialog_layout: the root plus nine children, among
 * them two RecyclerViews, a SearchView and a SmartRefreshLayout. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a tree they already have. bind checks
 * the nine child IDs in a set order. It constructs the binding only when every one resolves;
 * otherwise it turns the last tried ID into its resource name and throws.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SilkListDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts whatever widget carries the line ID.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rcvAnchor;

    /**
     * A pull-to-refresh container from the com.scwang.smart.refresh library, looked up like any
     * framework view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final SearchView svView;

    @NonNull
    public final TextView tvAddFile;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvManageFile;

    private SilkListDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                        @NonNull RecyclerView rcvAnchor,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTab,
                                        @NonNull SearchView svView, @NonNull TextView tvAddFile,
                                        @NonNull TextView tvClose,
                                        @NonNull TextView tvManageFile) {
        this.rootView = rootView;
        this.line = line;
        this.rcvAnchor = rcvAnchor;
        this.refreshLayout = refreshLayout;
        this.rlTop = rlTop;
        this.rvTab = rvTab;
        this.svView = svView;
        this.tvAddFile = tvAddFile;
        this.tvClose = tvClose;
        this.tvManageFile = tvManageFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SilkListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root stays detached and takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SilkListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used for layout params only. The add is done separately, and
        // it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.silk_list_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SilkListDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the whole subtree under rootView, so these views need not be
        // direct children. If line through rl_top are found but rv_tab is not, id equals
        // R.id.rv_tab when the break lands below, and getResourceName turns it into the exception
        // text.
        missingId:
        {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rcv_anchor;
            RecyclerView rcvAnchor = rootView.findViewById(id);
            if (rcvAnchor == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike its neighbours. The key here must match the
            // layout's ID exactly, or the lookup fails at build time.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = rootView.findViewById(id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.sv_view;
            SearchView svView = rootView.findViewById(id);
            if (svView == null) {
                break missingId;
            }

            id = R.id.tv_add_file;
            TextView tvAddFile = rootView.findViewById(id);
            if (tvAddFile == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_manage_file;
            TextView tvManageFile = rootView.findViewById(id);
            if (tvManageFile == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new SilkListDialogLayoutBinding((ConstraintLayout) rootView, line, rcvAnchor,
                    refreshLayout, rlTop, rvTab, svView, tvAddFile, tvClose, tvManageFile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
