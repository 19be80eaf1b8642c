/*
 * Defines an activity-scoped Dagger component that supplies dependencies to the view models listed
 * in its inject methods. Dagger builds the graph from HomePageModule plus whatever AppComponent
 * exposes. Each inject overload performs members injection: it fills the @Inject fields of a view
 * model that already exists. A view model must therefore be constructed first and passed to its
 * matching inject call before any injected field is read. Bindings marked @ActivityScope are
 * shared only within one built instance of this component.
 */
package com.obladex.home.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.home.di.module.HomePageModule
import com.obladex.home.ui.assemble.AssembleViewModel
import com.obladex.home.ui.first.NewManViewModel
import com.obladex.home.ui.home.HomeV4ViewModel
import com.obladex.home.ui.home.ProductCenterFragmentViewModel
import com.obladex.home.ui.home.ProductCenterViewModel
import com.obladex.home.ui.home.RecommendViewModel
import com.obladex.home.ui.home.ScanCodeViewModel
import com.obladex.home.ui.home.ScanViewModel
import com.obladex.home.ui.home.SelectAddressViewModel
import com.obladex.home.ui.home.advantage.AdvantageGuideViewModel
import com.obladex.home.ui.home.advantage.AdvantageViewModel
import com.obladex.home.ui.home.car.HomeCarAllViewModel
import com.obladex.home.ui.home.car.HomeCarMineViewModel
import com.obladex.home.ui.home.oem.AvailableCarViewModel
import com.obladex.home.ui.home.oem.OemReplaceViewModel
import com.obladex.home.ui.home.oem.OemSearchViewModel
import com.obladex.home.ui.home.oem.PartSearchViewModel
import com.obladex.home.ui.home.store.TopFactoryContentViewModel
import com.obladex.home.ui.home.store.TopFactoryViewModel
import com.obladex.home.ui.home.store.TopStoreContentViewModel
import com.obladex.home.ui.home.store.TopStoreViewModel
import com.obladex.home.ui.lovelycar.LovelyMainViewModel
import com.obladex.home.ui.promotion.PromotionViewModel
import com.obladex.home.ui.promotion.StartViewModel
import com.obladex.home.ui.promotion.StartingViewModel
import com.obladex.home.ui.search.SearchViewModel
import com.obladex.home.ui.search.v2.PartNumberViewModel
import com.obladex.home.ui.search.v2.ProductViewModel
import com.obladex.home.ui.search.v2.StoreViewModel
import com.obladex.home.ui.search.v2.car.CarGuideViewModel
import com.obladex.home.ui.search.vin.BatchSearchViewModel
import com.obladex.home.ui.search.vin.SearchEpcViewModel
import com.obladex.home.ui.self.GetCouponCenterViewModel
import com.obladex.home.ui.self.NewAssembleStartViewModel
import com.obladex.home.ui.self.NewAssembleStartingViewModel
import com.obladex.home.ui.self.NewAssembleViewModel
import com.obladex.home.ui.self.SelfAssembleViewModel
import com.obladex.home.ui.self.SelfNewProductViewModel
import com.obladex.home.ui.self.SelfViewModel
import com.obladex.home.ui.self.search.SearchGuideViewModel
import com.obladex.home.ui.self.search.SelfPromotionViewModel

import dagger.Component

/**
 * This is a component dependency, not a subcomponent, so only bindings that AppComponent exposes
 * through its own provision methods are visible here. The generated builder must also be handed a
 * built AppComponent before build is called.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomePageModule::class])
interface HomePageComponent {

    /**
     * The overload is picked by the argument's static type at compile time. Members injection
     * fills only fields declared on that type and its superclasses, so passing a subclass through
     * a supertype reference leaves the subclass's own fields unset.
     */
    fun inject(viewModel: AssembleViewModel)

    fun inject(viewModel: NewManViewModel)

    fun inject(viewModel: AvailableCarViewModel)

    fun inject(viewModel: OemReplaceViewModel)

    fun inject(viewModel: OemSearchViewModel)

    fun inject(viewModel: PartSearchViewModel)

    fun inject(viewModel: RecommendViewModel)

    fun inject(viewModel: TopFactoryViewModel)

    fun inject(viewModel: TopFactoryContentViewModel)

    fun inject(viewModel: TopStoreViewModel)

    fun inject(viewModel: TopStoreContentViewModel)

    /**
     * Dagger matches the injector by parameter type alone, so the differing parameter name has no
     * effect.
     */
    fun inject(homeViewModel: HomeV4ViewModel)

    fun inject(viewModel: ProductCenterViewModel)

    fun inject(viewModel: ProductCenterFragmentViewModel)

    fun inject(viewModel: ScanViewModel)

    fun inject(viewModel: ScanCodeViewModel)

    fun inject(viewModel: SearchViewModel)

    fun inject(viewModel: PartNumberViewModel)

    fun inject(viewModel: ProductViewModel)

    fun inject(viewModel: CarGuideViewModel)

    fun inject(viewModel: StoreViewModel)

    fun inject(viewModel: SelectAddressViewModel)

    fun inject(viewModel: BatchSearchViewModel)

    fun inject(viewModel: SearchEpcViewModel)

    fun inject(viewModel: SelfViewModel)

    fun inject(viewModel: AdvantageViewModel)

    fun inject(viewModel: AdvantageGuideViewModel)

    fun inject(viewModel: StartingViewModel)

    fun inject(viewModel: StartViewModel)

    fun inject(viewModel: PromotionViewModel)

    fun inject(viewModel: NewAssembleViewModel)

    fun inject(viewModel: NewAssembleStartingViewModel)

    fun inject(viewModel: NewAssembleStartViewModel)

    fun inject(viewModel: GetCouponCenterViewModel)

    fun inject(viewModel: HomeCarAllViewModel)

    fun inject(homeViewModel: HomeCarMineViewModel)

    /**
     * Fully qualified because its simple name clashes with the imported
     * com.obladex.home.ui.search.SearchViewModel; the two are separate types with separate
     * generated injectors.
     */
    fun inject(viewModel: com.obladex.home.ui.search.v2.SearchViewModel)

    fun inject(viewModel: SelfAssembleViewModel)

    fun inject(viewModel: SelfNewProductViewModel)

    fun inject(lovelyMainViewModel: LovelyMainViewModel)

    /**
     * Qualified to stay distinct from the imported
     * com.obladex.home.ui.home.SelectAddressViewModel.
     */
    fun inject(selectAddressViewModel: com.obladex.home.ui.home.v2.SelectAddressViewModel)
    /**
     * Qualified because the SelfAssembleViewModel from com.obladex.home.ui.self already holds that
     * simple name through its import.
     */
    fun inject(viewModel: com.obladex.home.ui.self.search.SelfAssembleViewModel)
    fun inject(homeViewModel: SearchGuideViewModel)
    fun inject(homeViewModel: SelfPromotionViewModel)

}
