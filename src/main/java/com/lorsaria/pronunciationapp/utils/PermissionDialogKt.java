/*
 * Checks runtime permissions and shows a custom explanation dialog before the system request.
 * Permission checks go through ContextCompat, and the rationale test looks only at the first
 * permission still denied. Requests go through ActivityCompat, so their results arrive in the
 * activity's permission-result callback under the given request code. The explanation dialog lives
 * in one static field shared by the show method, the Allow and Skip handlers and dismissDialog, so
 * only the most recently shown dialog can be reached through it. Allow closes the dialog and then
 * runs the caller's listener; Skip fades the card, runs its listener and closes the dialog shortly
 * after.
 */
package com.lorsaria.pronunciationapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.common.module.utils.CommonUtilsKt;
import com.lorsaria.pronunciationapp.R;

import com.lorsaria.pronunciationapp.utils.logger.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PermissionDialogKt {
    /**
     * Each call to showPermissionDialog replaces this reference, and dismissDialog sets it back to
     * null.
     */
    private static Dialog dialog;

    /**
     * Scans in array order and returns the first permission not granted, or an empty string when
     * all are granted or the array is empty.
     */
    private static final String firstDeniedPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Any result other than PERMISSION_GRANTED counts as denied.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return "";
    }

    public static final boolean shouldShowRationale(Activity activity, String[] permissions) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        String firstDeniedPermission = firstDeniedPermission(activity, permissions);
        // An empty result means nothing is denied, so no rationale is needed. Otherwise only that
        // first denied permission decides the answer, and later denied ones are not checked.
        // Example: with camera granted and microphone denied, the result is whether the microphone
        // rationale should be shown.
        return !TextUtils.isEmpty(firstDeniedPermission) && activity.shouldShowRequestPermissionRationale(firstDeniedPermission);
    }

    public static final boolean hasPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (String permission : permissions) {
            // Zero is PackageManager.PERMISSION_GRANTED. An empty array skips the loop and returns
            // true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    static public final void dismissDialog() {
        try {
            if (dialog != null) {
                Dialog shownDialog = dialog;
                boolean notShowing = true;
                // notShowing ends false only when the dialog exists and is on screen, so dismiss
                // is never called on a hidden dialog.
                if (!(shownDialog == null || !shownDialog.isShowing())) {
                    notShowing = false;
                }
                if (!notShowing) {
                    Dialog dialogToDismiss = dialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    }
                }
            }
            Logger.log("hideDialogWhenDeniedPermission", "dismiss");
            // The field is cleared whether or not a dismiss happened, so an Allow tap after this
            // point dismisses nothing through the field.
            dialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The result of the system request comes back to the activity's onRequestPermissionsResult
        // with requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static final void showPermissionDialog(Activity activity, String requestMessage, String purposeMessage, View.OnClickListener allowListener, View.OnClickListener skipListener) {
        CardView cvMain;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(requestMessage, "requestMessage");
        Intrinsics.checkNotNullParameter(purposeMessage, "purposeMessage");
        Intrinsics.checkNotNullParameter(allowListener, "allowListener");
        Intrinsics.checkNotNullParameter(skipListener, "skipListener");
        // A new dialog is created on each call and stored in the shared field before any view
        // lookups, and all of those lookups read through that field.
        dialog = new Dialog(activity);
        Dialog contentDialog = dialog;
        if (contentDialog != null) {
            contentDialog.setContentView(R.layout.dialog_external_permisions);
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog windowDialog = dialog;
        Window window = windowDialog != null ? windowDialog.getWindow() : null;
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(layoutParams);
        }
        Dialog cardDialog = dialog;
        if (cardDialog != null) {
            cvMain = (CardView) cardDialog.findViewById(R.id.cvMain);
        } else {
            cvMain = null;
        }
        Dialog allowDialog = dialog;
        AppCompatTextView tvAllow = allowDialog != null ? (AppCompatTextView) allowDialog.findViewById(R.id.tvAllow) : null;
        Dialog skipDialog = dialog;
        AppCompatTextView tvSkip = skipDialog != null ? (AppCompatTextView) skipDialog.findViewById(R.id.tvSkip) : null;
        Dialog titleDialog = dialog;
        AppCompatTextView tvPermissionTitle = titleDialog != null ? (AppCompatTextView) titleDialog.findViewById(R.id.tvPermissionTitle) : null;
        Dialog messageDialog = dialog;
        AppCompatTextView tvPermissionMessage = messageDialog != null ? (AppCompatTextView) messageDialog.findViewById(R.id.tvPermissionMessage) : null;
        if (tvPermissionTitle != null) {
            tvPermissionTitle.setText(requestMessage);
        }
        // Whitespace-only purpose text counts as blank, and the message line is then hidden
        // instead of showing empty space.
        if (StringsKt.isBlank(purposeMessage)) {
            if (tvPermissionMessage != null) {
                tvPermissionMessage.setVisibility(View.GONE);
            }
        } else if (tvPermissionMessage != null) {
            tvPermissionMessage.setText(purposeMessage);
        }
        Animation animationSlideInLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom_coustom);
        if (cvMain != null) {
            cvMain.startAnimation(animationSlideInLeft);
        }
        Dialog cancelDialog = dialog;
        if (cancelDialog != null) {
            // Back press and outside touches cannot close the dialog; the only ways out are Allow,
            // Skip or dismissDialog.
            cancelDialog.setCancelable(false);
        }
        if (tvAllow != null) {
            tvAllow.setOnClickListener((view) -> {
                onAllowClicked(allowListener, view);
            });
        }
        if (tvSkip != null) {
            // The card is captured now, so the Skip handler animates this dialog's card and not
            // one from a later call.
            final CardView cardView = cvMain;
            tvSkip.setOnClickListener((view) -> {
                onSkipClicked(activity, cardView, skipListener, view);
            });
        }
        Dialog shownDialog = dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    private static final void onAllowClicked(View.OnClickListener allowListener, View view) {
        Intrinsics.checkNotNullParameter(allowListener, "$allowListener");
        Dialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
        // The dialog is dismissed before the callback runs, so it is already closing even if the
        // listener starts the permission request or shows another dialog.
        allowListener.onClick(view);
    }

    private static final void onSkipClicked(Activity activity, CardView cardView, View.OnClickListener skipListener, View view) {
        Intrinsics.checkNotNullParameter(activity, "$this_showDialogWhenDeniedPermission");
        Intrinsics.checkNotNullParameter(skipListener, "$skipListener");
        Animation animationFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_transit);
        if (cardView != null) {
            cardView.startAnimation(animationFadeOut);
        }
        // The current dialog is captured now, so the delayed dismissal closes this dialog even if
        // the field changes during the delay.
        Dialog skipped = dialog;
        // The 206 ms delay gives the fade-out started above time to run before the window closes.
        // The skip listener runs at once, before that dismissal happens.
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissCurrentDialog(skipped), 206);
        skipListener.onClick(view);
    }

    /**
     * Dismisses the dialog that was showing when Skip was pressed, even if the field has since
     * been replaced. Unlike dismissDialog, it does not clear the reference.
     */
    private static final void dismissCurrentDialog(Dialog current) {
        if (current != null) {
            current.dismiss();
        }
    }
}
