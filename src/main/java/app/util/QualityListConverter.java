/*
 * Parses stored JSON into quality entries.
 */
package app.util;

import app.entity.VideoEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter: turns the JSON array stored in video_qualities back into the quality list.
 */
public final class QualityListConverter {
    public final List<VideoEntity.QualityEntity> toList(String value) {
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds QualityEntity
        // objects rather than maps. Null input gives null.
        return new Gson().fromJson(value, new TypeToken<List<VideoEntity.QualityEntity>>() {}.getType());
    }
}
