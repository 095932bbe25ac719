package ps.alqassam.alqassamnews.domain.repositories

import app.api.AlQassamApi
import app.data.dao.VideoDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideosRepository @Inject constructor(val api: AlQassamApi, val videosDao: VideoDao) {

    fun incrementVideoViews(videoId: String, deviceId: String) {
        // The call returns at once. The request runs on the IO dispatcher in a scope that no
        // caller holds, so it cannot be awaited or cancelled; a request that fails is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { api.incrementVideoViews(videoId, deviceId).execute() }
        }
    }
}
