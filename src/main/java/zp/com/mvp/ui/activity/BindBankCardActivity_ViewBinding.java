/*
 * Looks up the bank-card form's views in a root view, stores them in the activity's fields, and
 * routes clicks on the send and bind controls to onViewClicked. The one-argument constructor uses
 * the window's decor view as the root. unbind clears the fields and both listeners, and it may be
 * called only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards makes a repeated unbind throw.
   */
  private BindBankCardActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View cardSendView;

  private View cardBindView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_Img, "field 'cardImg'", ImageView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", EditText.class);
    target.cardCardId = Utils.findRequiredViewAsType(source, R.id.card_cardId, "field 'cardCardId'", EditText.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", EditText.class);
    target.veiryCode = Utils.findRequiredViewAsType(source, R.id.card_code, "field 'veiryCode'", EditText.class);
    // One lookup serves both as the TextView field and as the click source.
    view = Utils.findRequiredView(source, R.id.card_send, "field 'cardSend' and method 'onViewClicked'");
    target.cardSend = Utils.castView(view, R.id.card_send, "field 'cardSend'", TextView.class);
    cardSendView = view;
    // The debouncing listener drops a second tap made before the first one's reset, which keeps
    // the SMS request from being sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bind, "field 'cardBind' and method 'onViewClicked'");
    target.cardBind = Utils.castView(view, R.id.card_bind, "field 'cardBind'", Button.class);
    cardBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CVV, expiry date and credit box are bound even for debit cards; the activity only hides
    // the box.
    target.cardXykCvv = Utils.findRequiredViewAsType(source, R.id.card_xyk_cvv, "field 'cardXykCvv'", EditText.class);
    target.cardXykDate = Utils.findRequiredViewAsType(source, R.id.card_xyk_date, "field 'cardXykDate'", EditText.class);
    target.cardXykBox = Utils.findRequiredViewAsType(source, R.id.card_xyk_box, "field 'cardXykBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImg = null;
    target.cardType = null;
    target.cardNumber = null;
    target.cardName = null;
    target.cardCardId = null;
    target.cardPhone = null;
    target.veiryCode = null;
    target.cardSend = null;
    target.cardBind = null;
    target.cardXykCvv = null;
    target.cardXykDate = null;
    target.cardXykBox = null;

    // Removing the listeners stops the views from holding references to the activity.
    cardSendView.setOnClickListener(null);
    cardSendView = null;
    cardBindView.setOnClickListener(null);
    cardBindView = null;
  }
}
