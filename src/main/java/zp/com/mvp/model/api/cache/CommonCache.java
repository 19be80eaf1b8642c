/*
 * Declares an RxCache provider that keeps the AddressBean response from the supplied Observable
 * for seven days, giving each DynamicKey value its own cache entry.
 */
package zp.com.mvp.model.api.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;

public interface CommonCache {
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<AddressBean>> prouinceInfo(Observable<BaseResponse<AddressBean>> userDtoObservable, DynamicKey userId);

}
