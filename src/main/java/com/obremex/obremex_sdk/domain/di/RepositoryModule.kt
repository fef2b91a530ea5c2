package com.obremex.obremex_sdk.domain.di

import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import com.obremex.obremex_sdk.data.repository.PayRepositoryImp
import com.obremex.obremex_sdk.data.repository.RetrieveIntentionRepositoryImp
import com.obremex.obremex_sdk.domain.repository.PayRepository
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository
import org.koin.dsl.module

/**
 * Both repositories are Koin singletons built on ObremexSdkApi, so a module providing that API must
 * be loaded or resolution fails.
 */
val repositoryModule = module {
    //repository for Retrieve Intention Step
    single<RetrieveIntentionRepository> { RetrieveIntentionRepositoryImp(get<ObremexSdkApi>()) }
    //repository for Pay Step
    single<PayRepository> { PayRepositoryImp(get<ObremexSdkApi>()) }
}
