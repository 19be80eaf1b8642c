/*
 * Declares the view references and four bindable values for the layout
 * item_detail_bottom_navigation_group, and leaves the setters to a subclass that also refreshes
 * the views. The static inflate and bind methods create an instance either by inflating that
 * layout or by wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Each getter only returns the
 * last value a subclass setter stored, which is null until a setter runs.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.R;

public abstract class ItemDetailBottomNavigationGroupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view reference is fixed and non-null from construction, supplied by the subclass from
     * the slot array that mapBindings fills.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBuyAlone;
    @NonNull
    public final android.widget.TextView itemBuyAloneText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBuySend;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemBuySendAlone;
    @NonNull
    public final android.widget.TextView itemPromotePrice;
    @NonNull
    public final android.widget.TextView itemPromotePriceAlone;
    @NonNull
    public final android.widget.TextView itemPromotePriceAlong;
    @NonNull
    public final android.widget.TextView itemServerGroup;
    @NonNull
    public final android.widget.TextView itemShopGroup;
    @NonNull
    public final android.widget.TextView itemTextview10;
    @Bindable
    protected Boolean mOriginalPriceMiss;
    @Bindable
    protected String mGroupPrice;
    @Bindable
    protected String mOriginalPrice;
    @Bindable
    protected Boolean mHiddenPrice;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. The remaining
     * arguments are stored in the matching public fields, in parameter order.
     */
    protected ItemDetailBottomNavigationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemBuyAlone, android.widget.TextView itemBuyAloneText, androidx.constraintlayout.widget.ConstraintLayout itemBuySend, androidx.appcompat.widget.LinearLayoutCompat itemBuySendAlone, android.widget.TextView itemPromotePrice, android.widget.TextView itemPromotePriceAlone, android.widget.TextView itemPromotePriceAlong, android.widget.TextView itemServerGroup, android.widget.TextView itemShopGroup, android.widget.TextView itemTextview10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBuyAlone = itemBuyAlone;
        this.itemBuyAloneText = itemBuyAloneText;
        this.itemBuySend = itemBuySend;
        this.itemBuySendAlone = itemBuySendAlone;
        this.itemPromotePrice = itemPromotePrice;
        this.itemPromotePriceAlone = itemPromotePriceAlone;
        this.itemPromotePriceAlong = itemPromotePriceAlong;
        this.itemServerGroup = itemServerGroup;
        this.itemShopGroup = itemShopGroup;
        this.itemTextview10 = itemTextview10;
    }

    /**
     * The implementation of each setter stores the value, raises its dirty bit and schedules a
     * rebind, so a value set here reaches the views on the next pass.
     */
    public abstract void setOriginalPriceMiss(@Nullable Boolean OriginalPriceMiss);

    @Nullable
    public Boolean getOriginalPriceMiss() {
        return mOriginalPriceMiss;
    }

    public abstract void setGroupPrice(@Nullable String GroupPrice);

    @Nullable
    public String getGroupPrice() {
        return mGroupPrice;
    }

    public abstract void setOriginalPrice(@Nullable String OriginalPrice);

    @Nullable
    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    public abstract void setHiddenPrice(@Nullable Boolean HiddenPrice);

    @Nullable
    public Boolean getHiddenPrice() {
        return mHiddenPrice;
    }

    @NonNull
    public static ItemDetailBottomNavigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBottomNavigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBottomNavigationGroupBinding>inflateInternal(inflater, R.layout.item_detail_bottom_navigation_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBottomNavigationGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBottomNavigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemDetailBottomNavigationGroupBinding>inflateInternal(inflater, R.layout.item_detail_bottom_navigation_group, null, false, component);
    }

    public static ItemDetailBottomNavigationGroupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_detail_bottom_navigation_group instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBottomNavigationGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding for this layout id.
        return (ItemDetailBottomNavigationGroupBinding) bind(component, view, R.layout.item_detail_bottom_navigation_group);
    }
}
