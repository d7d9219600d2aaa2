/*
 * Binds view_dialog_choice_layout, whose RelativeLayout root holds two plain View lines and four
 * TextViews, and stores each in a final field. inflate builds the tree and then calls bind, which
 * checks the six ids in a fixed order before the private constructor runs, so a built instance has
 * no null field. getRoot() returns the RelativeLayout for the caller to attach or show.
 */
package com.wellazo.filelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellazo.filelibrary.R;

public final class ViewDialogChoiceLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineDivide;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogNegative;

    @NonNull
    public final TextView tvDialogPositive;

    @NonNull
    public final TextView tvDialogTitle;

    private ViewDialogChoiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View lineBottom,
            @NonNull View lineDivide, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogNegative,
            @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.lineDivide = lineDivide;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogNegative = tvDialogNegative;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the dialog root; parent only shapes its layout
        // params until addView attaches it on request.
        View root = inflater.inflate(R.layout.view_dialog_choice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogChoiceLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // The two lines are fetched as plain View, so any view type with these ids passes; the
            // four text ids below must resolve to TextView, or the assignment throws
            // ClassCastException.
            View lineBottom = rootView.findViewById(id = R.id.line_bottom);
            if (lineBottom == null) {
                break missingId;
            }

            View lineDivide = rootView.findViewById(id = R.id.line_divide);
            if (lineDivide == null) {
                break missingId;
            }

            TextView tvDialogContent = rootView.findViewById(id = R.id.tv_dialog_content);
            if (tvDialogContent == null) {
                break missingId;
            }

            TextView tvDialogNegative = rootView.findViewById(id = R.id.tv_dialog_negative);
            if (tvDialogNegative == null) {
                break missingId;
            }

            TextView tvDialogPositive = rootView.findViewById(id = R.id.tv_dialog_positive);
            if (tvDialogPositive == null) {
                break missingId;
            }

            // tv_dialog_title is checked last, so if the title and content are both missing, the
            // message names tv_dialog_content.
            TextView tvDialogTitle = rootView.findViewById(id = R.id.tv_dialog_title);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new ViewDialogChoiceLayoutBinding((RelativeLayout) rootView, lineBottom, lineDivide,
                    tvDialogContent, tvDialogNegative, tvDialogPositive, tvDialogTitle);
        }
        // id holds the first id whose lookup returned null, and getResourceName renders it as
        // package:id/name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
