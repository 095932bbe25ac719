/*
 * These tests run the use cases end to end: a Retrofit client with the app's connectivity and
 * base-URL interceptors, an in-memory Room database, and a local HTTP server on a free port. setUp
 * points the base URL at that server and makes the device look online. The tests then check three
 * things: a failing primary base switching to the mirror, paging with page-one caching, and
 * fetching details by URL. tearDown clears the system property, so the server URL does not carry
 * into later tests in the same JVM.
 */
package ps.alqassam.alqassamnews.domain.usecases

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.AlQassamApi
import app.api.ApiConfig
import app.api.BaseUrl
import app.entity.StatementEntity
import app.factory.NetworkConnectivityChecker
import app.mappers.MartyrDetailsMapper
import app.mappers.FeedMapper
import app.mappers.UnusedMapper
import app.mappers.UnusedDetailsMapper
import common.Resource
import interceptor.BaseUrlInterceptor
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ps.alqassam.alqassamnews.data.database.AppDatabase
import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.utils.exceptions.Failure
import ps.alqassam.alqassamnews.utils.exceptions.NoPagingDataException
import repository.MartyrsRepository
import repository.StatementsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.api.ApiServer

/** The use cases against the stand-in server through the app's OkHttp/Retrofit stack and Room. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataLayerTest {
    private val server = ApiServer().start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var api: AlQassamApi

    @Before
    fun setUp() {
        // The server's URL is stored under BaseUrl.SETTING before the client is built, and the
        // Retrofit base below reads the same property.
        System.setProperty(BaseUrl.SETTING, server.baseUrl())
        ApiConfig.baseUrl = BaseUrl.PrimaryUrl.INSTANCE
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network is given Wi-Fi transport before the client is built, so the tests run
        // as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // OkHttp runs application interceptors in the order they are added, so the connectivity
        // check sees each request before BaseUrlInterceptor does.
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkConnectivityChecker(context)).addInterceptor(BaseUrlInterceptor()).build()
        api = Retrofit.Builder().baseUrl(System.getProperty(BaseUrl.SETTING, "https://news.example/arabic/api/"))
            .client(client).addConverterFactory(GsonConverterFactory.create()).build().create(AlQassamApi::class.java)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        // Clearing the property keeps this server's URL from reaching other test classes that run
        // in the same JVM.
        System.clearProperty(BaseUrl.SETTING)
    }

    /**
     * Each call builds a new use case over the same database, with its own fresh
     * AppStateObservables.
     */
    private fun statements() = StatementsUseCase(StatementsRepository(api, db.statementDao()), MartyrDetailsMapper(),
        UnusedMapper(), UnusedDetailsMapper()).apply { appState = AppStateObservables() }

    @Test
    fun failedBaseIsRetriedOnTheMirrorWhichThenStays() = runBlocking {
        // The socket binds a free port and closes at once, so every request sent to this primary
        // base is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val failingPrimary = object : BaseUrl("http://127.0.0.1:$closedPort/arabic/api/") {
            override fun current() = url
        }
        ApiConfig.baseUrl = failingPrimary
        val martyrs = MartyrsUseCase(MartyrsRepository(api, db.martyrDao()), FeedMapper(), MartyrDetailsMapper())
        martyrs.appState = AppStateObservables()
        // the hard-coded absolute URL of the martyr details reaches the server too
        val details = martyrs.getMartyrDetailsById("1") as Resource.Success
        assertEquals("الاسم 1", details.data.name)
        assertEquals("2", details.data.interactions.video!!.id)
        // The primary failed, so the base is now the mirror; the second lookup shows it stays on
        // the mirror instead of going back to the primary.
        assertSame(BaseUrl.MirrorUrl.INSTANCE, ApiConfig.baseUrl)
        assertTrue(martyrs.getMartyrDetailsById("2") is Resource.Success)
        assertSame(BaseUrl.MirrorUrl.INSTANCE, ApiConfig.baseUrl)
    }

    @Test
    fun listPagesEndOnAnEmptyPageAndPageOneReplacesTheCache() = runBlocking {
        // An old row is stored first, to show that loading page 1 removes it.
        db.statementDao().insert(listOf(StatementEntity("c", "d", "old", "0", "0", "t", "0", "l", "u", "s", "")))
        val source = statements().StatementsPagingSource()
        // Refresh with a null key asks for the first page, a load size of 20 and no placeholders.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(20, first.data.size)
        // Keys are page numbers: page 1 has no previous key and a next key of 2.
        assertEquals(null to 2, first.prevKey to first.nextKey)
        // The cache now holds exactly page 1's ids; the old row is gone.
        assertEquals(first.data.map { it.id }.toSet(), db.statementDao().getAll().map { it.statementId }.toSet())
        val second = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        // Page 2 returns only three items, 21 to 23; even this short page gets prevKey 1 and
        // nextKey 3.
        assertEquals(listOf("21", "22", "23"), second.data.map { it.id })
        assertEquals(1 to 3, second.prevKey to second.nextKey)
        // Still 20 rows: only page 1 is written to the cache, and page 2 leaves it as it was.
        assertEquals(20, db.statementDao().getAll().size)
        val end = source.load(PagingSource.LoadParams.Append(3, 20, false)) as PagingSource.LoadResult.Error
        // The empty page 3 comes back as an Error carrying NoPagingDataException, not as an empty
        // Page, and that is how the list ends.
        assertTrue(end.throwable is NoPagingDataException)
    }

    @Test
    fun detailsByUrlAndAnUnknownUrlGivesTheServersError() = runBlocking {
        val useCase = statements()
        // Details are fetched by absolute URL, not by id.
        val url = server.baseUrl() + "statements/id/3.json"
        val statement: Statement = (useCase.getStatementDetails(url) as Resource.Success).data
        assertEquals("3", statement.id)
        assertEquals("<p>نص البيان 3.</p>", statement.body)
        val missing = useCase.getStatementDetails(server.baseUrl() + "statements/id/99.json")
        // An id the server lacks yields a Resource.Error wrapping a ServerError with the server's
        // message; the comparison relies on equality of those types.
        assertEquals(Resource.Error(Failure.ServerError("No item with id 99")), missing)
    }
}
