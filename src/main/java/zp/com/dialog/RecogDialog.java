/*
 * Shows a VIN entry dialog built from a layout and lets RecogViewHelper wire up its keypad, paste
 * and text-input controls. The type and image URL are read inside convert, so set them before
 * calling showView or showErrorView. Input results from the helper are passed on to the caller's
 * InputOnClickListener. On a successful finish, or on cancel, the dialog is dismissed and
 * commonDialog is set to null so that later callbacks find nothing to dismiss.
 */
package zp.com.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.library.widget.dialog.CommonDialog;
import com.library.widget.dialog.DialogViewHolder;

import zp.com.R;

public class RecogDialog {
    /**
     * Rebuilt each time convert runs, so it always belongs to the dialog that is currently shown.
     */
    private RecogViewHelper helper;
    /**
     * Holds the open dialog; it is null before the first show and after any dismiss, which is why
     * each dismiss path checks for null first.
     */
    private CommonDialog commonDialog;
    private Context mContext;
    /**
     * Passed unchanged to RecogViewHelper; a value of 1 puts the helper into keypad-only mode.
     */
    private int type;
    private String imgUrl;

    public RecogDialog(Context context) {
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void showView(InputOnClickListener listener) {
        // Bottom sheet at full width; touching outside does not close it, so the cancel button or
        // a finished input is the only way out.
        commonDialog = new CommonDialog(mContext, R.layout.dilog_recognition) {
            @Override
            public void convert(DialogViewHolder holder) {
                helper = new RecogViewHelper(mContext, holder, type, imgUrl);
                helper.setListener(new RecogViewHelper.OnInputClickListener() {
                    @Override
                    public void onInputFinish(String strings) {
                        Log.d("test444", strings);
                        // Keypad results must be exactly 17 characters, for example 16 characters
                        // shows an error toast and the dialog stays open so the user can keep
                        // typing.
                        if (strings.length() == 17) {
                            listener.onFinshSucess(strings);
                            if (commonDialog != null) {
                                commonDialog.dismiss();
                                commonDialog = null;
                            }
                        } else {
                            ArmsUtils.makeText(mContext, "当前输入的Vin码有误");
                        }

                    }

                    @Override
                    public void onInputFinish(String vin, boolean key) {
                        // The two-argument path comes from text input or a non-type-1 OK press and
                        // is forwarded without a length check, so the caller must validate it.
                        listener.onFinshSucess(vin, key);
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                            commonDialog = null;
                        }
                    }
                });

                // The keyboard is hidden before dismissing so it does not stay on screen after the
                // dialog is gone.
                holder.getView(R.id.recog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.hideSoftKeyboard(mContext, commonDialog.mRootView);
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                            commonDialog = null;
                        }
                    }
                });
            }
        }.fullWidth().fromBottom().setCanceledOnTouchOutside(false).showDialog();
    }


    /**
     * Same flow as showView, but uses a second layout shown full screen, where the helper can also
     * show the image from imgUrl.
     */
    public void showErrorView(InputOnClickListener listener) {
        commonDialog = new CommonDialog(mContext, R.layout.dilog_recognition2) {
            @Override
            public void convert(DialogViewHolder holder) {
                helper = new RecogViewHelper(mContext, holder, type, imgUrl);
                helper.setListener(new RecogViewHelper.OnInputClickListener() {
                    @Override
                    public void onInputFinish(String strings) {
                        if (strings.length() == 17) {
                            listener.onFinshSucess(strings);
                            if (commonDialog != null) {
                                commonDialog.dismiss();
                                commonDialog = null;
                            }
                        } else {
                            ArmsUtils.makeText(mContext, "当前输入的Vin码有误");
                        }

                    }

                    @Override
                    public void onInputFinish(String vin, boolean key) {
                        listener.onFinshSucess(vin, key);
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                            commonDialog = null;
                        }
                    }
                });

                holder.getView(R.id.recog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.hideSoftKeyboard(mContext, commonDialog.mRootView);
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
            }
        }.fullScreen().setCanceledOnTouchOutside(false).showDialog();
    }

    /**
     * Has an effect only when isError is true and a dialog with a root view is showing; it hides
     * the option that switches to free text input.
     */
    public void gone(boolean isError) {
        if (isError) {
            if (null != commonDialog && null != commonDialog.mRootView) {
                View recTypeInput = commonDialog.mRootView.findViewById(R.id.rec_type_input);
                if (null != recTypeInput) {
                    recTypeInput.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The one-argument method receives a keypad VIN that has already been checked for length; the
     * two-argument one also receives the input-mode flag from the helper, which is true for keypad
     * mode.
     */
    public interface InputOnClickListener {
        void onFinshSucess(String vin);

        void onFinshSucess(String vin, boolean key);
    }

}
