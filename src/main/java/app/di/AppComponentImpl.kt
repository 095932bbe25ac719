/*
 * Builds and caches the app's application-wide objects: a network chain of interceptors, OkHttp
 * client, Gson converter, Retrofit and the API proxy; the Room database and its DAOs; one shared
 * app-state holder; the statements and video use cases; and the video player controller. Each
 * field holds a DoubleCheck provider wrapped around a SwitchingProvider, whose numeric id picks
 * one branch of its get(). DoubleCheck runs that branch at most once and returns the cached result
 * after that. Branches reach their dependencies through the sibling fields' get(), so every field
 * must be assigned in init before the first get() call.
 */
package app.di

import androidx.room.Room
import app.api.AlQassamApi
import com.google.common.collect.ImmutableSet
import app.api.BaseUrl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import app.data.dao.BreakingNewsDao
import app.data.dao.ItemDao
import app.data.dao.MartyrDao
import app.data.dao.NewsDao
import app.data.dao.StatementDao
import app.data.dao.TimelineDao
import app.data.dao.VideoDao
import interceptor.BaseUrlInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.mappers.MartyrDetailsMapper
import app.mappers.UnusedMapper
import app.mappers.UnusedDetailsMapper
import app.mappers.VideoMapper
import app.factory.NetworkConnectivityChecker
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.media.VideoPlayerController
import ps.alqassam.alqassamnews.data.database.AppDatabase
import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.domain.repositories.VideosRepository
import ps.alqassam.alqassamnews.domain.usecases.BaseUseCase
import ps.alqassam.alqassamnews.domain.usecases.StatementsUseCase
import ps.alqassam.alqassamnews.domain.usecases.VideosUseCase
import repository.StatementsRepository
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger singleton component holding the application-wide scoped bindings.
 *
 * Every binding is created lazily by a [SwitchingProvider] wrapped in a double-check provider.
 *
 * @property applicationModule The module providing application context.
 */
class AppComponentImpl(val applicationModule: ApplicationContextModule) : AppComponentBase() {
    /**
     * Self reference handed to every SwitchingProvider and to the child component builders, so
     * they can reach this component's providers and application module.
     */
    val componentImpl: AppComponentImpl = this

    /** Provider for the base URL interceptor. */
    lateinit var baseUrlInterceptorProvider: Provider<BaseUrlInterceptor>

    /** Provider for the HTTP logging interceptor. */
    lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>

    /** Provider for the network interceptor. */
    lateinit var networkInterceptorProvider: Provider<Interceptor>

    /** Provider for the HTTP client with interceptors and SSL configuration. */
    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    /** Provider for the Gson converter factory for JSON serialization. */
    lateinit var gsonConverterFactoryProvider: Provider<GsonConverterFactory>

    /** Provider for the configured Retrofit instance. */
    lateinit var retrofitProvider: Provider<Retrofit>

    /** Provider for the Retrofit API service interface. */
    lateinit var alQassamApiProvider: Provider<AlQassamApi>

    /** Provider for the Room database instance. */
    lateinit var appDatabaseProvider: Provider<AppDatabase>

    /** Provider for the video DAO. */
    lateinit var videosDaoProvider: Provider<VideoDao>

    /** Provider for the singleton app state holder. */
    lateinit var appStateObservablesProvider: Provider<AppStateObservables>

    /** Provider for the video player controller. */
    lateinit var videoPlayerControllerProvider: Provider<VideoPlayerController>

    /** Provider for the breaking-news DAO. */
    lateinit var breakingNewsDaoProvider: Provider<BreakingNewsDao>

    /** Provider for the martyr DAO. */
    lateinit var martyrDaoProvider: Provider<MartyrDao>

    /** Provider for the news DAO. */
    lateinit var newsDaoProvider: Provider<NewsDao>

    /** Provider for the item DAO. */
    lateinit var itemDaoProvider: Provider<ItemDao>

    /** Provider for the statement DAO. */
    lateinit var statementsDaoProvider: Provider<StatementDao>

    /** Provider for the statements use case. */
    lateinit var statementsUseCaseProvider: Provider<StatementsUseCase>

    /** Provider for the timeline DAO. */
    lateinit var timelineDaoProvider: Provider<TimelineDao>

    /** The video player controller's provider, under the name the fragment injector reads it by. */
    lateinit var sharedDependencyProvider: Provider<VideoPlayerController>

    /** The API's provider, under the name the service injector reads it by. */
    lateinit var apiProvider: Provider<AlQassamApi>

    /**
     * Nothing is built here, since DoubleCheck defers each branch to its first get(). So the order
     * of assignment does not matter even where one binding needs another: Retrofit (id 2) is
     * assigned after the OkHttp client (id 3), yet the API (id 1) would work in either order. The
     * ids follow no field order; the id passed is what decides which branch of
     * SwitchingProvider.get() builds the object.
     */
    init {
        baseUrlInterceptorProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 4))
        loggingInterceptorProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 5))
        networkInterceptorProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 6))
        okHttpClientProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 3))
        gsonConverterFactoryProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 7))
        retrofitProvider = DoubleCheck.provider(
            SwitchingProvider(
                componentImpl,
                2
            )
        )
        alQassamApiProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 1))
        appDatabaseProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 9))
        videosDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 8))
        appStateObservablesProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 10))
        videoPlayerControllerProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 0))
        breakingNewsDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 11))
        martyrDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 12))
        newsDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 13))
        itemDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 14))
        statementsDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 16))
        statementsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 15))
        timelineDaoProvider = DoubleCheck.provider(SwitchingProvider(componentImpl, 17))
        // Both aliases share the very same DoubleCheck instances, so reading either name returns
        // the one cached controller or API object rather than a second copy.
        sharedDependencyProvider = videoPlayerControllerProvider
        apiProvider = alQassamApiProvider
    }

    /**
     * Creates the activity-retained component builder.
     *
     * @return a new ActivityRetainedCBuilder.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        // The builder receives this component so the activity-retained components it creates
        // resolve the singletons from the same cached providers.
        return ActivityRetainedCBuilder(componentImpl)
    }

    /**
     * @return an empty immutable set.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Creates the service component builder.
     *
     * @return a new ServiceComponentBuilder.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        // Like the activity-retained builder, this one gets this component so services share the
        // cached singletons, such as the API read through apiProvider.
        return ServiceComponentBuilder(componentImpl)
    }

    override fun cleanup() {

    }

    /**
     * Provider that creates the binding selected by [id].
     *
     * @param T the type of dependency this provider creates.
     * @property componentImpl the parent component implementation.
     * @property id the number of the binding to create.
     */
    class SwitchingProvider<T : Any>(
        val componentImpl: AppComponentImpl,
        val id: Int
    ) : Provider<T> {
        /**
         * Creates the dependency instance for [id].
         *
         * @return the provided dependency instance.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each id maps to exactly one binding; an id outside 0 to 17 throws AssertionError
            // carrying the id. The casts to T are unchecked, so a field declared with a type that
            // does not match its id's branch fails only later, with ClassCastException at the use
            // site.
            return when (id) {
                0 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationModule)
                    // The use case is built fresh by the companion helper, but this branch runs
                    // only once under DoubleCheck, so the app ends up with a single controller
                    // holding a single VideosUseCase.
                    val videosUseCase = AppComponentImpl.createVideosUseCase(componentImpl)
                    VideoPlayerController(
                        context = context,
                        videosUseCase = videosUseCase
                    ) as T
                }

                1 -> {
                    val retrofit = componentImpl.retrofitProvider.get()
                    // Creates the API proxy after validating the service interface
                    val serviceClass = AlQassamApi::class.java
                    // Non-interface classes are rejected before Retrofit sees them, with
                    // IllegalArgumentException carrying this message.
                    require(serviceClass.isInterface) { "API declarations must be interfaces." }
                    // Breadth-first walk over the service interface and every interface it
                    // extends, each queued once per appearance. Any of them with type parameters
                    // stops creation: for a parent declared as Paged<T>, the message reads "Type
                    // parameters are unsupported on Paged which is an interface of" followed by
                    // the service name.
                    val check = ArrayDeque<Class<*>>(1)
                    check.add(serviceClass)
                    while (!check.isEmpty()) {
                        val candidate = check.removeFirst()
                        if (candidate.typeParameters.size != 0) {
                            val message = StringBuilder("Type parameters are unsupported on ")
                            message.append(candidate.name)
                            if (candidate != serviceClass) {
                                message.append(" which is an interface of ")
                                message.append(serviceClass.name)
                            }
                            throw IllegalArgumentException(message.toString())
                        }
                        Collections.addAll(check, *candidate.interfaces)
                    }
                    // Every call on the returned service goes through Retrofit's proxy handler,
                    // which holds this retrofit instance.
                    val service = retrofit.create(serviceClass)
                    service as T
                }

                2 -> {
                    val okHttpClient = componentImpl.okHttpClientProvider.get()
                    val gsonConverterFactory = componentImpl.gsonConverterFactoryProvider.get()

                    // Builds Retrofit with the base URL, the Gson converter and the platform defaults
                    // (the setting BaseUrl.SETTING, when set, replaces the base URL)
                    val converterFactories = ArrayList<Converter.Factory>()
                    // The base URL comes from the JVM system property named by BaseUrl.SETTING
                    // when present, otherwise from the literal default. toHttpUrl() throws
                    // IllegalArgumentException on a malformed value.
                    val baseUrl = System.getProperty(BaseUrl.SETTING, "https://news.example/arabic/api/").toHttpUrl()
                    val pathSegments = baseUrl.pathSegments
                    // A URL ending in a slash has an empty last path segment: "/a/b/" splits into
                    // "a", "b" and "", which passes, while "/a/b" ends in "b" and fails. Relative
                    // endpoint paths depend on that trailing slash when they are resolved against
                    // the base.
                    require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $baseUrl" }
                    converterFactories.add(gsonConverterFactory)
                    val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                    // Gson is the only converter added; Retrofit still tries its own built-in
                    // converters before it.
                    converterFactories.forEach { builder.addConverterFactory(it) }
                    builder.build() as T
                }

                3 -> {
                    val baseUrlInterceptor = componentImpl.baseUrlInterceptorProvider.get()
                    val loggingInterceptor = componentImpl.loggingInterceptorProvider.get()
                    val networkInterceptor = componentImpl.networkInterceptorProvider.get()

                    // SSL setup backed by the platform's default trust manager
                    val builder = OkHttpClient.Builder()
                    try {
                        val trustManagerFactory =
                            TrustManagerFactory.getInstance(
                                TrustManagerFactory.getDefaultAlgorithm()
                            )
                        // A null KeyStore makes the factory load the platform's default set of
                        // trusted certificate authorities.
                        trustManagerFactory.init(null as KeyStore?)
                        val trustManagers = trustManagerFactory.trustManagers
                        // Exactly one trust manager, and it must be an X509TrustManager; anything
                        // else throws IllegalStateException, which the catch below rewraps as
                        // RuntimeException, so the failure surfaces on the first request for the
                        // client.
                        check(
                            !(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
                        ) { "Unexpected default trust managers:${trustManagers.contentToString()}" }
                        val trustManager = trustManagers[0] as X509TrustManager

                        val sc = SSLContext.getInstance("SSL")
                        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                        val sslContext = sc.socketFactory

                        // OkHttp is given the trust manager together with the socket factory,
                        // since its builder takes both for certificate checks.
                        builder.sslSocketFactory(sslContext, trustManager)
                    } catch (e: Exception) {
                        // Any failure in the setup above, including a missing algorithm or
                        // protocol, becomes an unchecked exception thrown from get(); DoubleCheck
                        // caches nothing in that case, so a later get() retries.
                        throw RuntimeException(e)
                    }

                    // Application interceptors run in list order: logging sees each request before
                    // the other two act on it and sees each response after they return.
                    builder.interceptors().add(loggingInterceptor)
                    builder.interceptors().add(networkInterceptor)
                    builder.interceptors().add(baseUrlInterceptor)
                    // 15 seconds gives 15000 ms, which passes both range checks. Only the connect
                    // timeout is set; read, write and call timeouts keep OkHttp's defaults.
                    val timeoutMillis = TimeUnit.SECONDS.toMillis(15L)
                    require(timeoutMillis <= Int.MAX_VALUE) { "timeout too large." }
                    require(timeoutMillis != 0L) { "timeout too small." }
                    builder.connectTimeout(timeoutMillis.toInt().toLong(), TimeUnit.MILLISECONDS)
                    builder.build() as T
                }

                4 -> {
                    BaseUrlInterceptor() as T
                }

                5 -> {
                    HttpLoggingInterceptor().apply {
                        // BODY level logs the headers and full bodies of every request and
                        // response that goes through the client.
                        level = HttpLoggingInterceptor.Level.BODY
                    } as T
                }

                6 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationModule)
                    NetworkConnectivityChecker(context) as T
                }

                7 -> {
                    // Gson with the default settings
                    val longSerializationPolicy = LongSerializationPolicy.DEFAULT
                    val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
                    val gson = GsonBuilder()
                        .setLongSerializationPolicy(longSerializationPolicy)
                        .setFieldNamingPolicy(fieldNamingPolicy)
                        .create()
                    GsonConverterFactory.create(gson) as T
                }

                8 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    // The DAO branches (ids 8, 11 to 14, 16 and 17) all take their DAO from the
                    // one cached database, so they share its connection. A null DAO throws
                    // NullPointerException with this message.
                    Objects.requireNonNull(
                        database.videoDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                9 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationModule)
                    // One database file per app, opened from the app's database directory under
                    // this file name; the application context keeps the database free of any
                    // activity's lifetime.
                    val builder = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        "AlQassam.db"
                    )
                    // When the schema version changes and no migration is registered, Room drops
                    // and recreates the tables, so locally stored rows are lost instead of the app
                    // crashing.
                    builder.fallbackToDestructiveMigration()
                    // Without this, Room throws IllegalStateException for queries run on the main
                    // thread; with it, such queries are allowed and block that thread.
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }

                10 -> {
                    // One cached instance that both use cases receive as appState, so they share
                    // the same app state.
                    AppStateObservables() as T
                }

                11 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    Objects.requireNonNull(
                        database.breakingNewsDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                12 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    Objects.requireNonNull(
                        database.martyrDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                13 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    Objects.requireNonNull(
                        database.newsDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                14 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    // The ItemDao binding is supplied by the database's operationDao().
                    Objects.requireNonNull(
                        database.operationDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                15 -> {
                    // Needs the API (id 1, which pulls the whole network chain) and the statement
                    // DAO (id 16); both come back cached if they already exist.
                    val alQassamApi = componentImpl.alQassamApiProvider.get()
                    val statementDao = componentImpl.statementsDaoProvider.get()
                    val repository = StatementsRepository(
                        alQassamApi,
                        statementDao
                    )
                    val useCase: BaseUseCase = StatementsUseCase(
                        repository,
                        MartyrDetailsMapper(),
                        UnusedMapper(),
                        UnusedDetailsMapper()
                    )
                    // appState is set after construction, before the use case is handed out, so
                    // anything injected through this provider always sees it set.
                    useCase.appState = componentImpl.appStateObservablesProvider.get()
                    useCase as T
                }

                16 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    Objects.requireNonNull(
                        database.statementDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                17 -> {
                    val database = componentImpl.appDatabaseProvider.get()
                    Objects.requireNonNull(
                        database.timelineDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    ) as T
                }

                else -> throw AssertionError(this.id)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createVideosUseCase(appComponent: AppComponentImpl): VideosUseCase {
            val repository = VideosRepository(
                appComponent.alQassamApiProvider.get(),
                appComponent.videosDaoProvider.get()
            )
            val useCase = VideosUseCase(
                repository = repository,
                responseMapper = VideoMapper(),
                entityMapper = VideoMapper(),
                detailsMapper = UnusedMapper()
            )
            useCase.appState = appComponent.appStateObservablesProvider.get()
            return useCase
        }
    }
}
