/** Stand-in for MVPArms 2.5's IRepositoryManager (not served here): hands models their Retrofit services. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
