/*
 * Declares the binding type for the upgrade_banner layout: a button, a logo image, a text view,
 * and two bindable variables, an UpgradeListener and an UpgradeViewModel. The shorter inflate and
 * bind overloads fill in DataBindingUtil's default component. The longer ones hand
 * R.layout.upgrade_banner to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

import app.upgrade.UpgradeViewModel;
import app.upgrade2.UpgradeListener;

public abstract class UpgradeBannerBinding extends ViewDataBinding {

    @NonNull
    public final Button upgradeButton;

    @NonNull
    public final ImageView upgradeLogo;

    @NonNull
    public final TextView upgradeText;

    /**
     * Public, so assigning this field directly skips setUpgradeInfo and any rebind it requests.
     */
    @Bindable
    public UpgradeListener upgradeInfo;

    /**
     * Public like upgradeInfo, so a direct write skips setUpgradeModel as well.
     */
    @Bindable
    public UpgradeViewModel upgradeModel;

    public UpgradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button upgradeButton, ImageView upgradeLogo, TextView upgradeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = upgradeButton;
        this.upgradeLogo = upgradeLogo;
        this.upgradeText = upgradeText;
    }

    @NonNull
    public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException unless the binding made for upgrade_banner extends
        // this type.
        return (UpgradeBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UpgradeBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_banner, null, false, component);
    }

    public static UpgradeBannerBinding bind(@NonNull View view) {
        // For a view already inflated from upgrade_banner.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeBannerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (UpgradeBannerBinding) ViewDataBinding.bind(component, view, R.layout.upgrade_banner);
    }

    @Nullable
    public UpgradeListener getUpgradeInfo() {
        return this.upgradeInfo;
    }

    /**
     * Abstract: subclasses store the listener and schedule the view update.
     */
    public abstract void setUpgradeInfo(@Nullable UpgradeListener paramUpgradeListener);

    @Nullable
    public UpgradeViewModel getUpgradeModel() {
        return this.upgradeModel;
    }

    public abstract void setUpgradeModel(@Nullable UpgradeViewModel paramUpgradeViewModel);
}
