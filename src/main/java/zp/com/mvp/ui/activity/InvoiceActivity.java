/*
 * Shows one of two invoice forms, ordinary or VAT, in the inv_fragment container and switches
 * between them with the inv_box radio group. initData picks up fragments the fragment manager
 * restored after recreation. It adds the ordinary form if it isn't attached yet and works out
 * which form is visible. The radio listener then hides the current form and shows the chosen one
 * through switchFragment. lastShowFragment indexes the fragments array and must match what is on
 * screen.
 */
package zp.com.mvp.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import zp.com.R;
import zp.com.mvp.ui.fragment.InvOrdinaryFragment;
import zp.com.mvp.ui.fragment.InvSpSFragment;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.inv_box)
    RadioGroup invBox;

    //普通发票
    private InvOrdinaryFragment ordinaryFragment = InvOrdinaryFragment.newInstance();
    //增值税发票
    private InvSpSFragment spSFragment = InvSpSFragment.newInstance();

    /**
     * Index 0 is the ordinary form and index 1 the VAT form; lastShowFragment and switchFragment
     * both rely on this order.
     */
    private Fragment[] fragments;
    private int lastShowFragment = 0;//记录上一个显示的fragment的索引

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //添加显示第一个fragment
        if (savedInstanceState != null) {
            // After recreation the manager already holds the old fragments, so they replace the
            // fresh instances; adding the fresh ones would put a second copy in the container.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof InvOrdinaryFragment) {
                    ordinaryFragment = (InvOrdinaryFragment) f;
                } else if (f instanceof InvSpSFragment) {
                    spSFragment = (InvSpSFragment) f;
                }
            }
        }
        fragments = new Fragment[]{ordinaryFragment, spSFragment};
        lastShowFragment = 0;
        // When the ordinary form is already attached, as after a restore, the VAT form counts as
        // shown only if it is attached and not hidden.
        if (!ordinaryFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.inv_fragment, ordinaryFragment)
                    .show(ordinaryFragment)
                    .commit();
        } else if (spSFragment.isAdded() && !spSFragment.isHidden()) {
            lastShowFragment = 1;
        }
        invBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.inv_SpP://增值税发票
                        // Skipped when the form is already shown, so no transaction hides and
                        // reshows the same fragment.
                        if (lastShowFragment != 1) {
                            switchFragment(lastShowFragment, 1);
                            lastShowFragment = 1;
                        }
                        break;
                    case R.id.inv_ordinary://普通发票
                        if (lastShowFragment != 0) {
                            switchFragment(lastShowFragment, 0);
                            lastShowFragment = 0;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invoice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 切换显示的fragment
     */
    public void switchFragment(int lastIndex, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastIndex]);
        // A fragment is added only the first time it is shown; later switches only hide and show
        // it, so its state stays in place.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.inv_fragment, fragments[index]);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, but
        // that change can be lost on restore.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }
}
