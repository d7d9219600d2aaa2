/*
 * Binds the two buttons of test_dump_layout, btnStartDump and btnStopDump, to final fields.
 * inflate builds the tree and passes it to bind. bind finds both buttons by ID and throws a
 * NullPointerException naming the one that is absent.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

/**
 * Binds test_dump_layout. Its root is a LinearLayout, and getRoot returns that type.
 */
public final class TestDumpLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStartDump;

    @NonNull
    public final Button btnStopDump;

    private TestDumpLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartDump,
                                  @NonNull Button btnStopDump) {
        this.rootView = rootView;
        this.btnStartDump = btnStartDump;
        this.btnStopDump = btnStopDump;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestDumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestDumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent directly, so it requires a non-null parent.
        View root = inflater.inflate(R.layout.test_dump_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestDumpLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If btn_start_dump is missing, the break happens before btn_stop_dump is tried, so only
        // the first missing ID is reported.
        missingId:
        {
            id = R.id.btn_start_dump;
            Button btnStartDump = rootView.findViewById(id);
            if (btnStartDump == null) {
                break missingId;
            }

            id = R.id.btn_stop_dump;
            Button btnStopDump = rootView.findViewById(id);
            if (btnStopDump == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a LinearLayout, even
            // if both buttons were found.
            return new TestDumpLayoutBinding((LinearLayout) rootView, btnStartDump, btnStopDump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
