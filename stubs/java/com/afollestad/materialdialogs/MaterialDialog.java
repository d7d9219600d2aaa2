// Stand-in for material-dialogs 0.9.x MaterialDialog and its Builder: a plain android Dialog with title, content or custom view, and buttons.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;
    private final View customView;
    private final TextView titleView;
    private final TextView contentView;
    private final Button positiveButton;
    private final Button negativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = builder.context;
        int pad = dp(ctx, 24);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(ctx, 8));

        titleView = new TextView(ctx);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(builder.title);
        titleView.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        contentView = new TextView(ctx);
        contentView.setTextSize(16);
        contentView.setPadding(0, dp(ctx, 12), 0, 0);
        contentView.setText(builder.content);
        contentView.setVisibility(builder.content == null ? View.GONE : View.VISIBLE);
        root.addView(contentView);

        View custom = builder.customView;
        if (custom == null && builder.customViewRes != 0) {
            custom = LayoutInflater.from(ctx).inflate(builder.customViewRes, root, false);
        }
        customView = custom;
        if (custom != null) {
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(ctx);
                scroll.addView(custom);
                root.addView(scroll);
            } else {
                root.addView(custom);
            }
        }

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        negativeButton = button(ctx, buttons, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
        positiveButton = button(ctx, buttons, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    private Button button(Context ctx, LinearLayout parent, CharSequence text, Integer color, final DialogAction action) {
        Button b = new Button(ctx);
        b.setText(text);
        b.setBackground(null);
        if (color != null) {
            b.setTextColor(color);
        }
        b.setVisibility(text == null ? View.GONE : View.VISIBLE);
        b.setOnClickListener(v -> onButton(action));
        parent.addView(b);
        return b;
    }

    private void onButton(DialogAction action) {
        SingleButtonCallback cb = action == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
        if (cb != null) {
            cb.onClick(this, action);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    private static int dp(Context ctx, int dp) {
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    public View getCustomView() {
        return customView;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Gives null for NEUTRAL because this stub builds no neutral button, while material-dialogs
     * returns its neutral button view.
     */
    public Button getActionButton(DialogAction which) {
        return which == DialogAction.POSITIVE ? positiveButton : which == DialogAction.NEGATIVE ? negativeButton : null;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected int customViewRes;
        protected View customView;
        protected boolean wrapInScrollView;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Integer positiveColor;
        protected Integer negativeColor;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.customView = null;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.customViewRes = 0;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
