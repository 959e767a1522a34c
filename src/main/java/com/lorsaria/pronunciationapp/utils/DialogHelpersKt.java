/*
 * Builds and shows the app's small modal dialogs from view-binding layouts: a progress notice, a
 * delete confirmation, an update prompt, a loader and a simple message. Most follow the same
 * steps: inflate the binding, set it as content, make the window background transparent, size the
 * window to nine tenths of the screen width with content height, set cancel behaviour, wire button
 * clicks to private handlers, then show. The handlers dismiss or cancel the same dialog, and the
 * delete and update handlers also run a follow-up action. createDialog differs because it returns
 * a loader that is not yet shown and that the caller owns.
 */
package com.lorsaria.pronunciationapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.common.module.utils.CommonUtilsKt;

import com.lorsaria.pronunciationapp.databinding.DialogDeleteBinding;
import com.lorsaria.pronunciationapp.databinding.DialogLoaderBinding;
import com.lorsaria.pronunciationapp.databinding.DialogProgressBinding;
import com.lorsaria.pronunciationapp.databinding.DialogSimpleBinding;
import com.lorsaria.pronunciationapp.databinding.DialogUpdateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogHelpersKt {

    /**
     * Back press and outside touches cannot close this dialog; only the close button dismisses it.
     */
    public static final void showProgressDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Dialog dialog = new Dialog(context);
        DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps the window's other settings when the
            // sized params are applied.
            layoutParams.copyFrom(window.getAttributes());
            // A transparent window lets the rounded layout background show without a window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The MATCH_PARENT width is replaced by the screen-based width just after, so only the
            // height from this pair takes effect.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The width keeps nine tenths of the screen. On a 1080-pixel screen that is 1080 -
            // 1080 / 10 = 972. Integer division truncates, so a 1085-pixel screen gives 1085 - 108
            // = 977.
            layoutParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(layoutParams);
        }
        dialog.setCancelable(false);
        binding.btnClose.setOnClickListener((view) -> {
            DialogHelpersKt.onProgressDialogClose(dialog, view);
        });
        dialog.show();
    }

    private static final void onProgressDialogClose(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * Back press closes the dialog but a touch outside does not. onDeleteClick runs only when the
     * delete button is tapped.
     */
    public static final void showDeleteDialog(Context context, View.OnClickListener onDeleteClick) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Dialog dialog = new Dialog(context);
        DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(layoutParams);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        binding.btnCancel.setOnClickListener((view) -> {
            DialogHelpersKt.onDeleteDialogCancel(dialog, view);
        });
        binding.btnDelete.setOnClickListener((view) -> {
            DialogHelpersKt.onDeleteDialogConfirm(dialog, onDeleteClick, view);
        });
        dialog.show();
    }

    private static final void onDeleteDialogCancel(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    private static final void onDeleteDialogConfirm(Dialog dialog, View.OnClickListener onDeleteClick, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(onDeleteClick, "$onDeleteClick");
        // The dialog closes before the caller's action runs, and the action receives the delete
        // button's view.
        dialog.dismiss();
        onDeleteClick.onClick(view);
    }

    /**
     * The dialog stays cancelable by default, so back press closes it, while outside touches are
     * turned off below.
     */
    public static final void showUpdateDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Dialog dialog = new Dialog(context);
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(layoutParams);
        }
        binding.btnUpdate.setOnClickListener((view) -> {
            DialogHelpersKt.onUpdateClicked(context, dialog, view);
        });
        binding.btnLater.setOnClickListener((view) -> {
            DialogHelpersKt.onUpdateLaterClicked(dialog, view);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static final void onUpdateClicked(Context context, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(context, "$this_showDialogForCheckUpdate");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // cancel is used rather than dismiss, which also fires any cancel listener set on the
        // dialog before it closes.
        AppUtils.openAppUpdate(context);
        dialog.cancel();
    }

    private static final void onUpdateLaterClicked(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.cancel();
    }

    /**
     * Returns the loader without showing it, so the caller must call show and later dismiss it,
     * because back press and outside touch are both disabled. No width is set, so the window keeps
     * its default size.
     */
    public static final Dialog createDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Dialog dialog = new Dialog(context);
        DialogLoaderBinding binding = DialogLoaderBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Only the OK button is wired; cancel settings are left at the Dialog defaults.
     */
    public static final void showSimpleDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Dialog dialog = new Dialog(context);
        DialogSimpleBinding binding = DialogSimpleBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(layoutParams);
        }
        binding.btnOk.setOnClickListener((view) -> {
            DialogHelpersKt.onSimpleDialogClose(dialog, view);
        });
        dialog.show();
    }

    private static final void onSimpleDialogClose(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
