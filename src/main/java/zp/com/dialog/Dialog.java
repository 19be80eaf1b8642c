/*
 * Builds and shows the app's popup dialogs on top of CommonDialog: a title, content and two-button
 * prompt, a photo source picker, a two-step registration choice, a notice, an update prompt, a
 * contact form and a loading spinner. Each show method fills its layout inside convert and wires
 * click handlers that report to a caller-supplied listener. It stores the dialog in commonDialog
 * so those handlers can close it, and a new show call replaces that reference. The spinner is
 * tracked separately in progress, so showLoadDialog and hidDialog pair up independently of the
 * other dialogs.
 */
package zp.com.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.utils.ArmsUtils;
import com.library.widget.dialog.CommonDialog;
import com.library.widget.dialog.DialogViewHolder;

import zp.com.R;
import zp.com.mvp.ui.activity.DownloadAppActivity;

public class Dialog {

    private CommonDialog commonDialog;
    private Context mContext;
    /**
     * Values above zero select a custom layout for showDialog, and the default -1 falls back to
     * dialog_default_view. A custom layout needs the ids tvTitle, tvContent, btnLeft, line and
     * btnRight used there.
     */
    private int layoutId = -1;
    /**
     * Loading spinner, kept apart from commonDialog so that hidDialog can close it without
     * touching any other dialog.
     */
    private ProgressDialog progress;

    public Dialog(Context context) {
        this.mContext = context;
    }

    public Dialog(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * Has no title and no left button, so only the right button is shown.
     */
    public void showDialog(String contentStr, String rightBtnStr, OnDialogListener onDialogListener) {
        showDialog(null, contentStr, null, rightBtnStr, onDialogListener);
    }

    public void showDialog(String contentStr, String leftBtnStr, String rightBtnStr, OnDialogListener onDialogListener) {
        showDialog(null, contentStr, leftBtnStr, rightBtnStr, onDialogListener);
    }

    public void showSingleBtnDialog(String title, String contentStr, String rightBtnStr, OnDialogListener onDialogListener) {
        showDialog(title, contentStr, null, rightBtnStr, onDialogListener);
    }

    /**
     * Core prompt behind the three overloads above. A null or empty leftBtn hides the left button
     * and its divider line, leaving one button. content must be non-null because contains is
     * called on it.
     */
    public void showDialog(final String title, final String content, final String leftBtn, final String rightBtn, final OnDialogListener onDialogListener) {
        commonDialog = new CommonDialog(mContext, layoutId > 0 ? layoutId : R.layout.dialog_default_view) {
            @Override
            public void convert(DialogViewHolder holder) {
                if (!ArmsUtils.isEmpty(title)) {
                    holder.setViewViSible(R.id.tvTitle);
                    holder.setText(R.id.tvTitle, title);
                } else {
                    holder.setViewGone(R.id.tvTitle);
                }
                // Text with a line break is shown as is, because HTML parsing would fold the
                // newline into a space. Anything else goes through Html.fromHtml, so tags such as
                // <b> render and characters such as < or & are read as markup.
                if (content.contains("\n")) {
                    holder.setText(R.id.tvContent, content);
                } else {
                    holder.setText(R.id.tvContent, Html.fromHtml(content));
                }
                if (!TextUtils.isEmpty(leftBtn)) {
                    holder.setText(R.id.btnLeft, leftBtn);
                    holder.setViewViSible(R.id.btnLeft);
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    holder.setViewGone(R.id.btnLeft);
                    holder.getView(R.id.line).setVisibility(View.GONE);
                }
                // The right button is never hidden here, so every variant shows at least that one.
                holder.setText(R.id.btnRight, rightBtn);
                holder.setOnClick(R.id.btnLeft, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs before the dialog is dismissed, and the field is
                        // cleared afterwards if it still holds this dialog.
                        CommonDialog shown = commonDialog;
                        if (onDialogListener != null) {
                            onDialogListener.onLeftClick();
                        }
                        // Dismissing through the captured reference matters when the listener
                        // calls showDialog again on this object. commonDialog then points at the
                        // new dialog, this line still closes the clicked one, and the identity
                        // check leaves the new one in place.
                        shown.dismiss();
                        if (commonDialog == shown) commonDialog = null;
                    }
                });
                holder.setOnClick(R.id.btnRight, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same capture, notify, then dismiss order as the left button.
                        CommonDialog shown = commonDialog;
                        if (onDialogListener != null) {
                            onDialogListener.onRightClick();
                        }
                        shown.dismiss();
                        if (commonDialog == shown) commonDialog = null;
                    }
                });
            }
        }.fromBottomToMiddle().showDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Full-width picker with camera, album and cancel buttons. Each button closes it through
     * cancelDialog, and the two choices first notify the listener, which may be null.
     */
    public void showSelectPhotoDialog(final OnSelectPhotoListener listener) {
        commonDialog = new CommonDialog(mContext, R.layout.dialog_select_photo) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setOnClick(R.id.btnCancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.cancelDialog();
                    }
                });

                holder.setOnClick(R.id.btnPhotograph, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPhotographClick();
                        }
                        commonDialog.cancelDialog();
                    }
                });
                holder.setOnClick(R.id.btnPhotoAlbum, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPhotoAlbumClick();
                        }
                        commonDialog.cancelDialog();
                    }
                });
            }
        }.fullWidth().setCanceledOnTouchOutside(false).fromBottom().showDialog();
    }

    /**
     * Two-choice registration picker. Tapping either row reports that step to the listener, if
     * there is one, then dismisses the picker and clears the field. No callback is wired for
     * outside touches.
     */
    public void showBeStationeDialog(final OnBeStationeDialogListener onDialogListener) {
        commonDialog = new CommonDialog(mContext, R.layout.dialog_register_select) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setOnClick(R.id.r_BeStationedStep1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDialogListener != null) {
                            onDialogListener.onBeStationedStep1Click();
                        }
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
                holder.setOnClick(R.id.r_BeStationedStep2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDialogListener != null) {
                            onDialogListener.onBeStationedStep2Click();
                        }
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
            }
        }.fromBottomToMiddle().showDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Information notice with a title, a message and one acknowledge button labelled with roger.
     * The button only closes the notice and reports nothing to the caller.
     */
    public void showNotification(String title, String message, String roger) {
        commonDialog = new CommonDialog(mContext, R.layout.dialog_notification) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setOnClick(R.id.rogerTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.cancelDialog();
                    }
                });
                holder.setText(R.id.titleTv, title);
                holder.setText(R.id.messageTv, message);
                holder.setText(R.id.rogerTv, roger);
            }
        }.fromBottomToMiddle().showDialog().setCanceledOnTouchOutside(false);
    }


    /**
     * The version line is prefixed with "V_", so a versionCode of "2.1.0" shows as "V_2.1.0". The
     * button starts DownloadAppActivity with downUrl under the extra key "download_url", then
     * dismisses the prompt.
     */
    public void showUPApp(String versionCode, String versionContext, final String downUrl) {
        commonDialog = new CommonDialog(mContext, R.layout.dialog_app_update) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setText(R.id.up_version, "V_" + versionCode);
                holder.setText(R.id.up_context, versionContext);
                holder.setOnClick(R.id.up_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Dialog.this.mContext, DownloadAppActivity.class);
                        intent.putExtra("download_url",downUrl);
                        ArmsUtils.startActivity(intent);
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
            }
        }.fromBottomToMiddle().showDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Contact form with name and phone inputs. Cancel reports onCancelClick. Save trims both
     * fields, so "  Li  " arrives as "Li", and passes them even when they are empty, which leaves
     * validation to the listener. Both buttons close the form.
     */
    public void showContactInfo(final OnSaveContactInfoListener listener) {
        commonDialog = new CommonDialog(mContext, R.layout.dialog_contact) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setOnClick(R.id.btnLeft, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onCancelClick();
                        }
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
                holder.setOnClick(R.id.btnRight, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = ((EditText) holder.getView(R.id.contact_name)).getText().toString().trim();
                        String phone = ((EditText) holder.getView(R.id.contact_phone)).getText().toString().trim();
                        if (listener != null) {
                            listener.onSaveClick(name, phone);
                        }
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
            }
        }.fromBottomToMiddle().showDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Shows a modal spinner with an empty title and a fixed data-loading message. Any spinner
     * still tracked is dismissed first, so repeated calls neither stack spinners nor lose the
     * reference to an open one.
     */
    public void showLoadDialog() {
        if (progress != null) {
            progress.dismiss();
        }
        progress = ProgressDialog.show(mContext, "", "数据加载中...");
    }

    /**
     * Closes the spinner on the UI thread, so it may be called from a background thread. mContext
     * must be a FragmentActivity, or the cast throws ClassCastException. Clearing progress turns
     * extra calls into no-ops.
     */
    public void hidDialog() {
        ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress != null) {
                    progress.dismiss();
                    progress = null;
                }
            }
        });
    }

    /**
     * Results of the contact form. Both strings are trimmed and may be empty.
     */
    public interface OnSaveContactInfoListener {
        void onSaveClick(String name, String phone);

        void onCancelClick();
    }

    /**
     * Callbacks for showDialog's two buttons, run before the dialog is dismissed.
     */
    public interface OnDialogListener {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnSelectPhotoListener {
        void onPhotographClick();

        void onPhotoAlbumClick();
    }

    public interface OnBeStationeDialogListener {
        void onBeStationedStep1Click();

        void onBeStationedStep2Click();
    }

}
